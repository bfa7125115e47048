/*
 * Wraps the inflated support ride list layout in a typed holder that keeps a direct reference to
 * each child view the screen uses. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind, and both paths end in bind. bind looks up
 * every required child by id, wraps the nested shimmer subtree in its own binding, then hands
 * everything to the constructor. Lookups run in a fixed order, and the first absent id stops
 * binding with a NullPointerException that names that id's resource.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.snapp.support.impl.units.support_ride_list.SupportRideListView;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding class for support ride list screen.
 */
public final class SupportRideListBinding implements ViewBinding {
    /**
     * Typed as the screen's custom view because bind casts the root to that type; getRoot hands
     * back this same reference.
     */
    @NonNull
    public final SupportRideListView root;

    @NonNull
    public final Group emptyListGroup;

    @NonNull
    public final AppCompatImageView emptyListImageView;

    @NonNull
    public final MaterialTextView emptyListTextViewPart1;

    @NonNull
    public final MaterialTextView emptyListTextViewPart2;

    @NonNull
    public final MaterialTextView errorDescriptionTextView;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final MaterialTextView errorTitleTextView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final IxbeFen retryButton;

    @NonNull
    public final RecyclerView supportRideList;

    /**
     * A child binding rather than a view: bind finds the shimmer root by id and builds this from
     * it, so the shimmer's own children are reached through it.
     */
    @NonNull
    public final SupportRideListShimmerBinding supportRideListShimmer;

    @NonNull
    public final TallanoToolbar supportRideListToolbar;

    /**
     * Stores the references as given, with no checks of its own; the guarantee that every argument
     * came from the same root comes only from bind.
     */
    public SupportRideListBinding(@NonNull SupportRideListView rootView,
            @NonNull Group emptyListGroup, @NonNull AppCompatImageView emptyListImageView,
            @NonNull MaterialTextView emptyListTextViewPart1,
            @NonNull MaterialTextView emptyListTextViewPart2,
            @NonNull MaterialTextView errorDescriptionTextView, @NonNull Group errorGroup,
            @NonNull MaterialTextView errorTitleTextView, @NonNull Guideline guideline,
            @NonNull IxbeFen retryButton, @NonNull RecyclerView supportRideList,
            @NonNull SupportRideListShimmerBinding supportRideListShimmer,
            @NonNull TallanoToolbar supportRideListToolbar) {
        this.root = rootView;
        this.emptyListGroup = emptyListGroup;
        this.emptyListImageView = emptyListImageView;
        this.emptyListTextViewPart1 = emptyListTextViewPart1;
        this.emptyListTextViewPart2 = emptyListTextViewPart2;
        this.errorDescriptionTextView = errorDescriptionTextView;
        this.errorGroup = errorGroup;
        this.errorTitleTextView = errorTitleTextView;
        this.guideline = guideline;
        this.retryButton = retryButton;
        this.supportRideList = supportRideList;
        this.supportRideListShimmer = supportRideListShimmer;
        this.supportRideListToolbar = supportRideListToolbar;
    }

    /**
     * Narrows the ViewBinding return type, so callers get the custom screen view without a cast.
     */
    @Override
    @NonNull
    public SupportRideListView getRoot() {
        return root;
    }

    @NonNull
    public static SupportRideListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no parent from which to build layout params
        // for the root; the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportRideListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params, and attaching
        // is always left off here. With attaching on, the inflater would return the parent instead
        // of the layout root, and bind needs the layout root.
        View root = inflater.inflate(LayoutIds.view_support_ride_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportRideListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the error code below while id still
        // holds the id that was not found; a full success returns from inside and never reaches
        // that code.
        missingId: {
            id = ViewIds.empty_list_group;
            // The found view is cast to the declared type at assignment, so a view of another type
            // under this id fails with ClassCastException, not with the missing-id report.
            Group emptyListGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyListGroup == null) {
                break missingId;
            }

            id = ViewIds.empty_list_image_view;
            AppCompatImageView emptyListImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyListImageView == null) {
                break missingId;
            }

            id = ViewIds.empty_list_text_view_part1;
            MaterialTextView emptyListTextViewPart1 = ViewBindings.findChildViewById(rootView, id);
            if (emptyListTextViewPart1 == null) {
                break missingId;
            }

            id = ViewIds.empty_list_text_view_part2;
            MaterialTextView emptyListTextViewPart2 = ViewBindings.findChildViewById(rootView, id);
            if (emptyListTextViewPart2 == null) {
                break missingId;
            }

            id = ViewIds.error_description_text_view;
            MaterialTextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorDescriptionTextView == null) {
                break missingId;
            }

            id = ViewIds.error_group;
            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            id = ViewIds.error_title_text_view;
            MaterialTextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleTextView == null) {
                break missingId;
            }

            id = ViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.retry_button;
            IxbeFen retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = ViewIds.support_ride_list;
            RecyclerView supportRideList = ViewBindings.findChildViewById(rootView, id);
            if (supportRideList == null) {
                break missingId;
            }

            id = ViewIds.support_ride_list_shimmer;
            // Fetched as a plain View because only its binding is kept.
            View supportRideListShimmer = ViewBindings.findChildViewById(rootView, id);
            if (supportRideListShimmer == null) {
                break missingId;
            }
            // The nested bind runs before the toolbar lookup, and any exception it throws
            // propagates as is instead of going through the missing-id report below.
            SupportRideListShimmerBinding binding_supportRideListShimmer = SupportRideListShimmerBinding.bind(supportRideListShimmer);

            id = ViewIds.support_ride_list_toolbar;
            TallanoToolbar supportRideListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (supportRideListToolbar == null) {
                break missingId;
            }

            // The root itself is cast last, so a root that is not the screen's view fails with
            // ClassCastException only after every child was found.
            return new SupportRideListBinding((SupportRideListView) rootView, emptyListGroup,
                    emptyListImageView, emptyListTextViewPart1, emptyListTextViewPart2,
                    errorDescriptionTextView, errorGroup, errorTitleTextView, guideline,
                    retryButton, supportRideList, binding_supportRideListShimmer,
                    supportRideListToolbar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message, and throws Resources.NotFoundException instead
        // if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
