/*
 * Gives the support subcategory detail screen typed access to its toolbar, detail cell, web
 * description, shimmer subtree and the call, ticketing and feedback controls. inflate builds the
 * layout and, when asked, adds it to a parent, then calls bind. bind resolves each required child
 * by id in a fixed order, wraps the shimmer view in its own nested binding, and constructs the
 * holder around the root cast to the detail screen's view. The first missing id stops binding with
 * a NullPointerException naming that id's resource.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources21.LayoutIds;
import cab.tallano.passenger.R;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.snapp.support.impl.units.support_subcategory_detail.SupportSubcategoryDetailView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds eleven child references plus the root, all final and set once from a single bind pass over
 * one view tree.
 */
public final class SupportSubcategoryDetailBinding implements ViewBinding {
    @NonNull
    public final SupportSubcategoryDetailView root;

    @NonNull
    public final Group feedbackButtonsGroup;

    @NonNull
    public final IxbeFen feedbackHelpfulButton;

    @NonNull
    public final MaterialTextView feedbackTextView;

    @NonNull
    public final IxbeFen feedbackUnhelpfulButton;

    @NonNull
    public final MaterialTextView feedbackUnhelpfulDescriptionTextView;

    @NonNull
    public final IxbeFen supportSubcategoryCallSupportButton;

    @NonNull
    public final IconCell supportSubcategoryDetailCell;

    @NonNull
    public final WebView supportSubcategoryDetailDescription;

    /**
     * This is a nested binding, so the shimmer's own children are reached through it rather than
     * through fields here.
     */
    @NonNull
    public final SupportSubcategoryDetailShimmerBinding supportSubcategoryDetailShimmer;

    @NonNull
    public final IxbeFen supportSubcategoryDetailTicketingButton;

    @NonNull
    public final TallanoToolbar supportSubcategoryDetailToolbar;

    /**
     * Copies each argument into its field without checking; only bind guarantees that all of them
     * came from the same root.
     */
    public SupportSubcategoryDetailBinding(@NonNull SupportSubcategoryDetailView rootView,
            @NonNull Group feedbackButtonsGroup, @NonNull IxbeFen feedbackHelpfulButton,
            @NonNull MaterialTextView feedbackTextView,
            @NonNull IxbeFen feedbackUnhelpfulButton,
            @NonNull MaterialTextView feedbackUnhelpfulDescriptionTextView,
            @NonNull IxbeFen supportSubcategoryCallSupportButton,
            @NonNull IconCell supportSubcategoryDetailCell,
            @NonNull WebView supportSubcategoryDetailDescription,
            @NonNull SupportSubcategoryDetailShimmerBinding supportSubcategoryDetailShimmer,
            @NonNull IxbeFen supportSubcategoryDetailTicketingButton,
            @NonNull TallanoToolbar supportSubcategoryDetailToolbar) {
        this.root = rootView;
        this.feedbackButtonsGroup = feedbackButtonsGroup;
        this.feedbackHelpfulButton = feedbackHelpfulButton;
        this.feedbackTextView = feedbackTextView;
        this.feedbackUnhelpfulButton = feedbackUnhelpfulButton;
        this.feedbackUnhelpfulDescriptionTextView = feedbackUnhelpfulDescriptionTextView;
        this.supportSubcategoryCallSupportButton = supportSubcategoryCallSupportButton;
        this.supportSubcategoryDetailCell = supportSubcategoryDetailCell;
        this.supportSubcategoryDetailDescription = supportSubcategoryDetailDescription;
        this.supportSubcategoryDetailShimmer = supportSubcategoryDetailShimmer;
        this.supportSubcategoryDetailTicketingButton = supportSubcategoryDetailTicketingButton;
        this.supportSubcategoryDetailToolbar = supportSubcategoryDetailToolbar;
    }

    /**
     * Returns the root typed as the detail screen's view rather than as a plain View.
     */
    @Override
    @NonNull
    public SupportSubcategoryDetailView getRoot() {
        return root;
    }

    @NonNull
    public static SupportSubcategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportSubcategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled by hand below, because the inflater returns the parent when it
        // attaches, and bind needs the layout's own root.
        View root = inflater.inflate(LayoutIds.view_support_subcategory_detail, parent, false);
        // attachToParent true with a null parent reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportSubcategoryDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each break leaves id holding the id that was not found; a full success returns from
        // inside, so the code after the block runs only on failure.
        missingId: {
            // The ids here come from R.id, unlike the ViewIds used by the ride list and search
            // bindings.
            id = R.id.feedback_buttons_group;
            // A view present under this id but of another class fails at this assignment with
            // ClassCastException, not with the missing-id report.
            Group feedbackButtonsGroup = ViewBindings.findChildViewById(rootView, id);
            if (feedbackButtonsGroup == null) {
                break missingId;
            }

            id = R.id.feedback_helpful_button;
            IxbeFen feedbackHelpfulButton = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHelpfulButton == null) {
                break missingId;
            }

            id = R.id.feedback_text_view;
            MaterialTextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTextView == null) {
                break missingId;
            }

            id = R.id.feedback_unhelpful_button;
            IxbeFen feedbackUnhelpfulButton = ViewBindings.findChildViewById(rootView, id);
            if (feedbackUnhelpfulButton == null) {
                break missingId;
            }

            id = R.id.feedback_unhelpful_description_text_view;
            MaterialTextView feedbackUnhelpfulDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackUnhelpfulDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.support_subcategory_call_support_button;
            IxbeFen supportSubcategoryCallSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (supportSubcategoryCallSupportButton == null) {
                break missingId;
            }

            id = R.id.support_subcategory_detail_cell;
            IconCell supportSubcategoryDetailCell = ViewBindings.findChildViewById(rootView, id);
            if (supportSubcategoryDetailCell == null) {
                break missingId;
            }

            id = R.id.support_subcategory_detail_description;
            // Only looked up here; nothing is loaded into the web view at bind time.
            WebView supportSubcategoryDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (supportSubcategoryDetailDescription == null) {
                break missingId;
            }

            id = R.id.support_subcategory_detail_shimmer;
            // Fetched as a plain View because only its nested binding is kept.
            View supportSubcategoryDetailShimmer = ViewBindings.findChildViewById(rootView, id);
            if (supportSubcategoryDetailShimmer == null) {
                break missingId;
            }
            // Runs before the ticketing button and toolbar lookups, so an exception from the
            // nested bind surfaces first and propagates unchanged, bypassing the missing-id
            // report.
            SupportSubcategoryDetailShimmerBinding binding_supportSubcategoryDetailShimmer = SupportSubcategoryDetailShimmerBinding.bind(supportSubcategoryDetailShimmer);

            id = R.id.support_subcategory_detail_ticketing_button;
            IxbeFen supportSubcategoryDetailTicketingButton = ViewBindings.findChildViewById(rootView, id);
            if (supportSubcategoryDetailTicketingButton == null) {
                break missingId;
            }

            id = R.id.support_subcategory_detail_toolbar;
            TallanoToolbar supportSubcategoryDetailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (supportSubcategoryDetailToolbar == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong type fails with ClassCastException
            // only after every child was found.
            return new SupportSubcategoryDetailBinding((SupportSubcategoryDetailView) rootView,
                    feedbackButtonsGroup, feedbackHelpfulButton, feedbackTextView,
                    feedbackUnhelpfulButton, feedbackUnhelpfulDescriptionTextView,
                    supportSubcategoryCallSupportButton, supportSubcategoryDetailCell,
                    supportSubcategoryDetailDescription, binding_supportSubcategoryDetailShimmer,
                    supportSubcategoryDetailTicketingButton, supportSubcategoryDetailToolbar);
        }
        // Turns the failed numeric id into its package:type/name form for the message; an id these
        // resources do not know makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
