/*
 * Binds the star rating layout, whose root is a NestedScrollView holding ride title and quality
 * texts, driver, address and date cells, a star rating bar, a tipping view, a banner with icon and
 * text, and several labels. inflate produces the tree and optionally attaches it. bind looks up
 * fourteen children by id in a fixed order and then builds the binding, or throws
 * NullPointerException named after the first missing id. The root is stored twice, in starRoot and
 * viewRideRatingSceneContainerFl, both filled by bind from the same rootView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import cab.tallano.cab.units.ride_rating.RideTippingView;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.rating.star_rating_bar.StarRatingBar;

import com.google.android.material.textview.MaterialTextView;

public final class RideRatingStarBinding implements ViewBinding {

    /**
     * Returned by getRoot; when built by bind it is the same object as
     * viewRideRatingSceneContainerFl.
     */
    @NonNull
    public final NestedScrollView starRoot;

    @NonNull
    public final MaterialTextView confidentialFeedbackTitleTextView;

    /**
     * Plain View type, so any widget carrying the divider id matches the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final IconCell driverInfoCell;

    @NonNull
    public final MaterialTextView earnedPointTextView;

    /**
     * proBanner, proBannerIcon and proBannerText are each resolved from rootView, not from within
     * proBanner, so the lookups do not check that the icon and text sit inside the banner.
     */
    @NonNull
    public final LinearLayout proBanner;

    @NonNull
    public final AppCompatImageView proBannerIcon;

    @NonNull
    public final MaterialTextView proBannerText;

    @NonNull
    public final StarRatingBar ratingBar;

    @NonNull
    public final IconCell rideAddressCell;

    @NonNull
    public final IconCell rideDateCell;

    @NonNull
    public final MaterialTextView rideQualityTextView;

    @NonNull
    public final MaterialTextView rideTitleTextView;

    @NonNull
    public final RideTippingView tippingView;

    @NonNull
    public final MaterialTextView tvVeryBad;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field and starRoot refer to
     * the same NestedScrollView.
     */
    @NonNull
    public final NestedScrollView viewRideRatingSceneContainerFl;

    /**
     * Sixteen positional parameters with repeated types (six MaterialTextView, three IconCell, two
     * NestedScrollView), so the compiler cannot catch swapped arguments; bind follows the declared
     * order.
     */
    public RideRatingStarBinding(@NonNull NestedScrollView starRoot,
            @NonNull MaterialTextView confidentialFeedbackTitleTextView, @NonNull View divider,
            @NonNull IconCell driverInfoCell, @NonNull MaterialTextView earnedPointTextView,
            @NonNull LinearLayout proBanner, @NonNull AppCompatImageView proBannerIcon,
            @NonNull MaterialTextView proBannerText, @NonNull StarRatingBar ratingBar,
            @NonNull IconCell rideAddressCell, @NonNull IconCell rideDateCell,
            @NonNull MaterialTextView rideQualityTextView,
            @NonNull MaterialTextView rideTitleTextView, @NonNull RideTippingView tippingView,
            @NonNull MaterialTextView tvVeryBad,
            @NonNull NestedScrollView viewRideRatingSceneContainerFl) {
        this.starRoot = starRoot;
        this.confidentialFeedbackTitleTextView = confidentialFeedbackTitleTextView;
        this.divider = divider;
        this.driverInfoCell = driverInfoCell;
        this.earnedPointTextView = earnedPointTextView;
        this.proBanner = proBanner;
        this.proBannerIcon = proBannerIcon;
        this.proBannerText = proBannerText;
        this.ratingBar = ratingBar;
        this.rideAddressCell = rideAddressCell;
        this.rideDateCell = rideDateCell;
        this.rideQualityTextView = rideQualityTextView;
        this.rideTitleTextView = rideTitleTextView;
        this.tippingView = tippingView;
        this.tvVeryBad = tvVeryBad;
        this.viewRideRatingSceneContainerFl = viewRideRatingSceneContainerFl;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return starRoot;
    }

    @NonNull
    public static RideRatingStarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the root without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RideRatingStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the root detached until the explicit addView below; a true attachToParent
        // with a null parent throws there.
        View root = inflater.inflate(LayoutRes.view_ride_rating_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RideRatingStarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found and
        // skips every later lookup.
        missingId:
        {
            id = ViewIds.confidentialFeedbackTitleTextView;
            MaterialTextView confidentialFeedbackTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (confidentialFeedbackTitleTextView == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.driverInfoCell;
            IconCell driverInfoCell = ViewBindings.findChildViewById(rootView, id);
            if (driverInfoCell == null) {
                break missingId;
            }

            id = ViewIds.earnedPointTextView;
            MaterialTextView earnedPointTextView = ViewBindings.findChildViewById(rootView, id);
            if (earnedPointTextView == null) {
                break missingId;
            }

            id = ViewIds.proBanner;
            LinearLayout proBanner = ViewBindings.findChildViewById(rootView, id);
            if (proBanner == null) {
                break missingId;
            }

            id = ViewIds.proBannerIcon;
            AppCompatImageView proBannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (proBannerIcon == null) {
                break missingId;
            }

            id = ViewIds.proBannerText;
            MaterialTextView proBannerText = ViewBindings.findChildViewById(rootView, id);
            if (proBannerText == null) {
                break missingId;
            }

            // Same ViewIds.ratingBar as the feedback binding; the search is limited to this
            // rootView, so only this layout's bar is matched.
            id = ViewIds.ratingBar;
            StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ViewIds.rideAddressCell;
            IconCell rideAddressCell = ViewBindings.findChildViewById(rootView, id);
            if (rideAddressCell == null) {
                break missingId;
            }

            id = ViewIds.rideDateCell;
            IconCell rideDateCell = ViewBindings.findChildViewById(rootView, id);
            if (rideDateCell == null) {
                break missingId;
            }

            id = ViewIds.rideQualityTextView;
            MaterialTextView rideQualityTextView = ViewBindings.findChildViewById(rootView, id);
            if (rideQualityTextView == null) {
                break missingId;
            }

            id = ViewIds.rideTitleTextView;
            MaterialTextView rideTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (rideTitleTextView == null) {
                break missingId;
            }

            // ViewIds.tipping_view is shared with the feedback layout too, and is resolved here
            // only within the star rating tree.
            id = ViewIds.tipping_view;
            RideTippingView tippingView = ViewBindings.findChildViewById(rootView, id);
            if (tippingView == null) {
                break missingId;
            }

            id = ViewIds.tv_veryBad;
            MaterialTextView tvVeryBad = ViewBindings.findChildViewById(rootView, id);
            if (tvVeryBad == null) {
                break missingId;
            }

            // Reuses rootView instead of searching by id; a root that is not a NestedScrollView
            // throws ClassCastException here, after all fourteen lookups have passed.
            NestedScrollView viewRideRatingSceneContainerFl = (NestedScrollView) rootView;

            return new RideRatingStarBinding((NestedScrollView) rootView, confidentialFeedbackTitleTextView, divider, driverInfoCell, earnedPointTextView, proBanner, proBannerIcon, proBannerText, ratingBar, rideAddressCell, rideDateCell, rideQualityTextView, rideTitleTextView, tippingView, tvVeryBad, viewRideRatingSceneContainerFl);
        }
        // Example: if every lookup through rideTitleTextView succeeds but tipping_view is absent,
        // id is ViewIds.tipping_view, the message names that resource, and tv_veryBad is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
