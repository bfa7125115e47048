/*
 * View binding for the super app referral screen, rooted at a SuperAppReferralView. inflate builds
 * R.layout.view_super_app_referral and calls bind, which resolves nine required children in a
 * fixed order: content, then the plan list, the shimmer container, the header, the scroll view,
 * the image and its shimmer, and the texts. The labeled block exits on the first missing view, and
 * the code after it builds an error naming that view. So a returned binding has every child field
 * non-null.
 */
package referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.referral.R;

import cab.tallano.retention.referral.impl.units.superappreferral.SuperAppReferralView;
import cab.tallano.snappuikit.shimmer.ShimmerView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class ViewSuperAppReferralBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to SuperAppReferralView.
     */
    public final SuperAppReferralView root;

    public final LinearLayout content;

    /**
     * The list of referral plans; the binding only finds it and sets no adapter.
     */
    public final RecyclerView inviteFriendsReferralPlans;

    public final FrameLayout shimmerContainer;

    public final TallanoToolbar viewInviteFriendsHeader;

    public final NestedScrollView viewInviteFriendsScrollView;

    public final AppCompatImageView viewReferralImageView;

    /**
     * Shimmer paired with the referral image, looked up separately from the image view itself.
     */
    public final ShimmerView viewReferralImageViewShimmer;

    public final MaterialTextView viewReferralReferralIntroTextView;

    public final MaterialTextView viewReferralTitle;

    public ViewSuperAppReferralBinding(
        SuperAppReferralView root,
        LinearLayout content,
        RecyclerView inviteFriendsReferralPlans,
        FrameLayout shimmerContainer,
        TallanoToolbar viewInviteFriendsHeader,
        NestedScrollView viewInviteFriendsScrollView,
        AppCompatImageView viewReferralImageView,
        ShimmerView viewReferralImageViewShimmer,
        MaterialTextView viewReferralReferralIntroTextView,
        MaterialTextView viewReferralTitle
    ) {
        this.root = root;
        this.content = content;
        this.inviteFriendsReferralPlans = inviteFriendsReferralPlans;
        this.shimmerContainer = shimmerContainer;
        this.viewInviteFriendsHeader = viewInviteFriendsHeader;
        this.viewInviteFriendsScrollView = viewInviteFriendsScrollView;
        this.viewReferralImageView = viewReferralImageView;
        this.viewReferralImageViewShimmer = viewReferralImageViewShimmer;
        this.viewReferralReferralIntroTextView = viewReferralReferralIntroTextView;
        this.viewReferralTitle = viewReferralTitle;
    }

    @Override
    public SuperAppReferralView getRoot() {
        return root;
    }

    public static ViewSuperAppReferralBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach false and calling addView afterwards keeps the parent's layout
        // params applied while handing bind the new layout root, not the parent.
        View view = inflater.inflate(R.layout.view_super_app_referral, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewSuperAppReferralBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so no layout params from a parent are
        // generated for the root.
        return inflate(inflater, null, false);
    }

    public static ViewSuperAppReferralBinding bind(View rootView) {
        // Declared outside the label so the error path can still read which lookup came last.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.invite_friends_referral_plans;
            // A null here means the layout has no view with this ID below rootView; the block ends
            // at once and later IDs are not tried.
            RecyclerView inviteFriendsReferralPlans = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriendsReferralPlans == null) {
                break missingId;
            }
            id = R.id.shimmer_container;
            FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }
            id = R.id.view_invite_friends_header;
            TallanoToolbar viewInviteFriendsHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewInviteFriendsHeader == null) {
                break missingId;
            }
            id = R.id.view_invite_friends_scroll_view;
            NestedScrollView viewInviteFriendsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (viewInviteFriendsScrollView == null) {
                break missingId;
            }
            id = R.id.view_referral_image_view;
            AppCompatImageView viewReferralImageView = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralImageView == null) {
                break missingId;
            }
            id = R.id.view_referral_image_view_shimmer;
            ShimmerView viewReferralImageViewShimmer = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralImageViewShimmer == null) {
                break missingId;
            }
            id = R.id.view_referral_referral_intro_text_view;
            MaterialTextView viewReferralReferralIntroTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralReferralIntroTextView == null) {
                break missingId;
            }
            id = R.id.view_referral_title;
            MaterialTextView viewReferralTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralTitle == null) {
                break missingId;
            }
            // All nine children exist at this point; casting rootView throws ClassCastException if
            // the inflated root is another class.
            return new ViewSuperAppReferralBinding((SuperAppReferralView) rootView, content,
                inviteFriendsReferralPlans, shimmerContainer, viewInviteFriendsHeader,
                viewInviteFriendsScrollView, viewReferralImageView, viewReferralImageViewShimmer,
                viewReferralReferralIntroTextView, viewReferralTitle);
        }
        // Example: with only view_referral_title missing, the first eight lookups pass, id ends as
        // R.id.view_referral_title, and the message carries that resource's full name.
        // getResourceName throws Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
