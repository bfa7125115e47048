/*
 * Gives callers the inflated switch-cell layout as a typed object. The root view is also the only
 * field, so no child lookups are needed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.SwitchCell;

/** A ride option's switch row (the root is the switch cell). */
public final class ItemRalviRenSwitchCellBinding implements ViewBinding {
  @NonNull
  public final SwitchCell cabRalviRenSwitchCell;

  private ItemRalviRenSwitchCellBinding(@NonNull SwitchCell cabRalviRenSwitchCell) {
    this.cabRalviRenSwitchCell = cabRalviRenSwitchCell;
  }

  @Override
  @NonNull
  public SwitchCell getRoot() {
    return cabRalviRenSwitchCell;
  }

  @NonNull
  public static ItemRalviRenSwitchCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The cast needs the view that the inflater returns to be the SwitchCell. When attachToParent
    // is false, that is the layout's root, so any other root type throws ClassCastException here.
    return new ItemRalviRenSwitchCellBinding((SwitchCell) inflater.inflate(R.layout.item_ride_option_switch_cell, parent, attachToParent));
  }
}
