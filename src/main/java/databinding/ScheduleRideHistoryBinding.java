/*
 * Binds the scheduled ride history layout, whose only child read by code is an included list
 * layout with its own binding. bind finds the include's root by id and throws a
 * NullPointerException if it is absent. It then hands that view to
 * LayoutRideHistoryListBinding.bind, so the nested binding is built before this one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.ride.history_impl.presenter.units.scheduled_ride_history_list.MimeTroView;

/** The views of layout view_schedule_ride_history that code reads. */
public final class ScheduleRideHistoryBinding implements ViewBinding {
  @NonNull
  private final MimeTroView rootView;

  /**
   * Binding for the included list; its views are reached through this field instead of through
   * lookups on the root.
   */
  @NonNull
  public final LayoutRideHistoryListBinding scheduledRideHistoryListLayout;

  private ScheduleRideHistoryBinding(@NonNull MimeTroView rootView, @NonNull LayoutRideHistoryListBinding scheduledRideHistoryListLayout) {
    this.rootView = rootView;
    this.scheduledRideHistoryListLayout = scheduledRideHistoryListLayout;
  }

  @Override
  @NonNull
  public MimeTroView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRideHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_schedule_ride_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRideHistoryBinding bind(@NonNull View rootView) {
    // An id set on the include tag becomes the id of the included root, so this lookup returns
    // that root view.
    View scheduledRideHistoryListLayoutView = rootView.findViewById(R.id.scheduled_ride_history_list_layout);
    if (scheduledRideHistoryListLayoutView == null) {
      throw missing(rootView, R.id.scheduled_ride_history_list_layout);
    }
    LayoutRideHistoryListBinding scheduledRideHistoryListLayout = LayoutRideHistoryListBinding.bind(scheduledRideHistoryListLayoutView);
    // The cast throws ClassCastException if the layout root is not a MimeTroView.
    return new ScheduleRideHistoryBinding((MimeTroView) rootView, scheduledRideHistoryListLayout);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
