/*
 * Inflates item_ride_state and wraps its root, typed as RideStateCard. The binding holds only that
 * root, reached through getRoot. bind casts an existing view, and inflate creates one and then
 * binds it.
 */
package ridestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.superapp.uikit.legacy.ridestate.RideStateCard;

/**
 * The home list's ride state row: the root is the ride state card.
 */
public final class ItemRideStateBinding implements ViewBinding {
  @NonNull
  private final RideStateCard rootView;

  private ItemRideStateBinding(@NonNull RideStateCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RideStateCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so it gets
    // the parent's layout params but is attached only when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ride_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideStateBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given view is not a RideStateCard.
    return new ItemRideStateBinding((RideStateCard) rootView);
  }
}
