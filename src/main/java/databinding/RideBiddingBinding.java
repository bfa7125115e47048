/*
 * Binds the ride bidding screen from a RideBiddingView root, resolving every field in the
 * constructor through find, which throws on the first absent id. Three included sections get
 * nested bindings: HeaderShimmer keeps only its root, while EmptyList and ErrorPage resolve their
 * own children with the same find, searching only within the included view. inflate is the only
 * public entry, so a binding always starts from a freshly inflated layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.ride.bidding_impl.presenter.RideBiddingView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * Binds the ride bidding screen (view_ride_bidding): the title and toolbar, the ride's cities and base price
 * (with their shimmer), the bids' list, the new-offer button, the loading overlay, and the included empty-list
 * and error pages.
 */
public final class RideBiddingBinding implements ViewBinding {
    @NonNull
    private final RideBiddingView rootView;
    @NonNull
    public final TallanoToolbar rideBidingToolbar;
    @NonNull
    public final TextView rideBiddingTitle;
    @NonNull
    public final View rideBiddingHeaderContainer;
    @NonNull
    public final Group rideBiddingHeaderGroup;
    @NonNull
    public final HeaderShimmer rideBiddingHeaderShimmer;
    @NonNull
    public final TextView rideBiddingBaseOfferLocationDescription;
    @NonNull
    public final TextView rideBiddingBaseOfferPriceValue;
    @NonNull
    public final View rideBiddingDivider;
    @NonNull
    public final RecyclerView rideBiddingRv;
    @NonNull
    public final IxbeFen rideBiddingNewOfferBtn;
    @NonNull
    public final View rideBiddingLoadingOverlay;
    @NonNull
    public final EmptyList rideBiddingEmptyListLayout;
    @NonNull
    public final ErrorPage rideBiddingErrorPageLayout;

    /**
     * Fields are assigned in declaration order; if any find throws, construction stops at that id
     * and no binding is returned, so a layout that drops or renames one of these ids fails at
     * inflation.
     */
    private RideBiddingBinding(@NonNull RideBiddingView rootView) {
        this.rootView = rootView;
        rideBidingToolbar = find(rootView, R.id.ride_biding_toolbar);
        rideBiddingTitle = find(rootView, R.id.ride_bidding_title);
        rideBiddingHeaderContainer = find(rootView, R.id.ride_bidding_header_container);
        rideBiddingHeaderGroup = find(rootView, R.id.ride_bidding_header_group);
        // The shimmer section is found as a View and wrapped; HeaderShimmer does no lookups of its
        // own.
        rideBiddingHeaderShimmer = new HeaderShimmer(find(rootView, R.id.ride_bidding_header_shimmer));
        rideBiddingBaseOfferLocationDescription = find(rootView, R.id.ride_bidding_base_offer_location_description);
        rideBiddingBaseOfferPriceValue = find(rootView, R.id.ride_bidding_base_offer_price_value);
        rideBiddingDivider = find(rootView, R.id.ride_bidding_divider);
        rideBiddingRv = find(rootView, R.id.ride_bidding_rv);
        rideBiddingNewOfferBtn = find(rootView, R.id.ride_bidding_new_offer_btn);
        rideBiddingLoadingOverlay = find(rootView, R.id.ride_bidding_loading_overlay);
        // The included empty-list and error-page views are located here first, then each nested
        // constructor searches inside that view, so their child ids must live in the included
        // layout.
        rideBiddingEmptyListLayout = new EmptyList(find(rootView, R.id.ride_bidding_empty_list_layout));
        rideBiddingErrorPageLayout = new ErrorPage(find(rootView, R.id.ride_bidding_error_page_layout));
    }

    @Override
    @NonNull
    public RideBiddingView getRoot() {
        return rootView;
    }

    @NonNull
    public static RideBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params unless attachToParent is true, which then requires it
        // to be non-null; the root must be a RideBiddingView for the cast.
        View root = inflater.inflate(R.layout.view_ride_bidding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RideBiddingBinding((RideBiddingView) root);
    }

    /**
     * Returns the view for id typed as whatever the caller assigns it to; the cast is unchecked,
     * so a view of the wrong class throws ClassCastException at the caller's assignment, not here.
     * A missing id throws NullPointerException with the id's full resource name.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /** view_ride_bidding_base_price_section_shimmer, shown while the bids load. */
    public static final class HeaderShimmer implements ViewBinding {
        @NonNull
        private final View rootView;

        /**
         * Package-private, so only code in this package, such as the outer constructor, can wrap a
         * shimmer view.
         */
        HeaderShimmer(@NonNull View rootView) {
            this.rootView = rootView;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }

    /** view_ride_bidding_empty_list: its illustration and message. */
    public static final class EmptyList implements ViewBinding {
        @NonNull
        private final View rootView;
        @NonNull
        public final ImageView rideBiddingEmptyListImage;
        @NonNull
        public final TextView rideBiddingEmptyListDesc;

        EmptyList(@NonNull View rootView) {
            this.rootView = rootView;
            rideBiddingEmptyListImage = find(rootView, R.id.ride_bidding_empty_list_image);
            rideBiddingEmptyListDesc = find(rootView, R.id.ride_bidding_empty_list_desc);
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }

    /** view_ride_bidding_error_page: its retry button. */
    public static final class ErrorPage implements ViewBinding {
        @NonNull
        private final View rootView;
        @NonNull
        public final IxbeFen rideBiddingErrorPageRetryBtn;

        ErrorPage(@NonNull View rootView) {
            this.rootView = rootView;
            rideBiddingErrorPageRetryBtn = find(rootView, R.id.ride_bidding_error_page_retry_btn);
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }
}
