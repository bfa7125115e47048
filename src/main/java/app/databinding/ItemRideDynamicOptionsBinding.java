/*
 * Inflates the warning row and finds its two text views once, in the private constructor. Callers
 * then set the texts through the public fields instead of searching the tree each time. The only
 * way to get an instance is inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/** The ride options' warning row: the in-ride text and the before-ride text. */
public final class ItemRideDynamicOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cabRalviRenAldeZaInfoTv;

  @NonNull
  public final TextView cabRalviRenGallaRoInfoTv;

  private ItemRideDynamicOptionsBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Both ids must be present in the inflated layout. findViewById searches only the root's
    // subtree and yields null for an id it does not find.
    this.cabRalviRenAldeZaInfoTv = rootView.findViewById(R.id.cab_ralvi_ren_alde_za_info_tv);
    this.cabRalviRenGallaRoInfoTv = rootView.findViewById(R.id.cab_ralvi_ren_galla_ro_info_tv);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideDynamicOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return new ItemRideDynamicOptionsBinding(inflater.inflate(R.layout.item_ride_option_warning, parent, attachToParent));
  }
}
