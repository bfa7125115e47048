/*
 * Ties the ride row placeholder's layout to a binding that holds only its root. inflate creates
 * the layout and bind wraps it.
 */
package app.ridehistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/** The layout ride_history_item_shimmer: a ride row's placeholder while the list loads. */
public final class ShimmerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShimmerItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it here.
    View root = inflater.inflate(R.layout.ride_history_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up no child ids, so nothing can be missing. The only requirement is a FrameLayout root,
   * or the cast throws.
   */
  @NonNull
  public static ShimmerItemBinding bind(@NonNull View rootView) {

    return new ShimmerItemBinding((FrameLayout) rootView);
  }
}
