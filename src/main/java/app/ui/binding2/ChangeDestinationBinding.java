/*
 * Gives typed references to the views of the change-destination layout, so callers avoid repeated
 * id lookups. Both inflate overloads inflate the layout resource and hand the resulting root to
 * bind. Bind looks up each child by id in a fixed order and passes them all, plus the root, to the
 * constructor. A missing child makes bind throw with that id's name, so a binding returned by bind
 * never holds a null view. Every field is final and set once by the constructor, which checks
 * nothing itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.cab.units.change_destination.ChangeDestinationMotionLayout;
import cab.snapp.cab.units.change_destination.ChangeDestinationView;
import cab.snapp.map.recurring.presentation.frequent.FrequentPointsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while callers read
 * the individual views straight from the public fields.
 */
public final class ChangeDestinationBinding implements ViewBinding {
  /**
   * The inflated layout root; bind passes the same object for viewChangeDestinationMapParent, so
   * both fields hold one instance.
   */
  @NonNull
  public final ChangeDestinationView rootView;

  @NonNull
  public final MaterialTextView viewChangeDesinationMapboxCopyright;

  @NonNull
  public final View viewChangeDestinationAnchor;

  @NonNull
  public final FrameLayout viewChangeDestinationAreaGatewayContainer;

  @NonNull
  public final ChangeDestinationMotionLayout viewChangeDestinationBottomContainer;

  @NonNull
  public final AppCompatImageView viewChangeDestinationCenterDotIv;

  @NonNull
  public final AppCompatImageView viewChangeDestinationCenterShadowIv;

  @NonNull
  public final IxbeFen viewChangeDestinationCloseButton;

  @NonNull
  public final ConstraintLayout viewChangeDestinationContainer;

  @NonNull
  public final View viewChangeDestinationExpandLine;

  @NonNull
  public final FrequentPointsView viewChangeDestinationFrequentPointContainer;

  @NonNull
  public final View viewChangeDestinationHeaderLine;

  @NonNull
  public final SearchField viewChangeDestinationInput;

  @NonNull
  public final FragmentContainerView viewChangeDestinationMap;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final ChangeDestinationView viewChangeDestinationMapParent;

  @NonNull
  public final IxbeFen viewChangeDestinationMyLocationFab;

  @NonNull
  public final LottieAnimationView viewChangeDestinationPinMarker;

  @NonNull
  public final MaterialTextView viewChangeDestinationSavedPlaces;

  @NonNull
  public final RecyclerView viewChangeDestinationSavedRecycler;

  @NonNull
  public final View viewChangeDestinationSavedSuggestedSeparator;

  @NonNull
  public final View viewChangeDestinationSearchSeparator;

  @NonNull
  public final IxbeFen viewChangeDestinationSubmitButton;

  @NonNull
  public final ConstraintLayout viewChangeDestinationSubmitButtonContainer;

  @NonNull
  public final View viewChangeDestinationTopBarrier;

  /**
   * Only assigns; it checks none of its arguments. The non-null guarantee therefore comes from
   * bind, which rejects a layout missing any view before it reaches this call. Direct callers must
   * supply every view themselves.
   */
  public ChangeDestinationBinding(@NonNull ChangeDestinationView rootView,
      @NonNull MaterialTextView viewChangeDesinationMapboxCopyright,
      @NonNull View viewChangeDestinationAnchor,
      @NonNull FrameLayout viewChangeDestinationAreaGatewayContainer,
      @NonNull ChangeDestinationMotionLayout viewChangeDestinationBottomContainer,
      @NonNull AppCompatImageView viewChangeDestinationCenterDotIv,
      @NonNull AppCompatImageView viewChangeDestinationCenterShadowIv,
      @NonNull IxbeFen viewChangeDestinationCloseButton,
      @NonNull ConstraintLayout viewChangeDestinationContainer,
      @NonNull View viewChangeDestinationExpandLine,
      @NonNull FrequentPointsView viewChangeDestinationFrequentPointContainer,
      @NonNull View viewChangeDestinationHeaderLine, @NonNull SearchField viewChangeDestinationInput,
      @NonNull FragmentContainerView viewChangeDestinationMap,
      @NonNull ChangeDestinationView viewChangeDestinationMapParent,
      @NonNull IxbeFen viewChangeDestinationMyLocationFab,
      @NonNull LottieAnimationView viewChangeDestinationPinMarker,
      @NonNull MaterialTextView viewChangeDestinationSavedPlaces,
      @NonNull RecyclerView viewChangeDestinationSavedRecycler,
      @NonNull View viewChangeDestinationSavedSuggestedSeparator,
      @NonNull View viewChangeDestinationSearchSeparator,
      @NonNull IxbeFen viewChangeDestinationSubmitButton,
      @NonNull ConstraintLayout viewChangeDestinationSubmitButtonContainer,
      @NonNull View viewChangeDestinationTopBarrier) {
    this.rootView = rootView;
    this.viewChangeDesinationMapboxCopyright = viewChangeDesinationMapboxCopyright;
    this.viewChangeDestinationAnchor = viewChangeDestinationAnchor;
    this.viewChangeDestinationAreaGatewayContainer = viewChangeDestinationAreaGatewayContainer;
    this.viewChangeDestinationBottomContainer = viewChangeDestinationBottomContainer;
    this.viewChangeDestinationCenterDotIv = viewChangeDestinationCenterDotIv;
    this.viewChangeDestinationCenterShadowIv = viewChangeDestinationCenterShadowIv;
    this.viewChangeDestinationCloseButton = viewChangeDestinationCloseButton;
    this.viewChangeDestinationContainer = viewChangeDestinationContainer;
    this.viewChangeDestinationExpandLine = viewChangeDestinationExpandLine;
    this.viewChangeDestinationFrequentPointContainer = viewChangeDestinationFrequentPointContainer;
    this.viewChangeDestinationHeaderLine = viewChangeDestinationHeaderLine;
    this.viewChangeDestinationInput = viewChangeDestinationInput;
    this.viewChangeDestinationMap = viewChangeDestinationMap;
    this.viewChangeDestinationMapParent = viewChangeDestinationMapParent;
    this.viewChangeDestinationMyLocationFab = viewChangeDestinationMyLocationFab;
    this.viewChangeDestinationPinMarker = viewChangeDestinationPinMarker;
    this.viewChangeDestinationSavedPlaces = viewChangeDestinationSavedPlaces;
    this.viewChangeDestinationSavedRecycler = viewChangeDestinationSavedRecycler;
    this.viewChangeDestinationSavedSuggestedSeparator = viewChangeDestinationSavedSuggestedSeparator;
    this.viewChangeDestinationSearchSeparator = viewChangeDestinationSearchSeparator;
    this.viewChangeDestinationSubmitButton = viewChangeDestinationSubmitButton;
    this.viewChangeDestinationSubmitButtonContainer = viewChangeDestinationSubmitButtonContainer;
    this.viewChangeDestinationTopBarrier = viewChangeDestinationTopBarrier;
  }

  /**
   * Narrows the ViewBinding return type from View to ChangeDestinationView, so callers get the
   * root's own type without casting.
   */
  @Override
  @NonNull
  public ChangeDestinationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent the inflater has no container
    // to build layout params from, so the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, because with true LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the root. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(LayoutRes.view_change_destination, parent, false);
    // Attachment is done by hand after inflation; a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup runs only after the optional addView, so if bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChangeDestinationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break; each step sets it
    // before its lookup, leaving it holding the id that failed.
    int id;
    // Labeled block giving one exit for every failed lookup; the label shares its name with the
    // String declared after the block, which Java allows because labels have their own namespace.
    // Lookups run in this order and stop at the first missing id, so only that one is reported.
    missingId: {
      id = ViewIds.view_change_desination_mapbox_copyright;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. Its generic result is assigned straight to the expected type, so a view with the right
      // id but another class fails here with ClassCastException rather than the missing-id error.
      MaterialTextView viewChangeDesinationMapboxCopyright = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDesinationMapboxCopyright == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_anchor;
      View viewChangeDestinationAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationAnchor == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_area_gateway_container;
      FrameLayout viewChangeDestinationAreaGatewayContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationAreaGatewayContainer == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_bottom_container;
      ChangeDestinationMotionLayout viewChangeDestinationBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationBottomContainer == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_center_dot_iv;
      AppCompatImageView viewChangeDestinationCenterDotIv = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationCenterDotIv == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_center_shadow_iv;
      AppCompatImageView viewChangeDestinationCenterShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationCenterShadowIv == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_close_button;
      IxbeFen viewChangeDestinationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationCloseButton == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_container;
      ConstraintLayout viewChangeDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationContainer == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_expand_line;
      View viewChangeDestinationExpandLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationExpandLine == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_frequent_point_container;
      FrequentPointsView viewChangeDestinationFrequentPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationFrequentPointContainer == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_header_line;
      View viewChangeDestinationHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationHeaderLine == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_input;
      SearchField viewChangeDestinationInput = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationInput == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_map;
      FragmentContainerView viewChangeDestinationMap = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationMap == null) {
        break missingId;
      }

      // The map parent is the root itself, so there is no id to check and no break. If the
      // layout's root is not a ChangeDestinationView, this cast throws ClassCastException before
      // any later lookup runs.
      ChangeDestinationView viewChangeDestinationMapParent = (ChangeDestinationView) rootView;

      id = ViewIds.view_change_destination_my_location_fab;
      IxbeFen viewChangeDestinationMyLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationMyLocationFab == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_pin_marker;
      LottieAnimationView viewChangeDestinationPinMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationPinMarker == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_saved_places;
      MaterialTextView viewChangeDestinationSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationSavedPlaces == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_saved_recycler;
      RecyclerView viewChangeDestinationSavedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationSavedRecycler == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_saved_suggested_separator;
      View viewChangeDestinationSavedSuggestedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationSavedSuggestedSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_search_separator;
      View viewChangeDestinationSearchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationSearchSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_submit_button;
      IxbeFen viewChangeDestinationSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationSubmitButton == null) {
        break missingId;
      }

      id = ViewIds.view_change_destination_submit_button_container;
      ConstraintLayout viewChangeDestinationSubmitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationSubmitButtonContainer == null) {
        break missingId;
      }

      // Last lookup; only when it passes does control fall through to the constructor call instead
      // of breaking out of the block.
      id = ViewIds.view_change_destination_top_barrier;
      View viewChangeDestinationTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeDestinationTopBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The root is cast
      // again here and is the same object already passed as the map parent.
      return new ChangeDestinationBinding((ChangeDestinationView) rootView,
          viewChangeDesinationMapboxCopyright, viewChangeDestinationAnchor,
          viewChangeDestinationAreaGatewayContainer, viewChangeDestinationBottomContainer,
          viewChangeDestinationCenterDotIv, viewChangeDestinationCenterShadowIv,
          viewChangeDestinationCloseButton, viewChangeDestinationContainer,
          viewChangeDestinationExpandLine, viewChangeDestinationFrequentPointContainer,
          viewChangeDestinationHeaderLine, viewChangeDestinationInput, viewChangeDestinationMap,
          viewChangeDestinationMapParent, viewChangeDestinationMyLocationFab,
          viewChangeDestinationPinMarker, viewChangeDestinationSavedPlaces,
          viewChangeDestinationSavedRecycler, viewChangeDestinationSavedSuggestedSeparator,
          viewChangeDestinationSearchSeparator, viewChangeDestinationSubmitButton,
          viewChangeDestinationSubmitButtonContainer, viewChangeDestinationTopBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract; callers learn only
    // about the first missing view, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
