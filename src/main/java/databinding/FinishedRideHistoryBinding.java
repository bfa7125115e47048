/*
 * Inflates view_finished_ride_history, whose root is a TalviTecView, and binds its nested
 * ride-history list as a LayoutRideHistoryListBinding. bind finds the nested view by id, hands it
 * to LayoutRideHistoryListBinding.bind, and only then builds this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.ride.history_impl.presenter.units.finished_ride_history_list.TalviTecView;

/** The views of layout view_finished_ride_history that code reads. */
public final class FinishedRideHistoryBinding implements ViewBinding {
  @NonNull
  private final TalviTecView rootView;

  /**
   * A binding rather than a view: the nested list's views are reached through it.
   */
  @NonNull
  public final LayoutRideHistoryListBinding rideHistoryListLayout;

  private FinishedRideHistoryBinding(@NonNull TalviTecView rootView, @NonNull LayoutRideHistoryListBinding rideHistoryListLayout) {
    this.rootView = rootView;
    this.rideHistoryListLayout = rideHistoryListLayout;
  }

  @Override
  @NonNull
  public TalviTecView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishedRideHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the TalviTecView that bind casts, not parent.
    View root = inflater.inflate(R.layout.view_finished_ride_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishedRideHistoryBinding bind(@NonNull View rootView) {
    // findViewById matches the root or any descendant that carries ride_history_list_layout.
    View rideHistoryListLayoutView = rootView.findViewById(R.id.ride_history_list_layout);
    if (rideHistoryListLayoutView == null) {
      throw missing(rootView, R.id.ride_history_list_layout);
    }
    // The view found becomes the root of the nested binding, and anything that bind throws
    // propagates unchanged out of this method.
    LayoutRideHistoryListBinding rideHistoryListLayout = LayoutRideHistoryListBinding.bind(rideHistoryListLayoutView);
    return new FinishedRideHistoryBinding((TalviTecView) rootView, rideHistoryListLayout);
  }

  /**
   * Builds the exception without throwing it; the caller throws it, so the compiler sees that path
   * of bind end there.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
