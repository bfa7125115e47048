/*
 * Inflates the loading placeholder row and keeps only its root view. Callers add, show or remove
 * the row as one view and reach nothing inside it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/** The ride options' placeholder row shown while the options load. */
public final class ItemRalviRenWarningShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemRalviRenWarningShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRalviRenWarningShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The binding keeps whatever view the inflater returns as its root. When attachToParent is
    // true, the inflater returns the parent rather than the row.
    return new ItemRalviRenWarningShimmerBinding(inflater.inflate(R.layout.item_ride_option_warning_shimmer, parent, attachToParent));
  }
}
