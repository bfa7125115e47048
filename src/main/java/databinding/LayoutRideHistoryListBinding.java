/*
 * Binds a ride history list's FrameLayout: the RecyclerView, the empty-state LinearLayout and an
 * included server-error block, which gets its own ServerErrorView binding. bind looks each id up
 * in order, throwing through missing on the first absent view, and builds the nested server-error
 * binding before this one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/** The views of layout layout_ride_history_list that code reads: a ride history tab's list, its empty state and its server error. */
public final class LayoutRideHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rideHistoryRecyclerView;

  @NonNull
  public final LinearLayout rideHistoryEmptyLayout;

  @NonNull
  public final ServerErrorView serverError;

  private LayoutRideHistoryListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rideHistoryRecyclerView, @NonNull LinearLayout rideHistoryEmptyLayout, @NonNull ServerErrorView serverError) {
    this.rootView = rootView;
    this.rideHistoryRecyclerView = rideHistoryRecyclerView;
    this.rideHistoryEmptyLayout = rideHistoryEmptyLayout;
    this.serverError = serverError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRideHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below attaches when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ride_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRideHistoryListBinding bind(@NonNull View rootView) {
    RecyclerView rideHistoryRecyclerView = rootView.findViewById(R.id.ride_history_recycler_view);
    if (rideHistoryRecyclerView == null) {
      throw missing(rootView, R.id.ride_history_recycler_view);
    }
    LinearLayout rideHistoryEmptyLayout = rootView.findViewById(R.id.ride_history_empty_layout);
    if (rideHistoryEmptyLayout == null) {
      throw missing(rootView, R.id.ride_history_empty_layout);
    }
    // The server_error view is fetched as a plain View and null-checked here, then passed to
    // ServerErrorView.bind to resolve its own children; any exception thrown inside that bind
    // propagates out of this one.
    View serverErrorView = rootView.findViewById(R.id.server_error);
    if (serverErrorView == null) {
      throw missing(rootView, R.id.server_error);
    }
    ServerErrorView serverError = ServerErrorView.bind(serverErrorView);
    return new LayoutRideHistoryListBinding((FrameLayout) rootView, rideHistoryRecyclerView, rideHistoryEmptyLayout, serverError);
  }

  /**
   * Builds rather than throws the exception, so each check can write throw missing(...) and the
   * compiler still sees that control stops there; the message carries the id's full resource name.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
