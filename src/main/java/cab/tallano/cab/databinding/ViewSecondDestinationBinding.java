/*
 * Gives typed access to the views of the view_second_destination layout, so callers can reach each
 * view through a final field. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks each required view up by id in a fixed order and builds the binding only when all are
 * found. If any lookup fails it throws a NullPointerException naming the missing id. The
 * map-parent field is not looked up; it is the same object as the root, obtained by casting it.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.second_destination.SecondDestinationMotionLayout;
import cab.tallano.cab.units.second_destination.SecondDestinationView;
import cab.snapp.map.recurring.presentation.frequent.FrequentPointsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;

import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once by the constructor, so a binding describes the view tree as it
 * was when bind ran and never refreshes its references.
 */
public final class ViewSecondDestinationBinding implements ViewBinding {
    /**
     * Root of the inflated layout; when built through bind it is the very object also held in
     * viewSecondDestinationMapParent.
     */
    @NonNull
    public final SecondDestinationView rootView;

    @NonNull
    public final MaterialTextView viewSecondDesinationMapboxCopyright;

    @NonNull
    public final View viewSecondDestinationAnchor;

    @NonNull
    public final FrameLayout viewSecondDestinationAreaGatewayContainer;

    /**
     * Typed as SecondDestinationMotionLayout, so bind's lookup fails with a ClassCastException
     * rather than the missing-view exception if the view with this id has a different class.
     */
    @NonNull
    public final SecondDestinationMotionLayout viewSecondDestinationBottomContainer;

    @NonNull
    public final AppCompatImageView viewSecondDestinationCenterDotIv;

    @NonNull
    public final AppCompatImageView viewSecondDestinationCenterShadowIv;

    @NonNull
    public final IxbeFen viewSecondDestinationCloseButton;

    @NonNull
    public final ConstraintLayout viewSecondDestinationContainer;

    @NonNull
    public final View viewSecondDestinationExpandLine;

    @NonNull
    public final FrequentPointsView viewSecondDestinationFrequentPointContainer;

    @NonNull
    public final View viewSecondDestinationHeaderLine;

    @NonNull
    public final SearchField viewSecondDestinationInput;

    /**
     * Filled by casting the root rather than by an id lookup, so it is never a separate child
     * view.
     */
    @NonNull
    public final SecondDestinationView viewSecondDestinationMapParent;

    @NonNull
    public final IxbeFen viewSecondDestinationMyLocationFab;

    @NonNull
    public final AppCompatImageView viewSecondDestinationPinMarker;

    @NonNull
    public final MaterialTextView viewSecondDestinationSavedPlaces;

    @NonNull
    public final RecyclerView viewSecondDestinationSavedRecycler;

    @NonNull
    public final View viewSecondDestinationSavedSuggestedSeparator;

    @NonNull
    public final View viewSecondDestinationSearchSeparator;

    @NonNull
    public final IxbeFen viewSecondDestinationSubmitButton;

    @NonNull
    public final ConstraintLayout viewSecondDestinationSubmitButtonContainer;

    @NonNull
    public final View viewSecondDestinationTopBarrier;

    /**
     * Stores each reference as given and makes no null checks of its own; the non-null guarantee
     * comes from bind, which calls it only after every lookup has succeeded.
     */
    public ViewSecondDestinationBinding(@NonNull SecondDestinationView rootView,
            @NonNull MaterialTextView viewSecondDesinationMapboxCopyright,
            @NonNull View viewSecondDestinationAnchor,
            @NonNull FrameLayout viewSecondDestinationAreaGatewayContainer,
            @NonNull SecondDestinationMotionLayout viewSecondDestinationBottomContainer,
            @NonNull AppCompatImageView viewSecondDestinationCenterDotIv,
            @NonNull AppCompatImageView viewSecondDestinationCenterShadowIv,
            @NonNull IxbeFen viewSecondDestinationCloseButton,
            @NonNull ConstraintLayout viewSecondDestinationContainer,
            @NonNull View viewSecondDestinationExpandLine,
            @NonNull FrequentPointsView viewSecondDestinationFrequentPointContainer,
            @NonNull View viewSecondDestinationHeaderLine,
            @NonNull SearchField viewSecondDestinationInput,
            @NonNull SecondDestinationView viewSecondDestinationMapParent,
            @NonNull IxbeFen viewSecondDestinationMyLocationFab,
            @NonNull AppCompatImageView viewSecondDestinationPinMarker,
            @NonNull MaterialTextView viewSecondDestinationSavedPlaces,
            @NonNull RecyclerView viewSecondDestinationSavedRecycler,
            @NonNull View viewSecondDestinationSavedSuggestedSeparator,
            @NonNull View viewSecondDestinationSearchSeparator,
            @NonNull IxbeFen viewSecondDestinationSubmitButton,
            @NonNull ConstraintLayout viewSecondDestinationSubmitButtonContainer,
            @NonNull View viewSecondDestinationTopBarrier) {
        this.rootView = rootView;
        this.viewSecondDesinationMapboxCopyright = viewSecondDesinationMapboxCopyright;
        this.viewSecondDestinationAnchor = viewSecondDestinationAnchor;
        this.viewSecondDestinationAreaGatewayContainer = viewSecondDestinationAreaGatewayContainer;
        this.viewSecondDestinationBottomContainer = viewSecondDestinationBottomContainer;
        this.viewSecondDestinationCenterDotIv = viewSecondDestinationCenterDotIv;
        this.viewSecondDestinationCenterShadowIv = viewSecondDestinationCenterShadowIv;
        this.viewSecondDestinationCloseButton = viewSecondDestinationCloseButton;
        this.viewSecondDestinationContainer = viewSecondDestinationContainer;
        this.viewSecondDestinationExpandLine = viewSecondDestinationExpandLine;
        this.viewSecondDestinationFrequentPointContainer = viewSecondDestinationFrequentPointContainer;
        this.viewSecondDestinationHeaderLine = viewSecondDestinationHeaderLine;
        this.viewSecondDestinationInput = viewSecondDestinationInput;
        this.viewSecondDestinationMapParent = viewSecondDestinationMapParent;
        this.viewSecondDestinationMyLocationFab = viewSecondDestinationMyLocationFab;
        this.viewSecondDestinationPinMarker = viewSecondDestinationPinMarker;
        this.viewSecondDestinationSavedPlaces = viewSecondDestinationSavedPlaces;
        this.viewSecondDestinationSavedRecycler = viewSecondDestinationSavedRecycler;
        this.viewSecondDestinationSavedSuggestedSeparator = viewSecondDestinationSavedSuggestedSeparator;
        this.viewSecondDestinationSearchSeparator = viewSecondDestinationSearchSeparator;
        this.viewSecondDestinationSubmitButton = viewSecondDestinationSubmitButton;
        this.viewSecondDestinationSubmitButtonContainer = viewSecondDestinationSubmitButtonContainer;
        this.viewSecondDestinationTopBarrier = viewSecondDestinationTopBarrier;
    }

    /**
     * Narrows ViewBinding's View return type to SecondDestinationView, so callers get the concrete
     * root without a cast.
     */
    @Override
    @NonNull
    public SecondDestinationView getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and stays detached, so the
     * caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ViewSecondDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSecondDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the view; attaching is done separately below only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_second_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the inflated root whether or not it was attached, because
        // findViewById searches the root and its descendants.
        return bind(root);
    }

    @NonNull
    public static ViewSecondDestinationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed.
        int id;
        // Each break jumps straight to the error path after the block; reaching the return inside
        // means every lookup found a view.
        missingId: {
            id = R.id.view_second_desination_mapbox_copyright;
            // findViewById is generic, so the type here is inferred from the variable; a view that
            // has this id but is of another class raises a ClassCastException instead of reaching
            // the missing-id path.
            MaterialTextView viewSecondDesinationMapboxCopyright = rootView.findViewById(id);
            if (viewSecondDesinationMapboxCopyright == null) {
                break missingId;
            }

            id = R.id.view_second_destination_anchor;
            View viewSecondDestinationAnchor = rootView.findViewById(id);
            if (viewSecondDestinationAnchor == null) {
                break missingId;
            }

            id = R.id.view_second_destination_area_gateway_container;
            FrameLayout viewSecondDestinationAreaGatewayContainer = rootView.findViewById(id);
            if (viewSecondDestinationAreaGatewayContainer == null) {
                break missingId;
            }

            id = R.id.view_second_destination_bottom_container;
            SecondDestinationMotionLayout viewSecondDestinationBottomContainer = rootView.findViewById(id);
            if (viewSecondDestinationBottomContainer == null) {
                break missingId;
            }

            id = R.id.view_second_destination_center_dot_iv;
            AppCompatImageView viewSecondDestinationCenterDotIv = rootView.findViewById(id);
            if (viewSecondDestinationCenterDotIv == null) {
                break missingId;
            }

            id = R.id.view_second_destination_center_shadow_iv;
            AppCompatImageView viewSecondDestinationCenterShadowIv = rootView.findViewById(id);
            if (viewSecondDestinationCenterShadowIv == null) {
                break missingId;
            }

            id = R.id.view_second_destination_close_button;
            IxbeFen viewSecondDestinationCloseButton = rootView.findViewById(id);
            if (viewSecondDestinationCloseButton == null) {
                break missingId;
            }

            id = R.id.view_second_destination_container;
            ConstraintLayout viewSecondDestinationContainer = rootView.findViewById(id);
            if (viewSecondDestinationContainer == null) {
                break missingId;
            }

            id = R.id.view_second_destination_expand_line;
            View viewSecondDestinationExpandLine = rootView.findViewById(id);
            if (viewSecondDestinationExpandLine == null) {
                break missingId;
            }

            id = R.id.view_second_destination_frequent_point_container;
            FrequentPointsView viewSecondDestinationFrequentPointContainer = rootView.findViewById(id);
            if (viewSecondDestinationFrequentPointContainer == null) {
                break missingId;
            }

            id = R.id.view_second_destination_header_line;
            View viewSecondDestinationHeaderLine = rootView.findViewById(id);
            if (viewSecondDestinationHeaderLine == null) {
                break missingId;
            }

            id = R.id.view_second_destination_input;
            SearchField viewSecondDestinationInput = rootView.findViewById(id);
            if (viewSecondDestinationInput == null) {
                break missingId;
            }

            // The root is cast here, in the middle of the sequence, so a root that is not a
            // SecondDestinationView throws a ClassCastException. That happens after the earlier
            // ids have been checked but before my_location_fab and the later ones are checked.
            SecondDestinationView viewSecondDestinationMapParent = (SecondDestinationView) rootView;

            id = R.id.view_second_destination_my_location_fab;
            IxbeFen viewSecondDestinationMyLocationFab = rootView.findViewById(id);
            if (viewSecondDestinationMyLocationFab == null) {
                break missingId;
            }

            id = R.id.view_second_destination_pin_marker;
            AppCompatImageView viewSecondDestinationPinMarker = rootView.findViewById(id);
            if (viewSecondDestinationPinMarker == null) {
                break missingId;
            }

            id = R.id.view_second_destination_saved_places;
            MaterialTextView viewSecondDestinationSavedPlaces = rootView.findViewById(id);
            if (viewSecondDestinationSavedPlaces == null) {
                break missingId;
            }

            id = R.id.view_second_destination_saved_recycler;
            RecyclerView viewSecondDestinationSavedRecycler = rootView.findViewById(id);
            if (viewSecondDestinationSavedRecycler == null) {
                break missingId;
            }

            id = R.id.view_second_destination_saved_suggested_separator;
            View viewSecondDestinationSavedSuggestedSeparator = rootView.findViewById(id);
            if (viewSecondDestinationSavedSuggestedSeparator == null) {
                break missingId;
            }

            id = R.id.view_second_destination_search_separator;
            View viewSecondDestinationSearchSeparator = rootView.findViewById(id);
            if (viewSecondDestinationSearchSeparator == null) {
                break missingId;
            }

            id = R.id.view_second_destination_submit_button;
            IxbeFen viewSecondDestinationSubmitButton = rootView.findViewById(id);
            if (viewSecondDestinationSubmitButton == null) {
                break missingId;
            }

            id = R.id.view_second_destination_submit_button_container;
            ConstraintLayout viewSecondDestinationSubmitButtonContainer = rootView.findViewById(id);
            if (viewSecondDestinationSubmitButtonContainer == null) {
                break missingId;
            }

            id = R.id.view_second_destination_top_barrier;
            View viewSecondDestinationTopBarrier = rootView.findViewById(id);
            if (viewSecondDestinationTopBarrier == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, so rootView and
            // viewSecondDestinationMapParent end up as the same object.
            return new ViewSecondDestinationBinding((SecondDestinationView) rootView,
                    viewSecondDesinationMapboxCopyright, viewSecondDestinationAnchor,
                    viewSecondDestinationAreaGatewayContainer, viewSecondDestinationBottomContainer,
                    viewSecondDestinationCenterDotIv, viewSecondDestinationCenterShadowIv,
                    viewSecondDestinationCloseButton, viewSecondDestinationContainer,
                    viewSecondDestinationExpandLine, viewSecondDestinationFrequentPointContainer,
                    viewSecondDestinationHeaderLine, viewSecondDestinationInput,
                    viewSecondDestinationMapParent, viewSecondDestinationMyLocationFab,
                    viewSecondDestinationPinMarker, viewSecondDestinationSavedPlaces,
                    viewSecondDestinationSavedRecycler, viewSecondDestinationSavedSuggestedSeparator,
                    viewSecondDestinationSearchSeparator, viewSecondDestinationSubmitButton,
                    viewSecondDestinationSubmitButtonContainer, viewSecondDestinationTopBarrier);
        }
        // getResourceName turns the numeric id back into its "package:id/entry" form, so a missing
        // anchor yields a message ending in id/view_second_destination_anchor.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a null field in a returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
