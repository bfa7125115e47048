/*
 * Ties the ride history header row's layout to its three text views for the passenger's totals.
 * inflate creates the layout under an optional parent and hands the root to bind. bind resolves
 * the views by id and builds the binding only when all three exist. The caller then writes the
 * totals through the public fields.
 */
package app.ridehistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/** The views of layout row_ride_history_header that code reads: the passenger's totals over the finished rides. */
public final class RideHistoryHeaderBinding implements ViewBinding {
  /**
   * The layout's root as bind received it; getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView rideHistoryTimeWithTallanoTextView;

  @NonNull
  public final MaterialTextView rideHistoryKmGallaRoTextView;

  @NonNull
  public final MaterialTextView rideHistoryFinishedTallanoTextView;

  private RideHistoryHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView rideHistoryTimeWithTallanoTextView, @NonNull MaterialTextView rideHistoryKmGallaRoTextView, @NonNull MaterialTextView rideHistoryFinishedTallanoTextView) {
    this.rootView = rootView;
    this.rideHistoryTimeWithTallanoTextView = rideHistoryTimeWithTallanoTextView;
    this.rideHistoryKmGallaRoTextView = rideHistoryKmGallaRoTextView;
    this.rideHistoryFinishedTallanoTextView = rideHistoryFinishedTallanoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only. The view joins parent below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_ride_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHistoryHeaderBinding bind(@NonNull View rootView) {
    // The three ids are checked in this order. For example, a layout lacking only
    // ride_history_km_galla_ro_text_view passes the first check and throws at the second, naming
    // that id.
    MaterialTextView rideHistoryTimeWithTallanoTextView = rootView.findViewById(R.id.ride_history_time_with_tallano_text_view);
    if (rideHistoryTimeWithTallanoTextView == null) {
      throw missing(rootView, R.id.ride_history_time_with_tallano_text_view);
    }
    MaterialTextView rideHistoryKmGallaRoTextView = rootView.findViewById(R.id.ride_history_km_galla_ro_text_view);
    if (rideHistoryKmGallaRoTextView == null) {
      throw missing(rootView, R.id.ride_history_km_galla_ro_text_view);
    }
    MaterialTextView rideHistoryFinishedTallanoTextView = rootView.findViewById(R.id.ride_history_finished_tallano_text_view);
    if (rideHistoryFinishedTallanoTextView == null) {
      throw missing(rootView, R.id.ride_history_finished_tallano_text_view);
    }
    // The cast needs the root to be a LinearLayout. The views found above may sit anywhere beneath
    // it.
    return new RideHistoryHeaderBinding((LinearLayout) rootView, rideHistoryTimeWithTallanoTextView, rideHistoryKmGallaRoTextView, rideHistoryFinishedTallanoTextView);
  }

  /**
   * Gives the exception for the caller to throw. Its message carries the resource name
   * getResourceName returns for the id.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
