/*
 * Holds typed references to the ride history screen's toolbar, support button, tab strip and page
 * pager, found once in the inflated view_ride_history tree. inflate creates the tree and passes
 * its root to bind. bind looks up each child by id, fails on the first one that is absent, and
 * casts the root to RideHistoryView. Callers keep the binding and read its public fields instead
 * of repeating lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import cab.tallano.passenger.R;
import cab.tallano.ride.history_impl.presenter.units.RideHistoryView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** The views of layout view_ride_history that code reads. */
public final class RideHistoryBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot; its static type is RideHistoryView because bind
   * casts the root to it.
   */
  @NonNull
  private final RideHistoryView rootView;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final ExtendedFloatingActionButton efabContactSupport;

  @NonNull
  public final TabLayout rideHistoryTabLayout;

  @NonNull
  public final ViewPager2 rideHistoryViewPager;

  private RideHistoryBinding(@NonNull RideHistoryView rootView, @NonNull TallanoToolbar toolbar, @NonNull ExtendedFloatingActionButton efabContactSupport, @NonNull TabLayout rideHistoryTabLayout, @NonNull ViewPager2 rideHistoryViewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.efabContactSupport = efabContactSupport;
    this.rideHistoryTabLayout = rideHistoryTabLayout;
    this.rideHistoryViewPager = rideHistoryViewPager;
  }

  @Override
  @NonNull
  public RideHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params fitted to parent without attaching
    // it. Attachment happens below only when asked, and then parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_ride_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHistoryBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the root itself. The checks run in this order, so the first
    // absent id is the one named: toolbar is reported even when the tab layout is missing too.
    TallanoToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missing(rootView, R.id.toolbar);
    }
    ExtendedFloatingActionButton efabContactSupport = rootView.findViewById(R.id.efab_contact_support);
    if (efabContactSupport == null) {
      throw missing(rootView, R.id.efab_contact_support);
    }
    TabLayout rideHistoryTabLayout = rootView.findViewById(R.id.ride_history_tab_layout);
    if (rideHistoryTabLayout == null) {
      throw missing(rootView, R.id.ride_history_tab_layout);
    }
    ViewPager2 rideHistoryViewPager = rootView.findViewById(R.id.ride_history_view_pager);
    if (rideHistoryViewPager == null) {
      throw missing(rootView, R.id.ride_history_view_pager);
    }
    // The cast throws ClassCastException if the layout's root is not a RideHistoryView.
    return new RideHistoryBinding((RideHistoryView) rootView, toolbar, efabContactSupport, rideHistoryTabLayout, rideHistoryViewPager);
  }

  /**
   * Builds the error for an absent id without throwing it. The message holds the full resource
   * name in the package:id/entry form that getResourceName returns.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
