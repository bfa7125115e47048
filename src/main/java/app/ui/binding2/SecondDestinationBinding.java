/*
 * Binds the view_second_destination layout, whose root is a SecondDestinationView, to twenty-four
 * typed final fields. These cover the map container, pin and center markers, search input,
 * saved-place list, frequent points, buttons and separator lines. Both inflate overloads hand the
 * inflated root to bind. bind looks up twenty-two children by id in a fixed order and constructs
 * the binding only when every lookup succeeds; otherwise it throws, naming the first missing id.
 * The root is stored twice, as rootView and as viewSecondDestinationMapParent, so those two fields
 * always refer to the same object.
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

import cab.tallano.cab.units.second_destination.SecondDestinationMotionLayout;
import cab.tallano.cab.units.second_destination.SecondDestinationView;
import cab.snapp.map.recurring.presentation.frequent.FrequentPointsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;

import com.google.android.material.textview.MaterialTextView;

public final class SecondDestinationBinding implements ViewBinding {
  /**
   * Typed as SecondDestinationView, so getRoot can return the custom root type without a cast at
   * the call site. It is the same instance as viewSecondDestinationMapParent.
   */
  @NonNull
  public final SecondDestinationView rootView;

  @NonNull
  public final MaterialTextView viewSecondDesinationMapboxCopyright;

  @NonNull
  public final FragmentContainerView viewSecondDestinationAddMap;

  /**
   * Held only as a plain View, so callers get nothing beyond View methods from it. Like every
   * other child, it must be present or bind throws.
   */
  @NonNull
  public final View viewSecondDestinationAnchor;

  @NonNull
  public final FrameLayout viewSecondDestinationAreaGatewayContainer;

  @NonNull
  public final SecondDestinationMotionLayout viewSecondDestinationBottomContainer;

  @NonNull
  public final AppCompatImageView viewSecondDestinationCenterDotIv;

  @NonNull
  public final AppCompatImageView viewSecondDestinationCenterShadowIv;

  /**
   * Three fields share the IxbeFen type: this one, viewSecondDestinationMyLocationFab and
   * viewSecondDestinationSubmitButton.
   */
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
   * Not found by id: bind fills it by casting the root, so it duplicates rootView.
   */
  @NonNull
  public final SecondDestinationView viewSecondDestinationMapParent;

  @NonNull
  public final IxbeFen viewSecondDestinationMyLocationFab;

  @NonNull
  public final AppCompatImageView viewSecondDestinationPinMarker;

  @NonNull
  public final MaterialTextView viewSecondDestinationSavedPlaces;

  /**
   * The binding only holds this reference; no adapter or layout manager is set here, so the caller
   * must supply them before the list shows anything.
   */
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
   * After the root, the parameters follow the fields sorted by name. bind passes the same root
   * object as both the first argument and the fifteenth, viewSecondDestinationMapParent, so a
   * caller building this directly should keep that pairing to match what bind produces.
   */
  public SecondDestinationBinding(@NonNull SecondDestinationView rootView,
      @NonNull MaterialTextView viewSecondDesinationMapboxCopyright,
      @NonNull FragmentContainerView viewSecondDestinationAddMap,
      @NonNull View viewSecondDestinationAnchor,
      @NonNull FrameLayout viewSecondDestinationAreaGatewayContainer,
      @NonNull SecondDestinationMotionLayout viewSecondDestinationBottomContainer,
      @NonNull AppCompatImageView viewSecondDestinationCenterDotIv,
      @NonNull AppCompatImageView viewSecondDestinationCenterShadowIv,
      @NonNull IxbeFen viewSecondDestinationCloseButton,
      @NonNull ConstraintLayout viewSecondDestinationContainer,
      @NonNull View viewSecondDestinationExpandLine,
      @NonNull FrequentPointsView viewSecondDestinationFrequentPointContainer,
      @NonNull View viewSecondDestinationHeaderLine, @NonNull SearchField viewSecondDestinationInput,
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
    this.viewSecondDestinationAddMap = viewSecondDestinationAddMap;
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

  @Override
  @NonNull
  public SecondDestinationView getRoot() {
    // Narrows the return type declared by ViewBinding to the custom root. Callers therefore get
    // SecondDestinationView methods directly.
    return rootView;
  }

  @NonNull
  public static SecondDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the binding's root is the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutRes.view_second_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child resolution happens in bind, so a layout missing any required child fails here at
    // inflate time rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static SecondDestinationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was
    // just tried. Lookups run in name order, so only the first missing view in that order is
    // reported. For example, if both pin_marker and top_barrier are absent, the pin_marker lookup
    // runs first and breaks out, and the message names only view_second_destination_pin_marker.
    missingId: {
      id = ViewIds.view_second_desination_mapbox_copyright;
      MaterialTextView viewSecondDesinationMapboxCopyright = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDesinationMapboxCopyright == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_add_map;
      FragmentContainerView viewSecondDestinationAddMap = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationAddMap == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_anchor;
      View viewSecondDestinationAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationAnchor == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_area_gateway_container;
      FrameLayout viewSecondDestinationAreaGatewayContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationAreaGatewayContainer == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_bottom_container;
      // Retrieved as a SecondDestinationMotionLayout. findChildViewById is generic, so a view with
      // this id but a different class fails with ClassCastException here rather than taking the
      // missing-view path.
      SecondDestinationMotionLayout viewSecondDestinationBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationBottomContainer == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_center_dot_iv;
      AppCompatImageView viewSecondDestinationCenterDotIv = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationCenterDotIv == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_center_shadow_iv;
      AppCompatImageView viewSecondDestinationCenterShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationCenterShadowIv == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_close_button;
      IxbeFen viewSecondDestinationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationCloseButton == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_container;
      ConstraintLayout viewSecondDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationContainer == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_expand_line;
      View viewSecondDestinationExpandLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationExpandLine == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_frequent_point_container;
      FrequentPointsView viewSecondDestinationFrequentPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationFrequentPointContainer == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_header_line;
      View viewSecondDestinationHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationHeaderLine == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_input;
      SearchField viewSecondDestinationInput = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationInput == null) {
        break missingId;
      }

      // The map parent is the root itself, so it is taken by a cast instead of an id lookup. If
      // the root is not a SecondDestinationView, ClassCastException is thrown here, but only after
      // the thirteen earlier lookups succeed; an earlier missing child produces the
      // NullPointerException below instead.
      SecondDestinationView viewSecondDestinationMapParent = (SecondDestinationView) rootView;

      // Lookups resume after the cast, so id still holds view_second_destination_input until this
      // line reassigns it. The cast above never changes which id is reported.
      id = ViewIds.view_second_destination_my_location_fab;
      IxbeFen viewSecondDestinationMyLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationMyLocationFab == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_pin_marker;
      AppCompatImageView viewSecondDestinationPinMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationPinMarker == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_saved_places;
      MaterialTextView viewSecondDestinationSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationSavedPlaces == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_saved_recycler;
      RecyclerView viewSecondDestinationSavedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationSavedRecycler == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_saved_suggested_separator;
      View viewSecondDestinationSavedSuggestedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationSavedSuggestedSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_search_separator;
      View viewSecondDestinationSearchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationSearchSeparator == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_submit_button;
      IxbeFen viewSecondDestinationSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationSubmitButton == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_submit_button_container;
      ConstraintLayout viewSecondDestinationSubmitButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationSubmitButtonContainer == null) {
        break missingId;
      }

      id = ViewIds.view_second_destination_top_barrier;
      View viewSecondDestinationTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDestinationTopBarrier == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views. The root is passed
      // twice: as rootView and again as the map parent.
      return new SecondDestinationBinding(viewSecondDestinationMapParent,
          viewSecondDesinationMapboxCopyright, viewSecondDestinationAddMap,
          viewSecondDestinationAnchor, viewSecondDestinationAreaGatewayContainer,
          viewSecondDestinationBottomContainer, viewSecondDestinationCenterDotIv,
          viewSecondDestinationCenterShadowIv, viewSecondDestinationCloseButton,
          viewSecondDestinationContainer, viewSecondDestinationExpandLine,
          viewSecondDestinationFrequentPointContainer, viewSecondDestinationHeaderLine,
          viewSecondDestinationInput, viewSecondDestinationMapParent,
          viewSecondDestinationMyLocationFab, viewSecondDestinationPinMarker,
          viewSecondDestinationSavedPlaces, viewSecondDestinationSavedRecycler,
          viewSecondDestinationSavedSuggestedSeparator, viewSecondDestinationSearchSeparator,
          viewSecondDestinationSubmitButton, viewSecondDestinationSubmitButtonContainer,
          viewSecondDestinationTopBarrier);
    }
    // Every id assignment comes before its null check, so id here is exactly the lookup that
    // failed. getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing id's name appended, e.g. "Missing required
    // view with ID: " followed by the resolved pin_marker name in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
