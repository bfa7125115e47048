/*
 * Binds the club_view_expiring_codes layout: its app bar, toolbar, swipe refresh, list, included
 * shimmer and two error stubs become final fields. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up the required ids in field order and stops at the first
 * absent one, throwing a NullPointerException that names it. The shimmer is an included layout, so
 * bind wraps its view in ClubShimmerHomeBinding instead of keeping the bare view, and getRoot
 * gives back the root as ClubExpiringCodesView.
 */
package clubbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.snapp.superapp.club.impl.units.expiringcodes.ClubExpiringCodesView;
import cab.tallano.passenger.R;
import club.databinding.ClubShimmerHomeBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** The club's expiring codes page (club_view_expiring_codes): the app bar, the codes, their shimmer and the error stubs. */
public final class ClubViewExpiringCodesBinding implements ViewBinding {
  @NonNull
  private final ClubExpiringCodesView rootView;

  @NonNull
  public final AppBarLayout clubPrileViaAppbar;

  @NonNull
  public final MaterialToolbar clubPrileViaToolbar;

  @NonNull
  public final SwipeRefreshLayout prileViaSwipeRefresh;

  /**
   * showPrileVia casts this list's adapter to PrileViaAdapter, so an adapter of that type must be
   * set before codes are shown.
   */
  @NonNull
  public final RecyclerView recyclerViewPrileVia;

  @NonNull
  public final ClubShimmerHomeBinding shimmerClubHome;

  /**
   * One of the stubs; inflating it replaces it in the hierarchy, while this field keeps referring
   * to the stub.
   */
  @NonNull
  public final ViewStub viewStubConnectionError;

  @NonNull
  public final ViewStub viewStubServerError;

  private ClubViewExpiringCodesBinding(@NonNull ClubExpiringCodesView rootView, @NonNull AppBarLayout clubPrileViaAppbar, @NonNull MaterialToolbar clubPrileViaToolbar, @NonNull SwipeRefreshLayout prileViaSwipeRefresh, @NonNull RecyclerView recyclerViewPrileVia, @NonNull ClubShimmerHomeBinding shimmerClubHome, @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
    this.rootView = rootView;
    this.clubPrileViaAppbar = clubPrileViaAppbar;
    this.clubPrileViaToolbar = clubPrileViaToolbar;
    this.prileViaSwipeRefresh = prileViaSwipeRefresh;
    this.recyclerViewPrileVia = recyclerViewPrileVia;
    this.shimmerClubHome = shimmerClubHome;
    this.viewStubConnectionError = viewStubConnectionError;
    this.viewStubServerError = viewStubServerError;
  }

  @Override
  @NonNull
  public ClubExpiringCodesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubViewExpiringCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubViewExpiringCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only lends layout params, and attaching is left to the next
    // step, so bind works on the new root.
    View root = inflater.inflate(R.layout.club_view_expiring_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubViewExpiringCodesBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being looked up, so that a break leaves the missing one in it.
    missingId: {
      id = R.id.club_prile_via_appbar;
      // A null result, whether the id is absent or the root has no children, breaks to the error
      // below.
      AppBarLayout clubPrileViaAppbar = ViewBindings.findChildViewById(rootView, id);
      if (clubPrileViaAppbar == null) {
        break missingId;
      }
      id = R.id.club_prile_via_toolbar;
      MaterialToolbar clubPrileViaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubPrileViaToolbar == null) {
        break missingId;
      }
      id = R.id.prile_via_swipe_refresh;
      SwipeRefreshLayout prileViaSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (prileViaSwipeRefresh == null) {
        break missingId;
      }
      id = R.id.recycler_view_prile_via;
      RecyclerView recyclerViewPrileVia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrileVia == null) {
        break missingId;
      }
      id = R.id.shimmer_club_home;
      View shimmerClubHomeView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerClubHomeView == null) {
        break missingId;
      }
      // The included shimmer's view is wrapped in its own binding only after the lookup has found
      // it.
      ClubShimmerHomeBinding shimmerClubHome = ClubShimmerHomeBinding.bind(shimmerClubHomeView);
      id = R.id.view_stub_connection_error;
      ViewStub viewStubConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubConnectionError == null) {
        break missingId;
      }
      id = R.id.view_stub_server_error;
      ViewStub viewStubServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServerError == null) {
        break missingId;
      }
      // rootView must be this layout's root, since it is cast to ClubExpiringCodesView.
      return new ClubViewExpiringCodesBinding((ClubExpiringCodesView) rootView, clubPrileViaAppbar, clubPrileViaToolbar, prileViaSwipeRefresh, recyclerViewPrileVia, shimmerClubHome, viewStubConnectionError, viewStubServerError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id; ids after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
