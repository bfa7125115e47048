/*
 * Binds the view_change_destination layout, whose root is a ChangeDestinationView, to twenty-three
 * final fields: a search field, a saved-places list, a frequent-points view, a motion layout
 * container, a Lottie pin marker, centre images, IxbeFen controls and several separators. inflate
 * builds the hierarchy and passes its root to bind. bind looks up twenty-one children by id in a
 * fixed sequence, uses the root itself for the other two fields, and then calls the constructor.
 * The first child that is not found stops the sequence and raises a NullPointerException naming
 * its id. In any instance built by bind, rootView and viewChangeDestinationMapParent refer to the
 * same object.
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
import cab.tallano.cab.units.change_destination.ChangeDestinationMotionLayout;
import cab.snapp.cab.units.change_destination.ChangeDestinationView;
import cab.snapp.map.recurring.presentation.frequent.FrequentPointsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewChangeDestinationBinding implements ViewBinding {
  /**
   * Typed as ChangeDestinationView because bind casts the layout's root to that class. The same
   * object is also stored in viewChangeDestinationMapParent.
   */
  @NonNull
  public final ChangeDestinationView rootView;

  @NonNull
  public final MaterialTextView viewChangeDesinationMapboxCopyright;

  @NonNull
  public final View viewChangeDestinationAnchor;

  @NonNull
  public final FrameLayout viewChangeDestinationAreaGatewayContainer;

  /**
   * The class comes from the cab.tallano.cab.units.change_destination package. The view under this
   * id must be of that class, or bind fails with a ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final ChangeDestinationMotionLayout viewChangeDestinationBottomContainer;

  @NonNull
  public final AppCompatImageView viewChangeDestinationCenterDotIv;

  @NonNull
  public final AppCompatImageView viewChangeDestinationCenterShadowIv;

  @NonNull
  public final IxbeFen viewChangeDestinationCloseButton;

  /**
   * Like viewChangeDestinationSubmitButtonContainer, this is a ConstraintLayout, so swapping the
   * two arguments would still compile and bind the wrong containers.
   */
  @NonNull
  public final ConstraintLayout viewChangeDestinationContainer;

  @NonNull
  public final View viewChangeDestinationExpandLine;

  /**
   * Its class comes from a different package tree than the rest of this binding, and the layout
   * must use that exact class under this id.
   */
  @NonNull
  public final FrequentPointsView viewChangeDestinationFrequentPointContainer;

  @NonNull
  public final View viewChangeDestinationHeaderLine;

  @NonNull
  public final SearchField viewChangeDestinationInput;

  /**
   * This is not a separate child: bind stores the root here a second time, so anything done
   * through this field also affects rootView.
   */
  @NonNull
  public final ChangeDestinationView viewChangeDestinationMapParent;

  @NonNull
  public final IxbeFen viewChangeDestinationMyLocationFab;

  /**
   * LottieAnimationView plays Lottie animations. Only the reference is held here, and nothing in
   * this class loads or starts an animation.
   */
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
   * Stores each argument as given, with no checks. Views that are present and non-null come only
   * from bind, so direct callers must supply every view themselves.
   */
  public ViewChangeDestinationBinding(@NonNull ChangeDestinationView rootView,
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
      @NonNull View viewChangeDestinationHeaderLine,
      @NonNull SearchField viewChangeDestinationInput,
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

  @Override
  @NonNull
  public ChangeDestinationView getRoot() {
    // The return type narrows ViewBinding's View to ChangeDestinationView, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewChangeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the layout's root, which bind needs to cast to
    // ChangeDestinationView. With attach true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.view_change_destination, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeDestinationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed check below jumps past the return to the throw after this block, carrying the
    // last id assigned.
    missingId: {
      id = R.id.view_change_desination_mapbox_copyright;
      MaterialTextView viewChangeDesinationMapboxCopyright = rootView.findViewById(id);
      if (viewChangeDesinationMapboxCopyright == null) {
        break missingId;
      }

      id = R.id.view_change_destination_anchor;
      // Typed as plain View, so any widget class under this id passes. The same holds for the
      // other View-typed fields.
      View viewChangeDestinationAnchor = rootView.findViewById(id);
      if (viewChangeDestinationAnchor == null) {
        break missingId;
      }

      id = R.id.view_change_destination_area_gateway_container;
      FrameLayout viewChangeDestinationAreaGatewayContainer = rootView.findViewById(id);
      if (viewChangeDestinationAreaGatewayContainer == null) {
        break missingId;
      }

      id = R.id.view_change_destination_bottom_container;
      // findViewById searches the root and all its descendants, so this motion layout is found
      // however deeply it is nested. If an id appears more than once, the first match in the
      // traversal wins.
      ChangeDestinationMotionLayout viewChangeDestinationBottomContainer = rootView.findViewById(id);
      if (viewChangeDestinationBottomContainer == null) {
        break missingId;
      }

      id = R.id.view_change_destination_center_dot_iv;
      AppCompatImageView viewChangeDestinationCenterDotIv = rootView.findViewById(id);
      if (viewChangeDestinationCenterDotIv == null) {
        break missingId;
      }

      id = R.id.view_change_destination_center_shadow_iv;
      AppCompatImageView viewChangeDestinationCenterShadowIv = rootView.findViewById(id);
      if (viewChangeDestinationCenterShadowIv == null) {
        break missingId;
      }

      id = R.id.view_change_destination_close_button;
      IxbeFen viewChangeDestinationCloseButton = rootView.findViewById(id);
      if (viewChangeDestinationCloseButton == null) {
        break missingId;
      }

      id = R.id.view_change_destination_container;
      ConstraintLayout viewChangeDestinationContainer = rootView.findViewById(id);
      if (viewChangeDestinationContainer == null) {
        break missingId;
      }

      id = R.id.view_change_destination_expand_line;
      View viewChangeDestinationExpandLine = rootView.findViewById(id);
      if (viewChangeDestinationExpandLine == null) {
        break missingId;
      }

      id = R.id.view_change_destination_frequent_point_container;
      // A view of another class under this id is not treated as missing: the implicit cast on
      // assignment throws a ClassCastException before the null check runs.
      FrequentPointsView viewChangeDestinationFrequentPointContainer = rootView.findViewById(id);
      if (viewChangeDestinationFrequentPointContainer == null) {
        break missingId;
      }

      id = R.id.view_change_destination_header_line;
      View viewChangeDestinationHeaderLine = rootView.findViewById(id);
      if (viewChangeDestinationHeaderLine == null) {
        break missingId;
      }

      id = R.id.view_change_destination_input;
      SearchField viewChangeDestinationInput = rootView.findViewById(id);
      if (viewChangeDestinationInput == null) {
        break missingId;
      }

      // This is not a lookup, so id is not updated and this step cannot break out. A root of
      // another class throws a ClassCastException here, after the twelve lookups above have run.
      ChangeDestinationView viewChangeDestinationMapParent = (ChangeDestinationView) rootView;

      id = R.id.view_change_destination_my_location_fab;
      IxbeFen viewChangeDestinationMyLocationFab = rootView.findViewById(id);
      if (viewChangeDestinationMyLocationFab == null) {
        break missingId;
      }

      id = R.id.view_change_destination_pin_marker;
      LottieAnimationView viewChangeDestinationPinMarker = rootView.findViewById(id);
      if (viewChangeDestinationPinMarker == null) {
        break missingId;
      }

      id = R.id.view_change_destination_saved_places;
      MaterialTextView viewChangeDestinationSavedPlaces = rootView.findViewById(id);
      if (viewChangeDestinationSavedPlaces == null) {
        break missingId;
      }

      id = R.id.view_change_destination_saved_recycler;
      // Only the reference is bound; bind sets no adapter or layout manager on the list.
      RecyclerView viewChangeDestinationSavedRecycler = rootView.findViewById(id);
      if (viewChangeDestinationSavedRecycler == null) {
        break missingId;
      }

      id = R.id.view_change_destination_saved_suggested_separator;
      // Each separator has its own id, so removing one from the layout makes bind throw even
      // though it is only a divider.
      View viewChangeDestinationSavedSuggestedSeparator = rootView.findViewById(id);
      if (viewChangeDestinationSavedSuggestedSeparator == null) {
        break missingId;
      }

      id = R.id.view_change_destination_search_separator;
      View viewChangeDestinationSearchSeparator = rootView.findViewById(id);
      if (viewChangeDestinationSearchSeparator == null) {
        break missingId;
      }

      id = R.id.view_change_destination_submit_button;
      IxbeFen viewChangeDestinationSubmitButton = rootView.findViewById(id);
      if (viewChangeDestinationSubmitButton == null) {
        break missingId;
      }

      id = R.id.view_change_destination_submit_button_container;
      ConstraintLayout viewChangeDestinationSubmitButtonContainer = rootView.findViewById(id);
      if (viewChangeDestinationSubmitButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_change_destination_top_barrier;
      // This is the last required lookup. Once it succeeds, every local is non-null and the
      // construction below cannot fail.
      View viewChangeDestinationTopBarrier = rootView.findViewById(id);
      if (viewChangeDestinationTopBarrier == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share the
      // type View or IxbeFen, so a swap would still compile and bind the wrong views.
      return new ViewChangeDestinationBinding((ChangeDestinationView) rootView,
          viewChangeDesinationMapboxCopyright, viewChangeDestinationAnchor,
          viewChangeDestinationAreaGatewayContainer, viewChangeDestinationBottomContainer,
          viewChangeDestinationCenterDotIv, viewChangeDestinationCenterShadowIv,
          viewChangeDestinationCloseButton, viewChangeDestinationContainer,
          viewChangeDestinationExpandLine, viewChangeDestinationFrequentPointContainer,
          viewChangeDestinationHeaderLine, viewChangeDestinationInput, viewChangeDestinationMapParent,
          viewChangeDestinationMyLocationFab, viewChangeDestinationPinMarker,
          viewChangeDestinationSavedPlaces, viewChangeDestinationSavedRecycler,
          viewChangeDestinationSavedSuggestedSeparator, viewChangeDestinationSearchSeparator,
          viewChangeDestinationSubmitButton, viewChangeDestinationSubmitButtonContainer,
          viewChangeDestinationTopBarrier);
    }
    // Resolves the numeric id to its package:id/entry resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
