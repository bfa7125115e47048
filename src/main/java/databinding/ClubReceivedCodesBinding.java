/*
 * Binds the received-codes page, rooted at a ClubPrileViaView, to its app bar, toolbar, expiring
 * message cell, filter and home shimmers, two lists, swipe-refresh container and three view stubs.
 * Both inflate overloads create the layout and pass its root to bind. bind resolves each child in
 * a fixed order inside a labelled block. The first missing id breaks out to a single throw that
 * names it. The two shimmer fields are nested bindings, each built from the root view of its
 * included layout.
 */
package databinding;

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
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.superapp.club.impl.units.received.ClubPrileViaView;
import club.databinding.ClubShimmerFiltersBinding;
import club.databinding.ClubShimmerHomeBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** The club's received codes page (club_view_received_codes): the app bar, the expiring message, the filters, the codes, their shimmers and the stubs. */
public final class ClubReceivedCodesBinding implements ViewBinding {
  @NonNull
  private final ClubPrileViaView rootView;

  @NonNull
  public final AppBarLayout clubPrileViaAppbar;

  @NonNull
  public final MaterialToolbar clubPrileViaToolbar;

  @NonNull
  public final IconCell expiringMessage;

  /**
   * A nested binding, not a view; its own root and children come from
   * ClubShimmerFiltersBinding.bind.
   */
  @NonNull
  public final ClubShimmerFiltersBinding shimmerClubFilter;

  @NonNull
  public final RecyclerView recyclerViewClubFilter;

  @NonNull
  public final SwipeRefreshLayout prileViaSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerViewPrileVia;

  /**
   * Also a nested binding, built the same way from the included home-shimmer view.
   */
  @NonNull
  public final ClubShimmerHomeBinding shimmerClubHome;

  /**
   * Held before it is inflated. An inflated ViewStub removes itself from the hierarchy, so after
   * that this reference no longer points at shown content.
   */
  @NonNull
  public final ViewStub viewStubEmptyList;

  @NonNull
  public final ViewStub viewStubConnectionError;

  @NonNull
  public final ViewStub viewStubServerError;

  private ClubReceivedCodesBinding(@NonNull ClubPrileViaView rootView, @NonNull AppBarLayout clubPrileViaAppbar, @NonNull MaterialToolbar clubPrileViaToolbar, @NonNull IconCell expiringMessage, @NonNull ClubShimmerFiltersBinding shimmerClubFilter, @NonNull RecyclerView recyclerViewClubFilter, @NonNull SwipeRefreshLayout prileViaSwipeRefresh, @NonNull RecyclerView recyclerViewPrileVia, @NonNull ClubShimmerHomeBinding shimmerClubHome, @NonNull ViewStub viewStubEmptyList, @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
    this.rootView = rootView;
    this.clubPrileViaAppbar = clubPrileViaAppbar;
    this.clubPrileViaToolbar = clubPrileViaToolbar;
    this.expiringMessage = expiringMessage;
    this.shimmerClubFilter = shimmerClubFilter;
    this.recyclerViewClubFilter = recyclerViewClubFilter;
    this.prileViaSwipeRefresh = prileViaSwipeRefresh;
    this.recyclerViewPrileVia = recyclerViewPrileVia;
    this.shimmerClubHome = shimmerClubHome;
    this.viewStubEmptyList = viewStubEmptyList;
    this.viewStubConnectionError = viewStubConnectionError;
    this.viewStubServerError = viewStubServerError;
  }

  @Override
  @NonNull
  public ClubPrileViaView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubReceivedCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so parent layout params are not applied and the page is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubReceivedCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the page root rather than parent, which is what bind
    // needs. addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.club_view_received_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubReceivedCodesBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and reaching the
    // shared throw below.
    missingId: {
      id = R.id.club_prile_via_appbar;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself.
      AppBarLayout clubPrileViaAppbar = ViewBindings.findChildViewById(rootView, id);
      if (clubPrileViaAppbar == null) {
        break missingId;
      }
      id = R.id.club_prile_via_toolbar;
      MaterialToolbar clubPrileViaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubPrileViaToolbar == null) {
        break missingId;
      }
      id = R.id.expiring_message;
      IconCell expiringMessage = ViewBindings.findChildViewById(rootView, id);
      if (expiringMessage == null) {
        break missingId;
      }
      id = R.id.shimmer_club_filter;
      // The include is found by its include id as a plain View, then wrapped by the nested binding
      // below.
      View shimmerClubFilterView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerClubFilterView == null) {
        break missingId;
      }
      // The nested bind runs at once, so the filter shimmer's children are resolved before the
      // next lookup.
      ClubShimmerFiltersBinding shimmerClubFilter = ClubShimmerFiltersBinding.bind(shimmerClubFilterView);
      id = R.id.recycler_view_club_filter;
      RecyclerView recyclerViewClubFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClubFilter == null) {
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
      ClubShimmerHomeBinding shimmerClubHome = ClubShimmerHomeBinding.bind(shimmerClubHomeView);
      id = R.id.view_stub_empty_list;
      ViewStub viewStubEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEmptyList == null) {
        break missingId;
      }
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
      // Reached only when all eleven children were found; the cast throws ClassCastException if
      // the layout root is not a ClubPrileViaView.
      return new ClubReceivedCodesBinding((ClubPrileViaView) rootView, clubPrileViaAppbar, clubPrileViaToolbar, expiringMessage, shimmerClubFilter, recyclerViewClubFilter, prileViaSwipeRefresh, recyclerViewPrileVia, shimmerClubHome, viewStubEmptyList, viewStubConnectionError, viewStubServerError);
    }
    // Reached only through a break. If the toolbar is missing, for example, id still holds
    // club_prile_via_toolbar, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
