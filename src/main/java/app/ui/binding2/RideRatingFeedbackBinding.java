/*
 * Binds the ride rating feedback layout, a CoordinatorLayout root with an app bar, collapsing
 * toolbar, content view, warning card, comment chip, star rating bar, tipping view and divider,
 * rate label, button area, tab layout with its divider and a view pager. inflate creates the tree
 * and optionally attaches it to a parent. bind then resolves fourteen children by id in a fixed
 * order and passes them with the root to the constructor. If any child is absent, bind throws
 * NullPointerException carrying the resource name of the first missing id, so it never returns a
 * partly filled binding.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import cab.tallano.cab.units.ride_rating.RideTippingView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.rating.star_rating_bar.StarRatingBar;
import cab.tallano.snappuikit.tab.TallanoTabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public final class RideRatingFeedbackBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind obtains it by casting rootView, not
     * by an id lookup.
     */
    @NonNull
    public final CoordinatorLayout feedbackRoot;

    /**
     * appBar and collapsingToolbar are each resolved from rootView by their own ids, so binding
     * does not depend on how they are nested relative to each other.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final MaterialCardView enforceReasonWarningDescription;

    @NonNull
    public final Chip leaveCommentChip;

    @NonNull
    public final StarRatingBar ratingBar;

    /**
     * Typed as plain View, so any widget class carrying the tipping_divider id satisfies the
     * lookup.
     */
    @NonNull
    public final View tippingDivider;

    @NonNull
    public final RideTippingView tippingView;

    @NonNull
    public final MaterialTextView tvRate;

    @NonNull
    public final LinearLayout viewRideRatingFeedbackButtonArea;

    @NonNull
    public final IxbeFen viewRideRatingFeedbackSubmitFeedbackBtn;

    @NonNull
    public final TallanoTabLayout viewRideRatingFeedbackTabLayout;

    /**
     * Also typed as plain View; any widget with this divider id matches, and its type is not
     * checked.
     */
    @NonNull
    public final View viewRideRatingFeedbackTabLayoutDivider;

    @NonNull
    public final ViewPager2 viewRideRatingFeedbackViewPager;

    /**
     * Takes fifteen views positionally; two parameters share the plain View type (tippingDivider
     * and viewRideRatingFeedbackTabLayoutDivider), so swapping them still compiles, and bind
     * passes them in the declared order.
     */
    public RideRatingFeedbackBinding(@NonNull CoordinatorLayout feedbackRoot,
            @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConstraintLayout contentView,
            @NonNull MaterialCardView enforceReasonWarningDescription,
            @NonNull Chip leaveCommentChip, @NonNull StarRatingBar ratingBar,
            @NonNull View tippingDivider, @NonNull RideTippingView tippingView,
            @NonNull MaterialTextView tvRate,
            @NonNull LinearLayout viewRideRatingFeedbackButtonArea,
            @NonNull IxbeFen viewRideRatingFeedbackSubmitFeedbackBtn,
            @NonNull TallanoTabLayout viewRideRatingFeedbackTabLayout,
            @NonNull View viewRideRatingFeedbackTabLayoutDivider,
            @NonNull ViewPager2 viewRideRatingFeedbackViewPager) {
        this.feedbackRoot = feedbackRoot;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentView = contentView;
        this.enforceReasonWarningDescription = enforceReasonWarningDescription;
        this.leaveCommentChip = leaveCommentChip;
        this.ratingBar = ratingBar;
        this.tippingDivider = tippingDivider;
        this.tippingView = tippingView;
        this.tvRate = tvRate;
        this.viewRideRatingFeedbackButtonArea = viewRideRatingFeedbackButtonArea;
        this.viewRideRatingFeedbackSubmitFeedbackBtn = viewRideRatingFeedbackSubmitFeedbackBtn;
        this.viewRideRatingFeedbackTabLayout = viewRideRatingFeedbackTabLayout;
        this.viewRideRatingFeedbackTabLayoutDivider = viewRideRatingFeedbackTabLayoutDivider;
        this.viewRideRatingFeedbackViewPager = viewRideRatingFeedbackViewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return feedbackRoot;
    }

    @NonNull
    public static RideRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RideRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; the view is added afterwards when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(LayoutRes.view_ride_rating_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RideRatingFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before the lookup so a break leaves it naming the missing view;
        // once one lookup fails, the later ones are skipped.
        missingId:
        {
            id = ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ViewIds.contentView;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = ViewIds.enforce_reason_warning_description;
            MaterialCardView enforceReasonWarningDescription = ViewBindings.findChildViewById(rootView, id);
            if (enforceReasonWarningDescription == null) {
                break missingId;
            }

            id = ViewIds.leaveCommentChip;
            Chip leaveCommentChip = ViewBindings.findChildViewById(rootView, id);
            if (leaveCommentChip == null) {
                break missingId;
            }

            // Uses the same ViewIds.ratingBar as the star rating binding, but the search is
            // confined to this rootView, so only this layout's bar can match.
            id = ViewIds.ratingBar;
            StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ViewIds.tipping_divider;
            View tippingDivider = ViewBindings.findChildViewById(rootView, id);
            if (tippingDivider == null) {
                break missingId;
            }

            // ViewIds.tipping_view is shared with the star rating binding as well; here it
            // resolves only within the feedback tree.
            id = ViewIds.tipping_view;
            RideTippingView tippingView = ViewBindings.findChildViewById(rootView, id);
            if (tippingView == null) {
                break missingId;
            }

            id = ViewIds.tv_rate;
            MaterialTextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = ViewIds.view_ride_rating_feedback_button_area;
            LinearLayout viewRideRatingFeedbackButtonArea = ViewBindings.findChildViewById(rootView, id);
            if (viewRideRatingFeedbackButtonArea == null) {
                break missingId;
            }

            id = ViewIds.view_ride_rating_feedback_submit_feedback_btn;
            IxbeFen viewRideRatingFeedbackSubmitFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewRideRatingFeedbackSubmitFeedbackBtn == null) {
                break missingId;
            }

            id = ViewIds.view_ride_rating_feedback_tab_layout;
            TallanoTabLayout viewRideRatingFeedbackTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewRideRatingFeedbackTabLayout == null) {
                break missingId;
            }

            id = ViewIds.view_ride_rating_feedback_tab_layout_divider;
            View viewRideRatingFeedbackTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewRideRatingFeedbackTabLayoutDivider == null) {
                break missingId;
            }

            id = ViewIds.view_ride_rating_feedback_view_pager;
            ViewPager2 viewRideRatingFeedbackViewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewRideRatingFeedbackViewPager == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs only after all fourteen lookups succeed, so a root
            // of another type throws ClassCastException rather than the missing-view message.
            return new RideRatingFeedbackBinding((CoordinatorLayout) rootView, appBar,
                    collapsingToolbar, contentView, enforceReasonWarningDescription, leaveCommentChip,
                    ratingBar, tippingDivider, tippingView, tvRate, viewRideRatingFeedbackButtonArea,
                    viewRideRatingFeedbackSubmitFeedbackBtn, viewRideRatingFeedbackTabLayout,
                    viewRideRatingFeedbackTabLayoutDivider, viewRideRatingFeedbackViewPager);
        }
        // Example: if every id through tv_rate resolves but view_ride_rating_feedback_button_area
        // does not, id is that value and its resource name completes the message; the four later
        // ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
