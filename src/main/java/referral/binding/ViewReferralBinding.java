/*
 * View binding for the referral screen, whose root is a ReferralView. inflate builds the layout
 * from R.layout.view_referral and hands the new root to bind. bind finds nine required child views
 * by ID, one after another, and stores them with the root in final fields. Every child is
 * required: the first lookup that returns null ends the search, and its ID becomes part of the
 * exception message. Callers keep the binding and read its fields instead of repeating
 * findViewById calls.
 */
package referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.referral.R;

import cab.snapp.retention.referral.impl.background.CircularRepeatableView;
import cab.snapp.retention.referral.impl.units.referral.ReferralView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

public final class ViewReferralBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ReferralView.
     */
    public final ReferralView root;

    public final LinearLayout content;

    public final FrameLayout shimmerContainer;

    public final TallanoToolbar viewReferralHeader;

    public final TallanoIllustration viewReferralImageView;

    public final CircularRepeatableView viewReferralReferralBackground;

    public final MaterialTextView viewReferralReferralIntroTextView;

    public final NestedScrollView viewReferralScrollView;

    public final IxbeFen viewReferralShareButton;

    public final MaterialTextView viewReferralTitle;

    /**
     * Stores the given views as they are; the lookups and checks live in bind.
     */
    public ViewReferralBinding(
        ReferralView root,
        LinearLayout content,
        FrameLayout shimmerContainer,
        TallanoToolbar viewReferralHeader,
        TallanoIllustration viewReferralImageView,
        CircularRepeatableView viewReferralReferralBackground,
        MaterialTextView viewReferralReferralIntroTextView,
        NestedScrollView viewReferralScrollView,
        IxbeFen viewReferralShareButton,
        MaterialTextView viewReferralTitle
    ) {
        this.root = root;
        this.content = content;
        this.shimmerContainer = shimmerContainer;
        this.viewReferralHeader = viewReferralHeader;
        this.viewReferralImageView = viewReferralImageView;
        this.viewReferralReferralBackground = viewReferralReferralBackground;
        this.viewReferralReferralIntroTextView = viewReferralReferralIntroTextView;
        this.viewReferralScrollView = viewReferralScrollView;
        this.viewReferralShareButton = viewReferralShareButton;
        this.viewReferralTitle = viewReferralTitle;
    }

    @Override
    public ReferralView getRoot() {
        return root;
    }

    public static ViewReferralBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so layout params are generated. Attaching is done by hand
        // below, so bind always gets the layout root rather than the parent.
        View view = inflater.inflate(R.layout.view_referral, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewReferralBinding inflate(LayoutInflater inflater) {
        // Without a parent, the layout params the XML sets on the root are not applied.
        return inflate(inflater, null, false);
    }

    public static ViewReferralBinding bind(View rootView) {
        // Holds the ID of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.content;
            // findChildViewById returns null when no matching view exists under rootView; a view
            // of the wrong class would instead fail the cast on assignment.
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.shimmer_container;
            FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }
            id = R.id.view_referral_header;
            TallanoToolbar viewReferralHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralHeader == null) {
                break missingId;
            }
            id = R.id.view_referral_image_view;
            TallanoIllustration viewReferralImageView = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralImageView == null) {
                break missingId;
            }
            id = R.id.view_referral_referral_background;
            CircularRepeatableView viewReferralReferralBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralReferralBackground == null) {
                break missingId;
            }
            id = R.id.view_referral_referral_intro_text_view;
            MaterialTextView viewReferralReferralIntroTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralReferralIntroTextView == null) {
                break missingId;
            }
            id = R.id.view_referral_scroll_view;
            NestedScrollView viewReferralScrollView = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralScrollView == null) {
                break missingId;
            }
            id = R.id.view_referral_share_button;
            IxbeFen viewReferralShareButton = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralShareButton == null) {
                break missingId;
            }
            id = R.id.view_referral_title;
            MaterialTextView viewReferralTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralTitle == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed; the root cast throws if the layout root
            // is not a ReferralView.
            return new ViewReferralBinding((ReferralView) rootView, content, shimmerContainer,
                viewReferralHeader, viewReferralImageView, viewReferralReferralBackground,
                viewReferralReferralIntroTextView, viewReferralScrollView, viewReferralShareButton,
                viewReferralTitle);
        }
        // Example: if content and shimmer_container are found but view_referral_header is not, id
        // still holds R.id.view_referral_header, and getResourceName gives its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
