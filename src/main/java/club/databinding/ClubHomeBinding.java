/*
 * Binds the club home screen, rooted in a swipe-refresh layout, to its bottom bar, header, loading
 * shimmer, product list, bottom-bar shimmer and the two error stubs. bind looks up each child in a
 * fixed order and stops at the first missing one, throwing with its resource name. The header and
 * the shimmer are included layouts: their views are found here and then handed to their own
 * bindings' bind. Their children are reached through the clubHeader and layoutClubHomeShimmer
 * fields.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.snapp.superapp.club.impl.component.ClubBottomBar;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.swipeRefreshLayout.SnappSwipeRefreshLayout;

/**
 * The club home (club_view_home): the header, the products' list with its shimmer, the error stubs and the bottom bar with its shimmer.
 */
public final class ClubHomeBinding implements ViewBinding {
    @NonNull
    public final SnappSwipeRefreshLayout rootView;

    @NonNull
    public final ClubBottomBar clubBottomBar;

    @NonNull
    public final ClubLayoutHomeHeaderBinding clubHeader;

    @NonNull
    public final ClubShimmerHomeBinding layoutClubHomeShimmer;

    @NonNull
    public final RecyclerView recyclerViewClubHome;

    @NonNull
    public final View shimmerBottomBar;

    /**
     * Held as ViewStubs: the error layouts are not in the tree until a caller inflates a stub,
     * which then replaces the stub in its parent.
     */
    @NonNull
    public final ViewStub viewStubConnectionError;

    @NonNull
    public final ViewStub viewStubServerError;

    private ClubHomeBinding(@NonNull SnappSwipeRefreshLayout rootView, @NonNull ClubBottomBar clubBottomBar, @NonNull ClubLayoutHomeHeaderBinding clubHeader, @NonNull ClubShimmerHomeBinding layoutClubHomeShimmer, @NonNull RecyclerView recyclerViewClubHome, @NonNull View shimmerBottomBar, @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
        this.rootView = rootView;
        this.clubBottomBar = clubBottomBar;
        this.clubHeader = clubHeader;
        this.layoutClubHomeShimmer = layoutClubHomeShimmer;
        this.recyclerViewClubHome = recyclerViewClubHome;
        this.shimmerBottomBar = shimmerBottomBar;
        this.viewStubConnectionError = viewStubConnectionError;
        this.viewStubServerError = viewStubServerError;
    }

    @Override
    @NonNull
    public SnappSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached; parent only lends layout params unless attachToParent
        // asks for addView.
        View root = inflater.inflate(R.layout.club_view_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubHomeBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order fixes which id is reported when several are missing. With both the
        // header and the list absent, for example, the message names club_header, which is looked
        // up earlier.
        missingId: {
            id = R.id.club_bottom_bar;
            ClubBottomBar clubBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (clubBottomBar == null) {
                break missingId;
            }
            id = R.id.club_header;
            View clubHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (clubHeaderView == null) {
                break missingId;
            }
            // The header view is wrapped at once by the header's own binding, before the next
            // lookup here runs.
            ClubLayoutHomeHeaderBinding clubHeader = ClubLayoutHomeHeaderBinding.bind(clubHeaderView);
            id = R.id.layout_club_home_shimmer;
            View layoutClubHomeShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (layoutClubHomeShimmerView == null) {
                break missingId;
            }
            // The same applies to the shimmer: the included layout's view becomes a
            // ClubShimmerHomeBinding.
            ClubShimmerHomeBinding layoutClubHomeShimmer = ClubShimmerHomeBinding.bind(layoutClubHomeShimmerView);
            id = R.id.recycler_view_club_home;
            RecyclerView recyclerViewClubHome = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewClubHome == null) {
                break missingId;
            }
            id = R.id.shimmer_bottom_bar;
            View shimmerBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBottomBar == null) {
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
            // The root cast assumes club_view_home's root is a SnappSwipeRefreshLayout; any other
            // root type throws a ClassCastException here.
            return new ClubHomeBinding((SnappSwipeRefreshLayout) rootView, clubBottomBar, clubHeader, layoutClubHomeShimmer, recyclerViewClubHome, shimmerBottomBar, viewStubConnectionError, viewStubServerError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
