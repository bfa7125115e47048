/*
 * Binds the main screen layout, exposing its root and fourteen children as typed final fields. One
 * of those children is itself wrapped in a nested ItemServiceTypeCellShimmerBinding. inflate
 * builds LayoutRes.view_main, optionally attaches it, and calls bind, which resolves each child by
 * id in field order. bind throws on the first absent id, so a returned binding always has every
 * top-level child present. The nested binding is produced by that class's own bind, so the
 * included layout is checked there rather than here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.cab.units.main.MainView;
import cab.tallano.snappuikit.pin.SnappPinView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class MainViewBinding implements ViewBinding {
  @NonNull
  public final MainView rootView;

  @NonNull
  public final MaterialTextView inAppCallStrip;

  /**
   * Holds a sub-binding for the included shimmer layout rather than a plain view. Its children are
   * reached through this object.
   */
  @NonNull
  public final ItemServiceTypeCellShimmerBinding itemMainFooterShimmer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatImageView viewMainCenterDotIv;

  @NonNull
  public final AppCompatImageView viewMainCenterShadowIv;

  @NonNull
  public final LottieAnimationView viewMainDestinationSelector;

  @NonNull
  public final SnappPinView viewMainDestinationSelectorSuggestedPickup;

  @NonNull
  public final FragmentContainerView viewMainFooterFragment;

  @NonNull
  public final FragmentContainerView viewMainHeaderFragment;

  @NonNull
  public final RelativeLayout viewMainMap;

  @NonNull
  public final FragmentContainerView viewMainMapFragment;

  @NonNull
  public final LottieAnimationView viewMainOriginSelector;

  @NonNull
  public final SnappPinView viewMainOriginSelectorSuggestedPickup;

  @NonNull
  public final RelativeLayout viewMainPinsContainer;

  /**
   * Accepts references exactly as bind resolved them, including the already-built sub-binding. No
   * lookup or validation happens here.
   */
  public MainViewBinding(@NonNull MainView rootView, @NonNull MaterialTextView inAppCallStrip,
      @NonNull ItemServiceTypeCellShimmerBinding itemMainFooterShimmer,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatImageView viewMainCenterDotIv,
      @NonNull AppCompatImageView viewMainCenterShadowIv,
      @NonNull LottieAnimationView viewMainDestinationSelector,
      @NonNull SnappPinView viewMainDestinationSelectorSuggestedPickup,
      @NonNull FragmentContainerView viewMainFooterFragment,
      @NonNull FragmentContainerView viewMainHeaderFragment, @NonNull RelativeLayout viewMainMap,
      @NonNull FragmentContainerView viewMainMapFragment,
      @NonNull LottieAnimationView viewMainOriginSelector,
      @NonNull SnappPinView viewMainOriginSelectorSuggestedPickup,
      @NonNull RelativeLayout viewMainPinsContainer) {
    this.rootView = rootView;
    this.inAppCallStrip = inAppCallStrip;
    this.itemMainFooterShimmer = itemMainFooterShimmer;
    this.rlContent = rlContent;
    this.viewMainCenterDotIv = viewMainCenterDotIv;
    this.viewMainCenterShadowIv = viewMainCenterShadowIv;
    this.viewMainDestinationSelector = viewMainDestinationSelector;
    this.viewMainDestinationSelectorSuggestedPickup = viewMainDestinationSelectorSuggestedPickup;
    this.viewMainFooterFragment = viewMainFooterFragment;
    this.viewMainHeaderFragment = viewMainHeaderFragment;
    this.viewMainMap = viewMainMap;
    this.viewMainMapFragment = viewMainMapFragment;
    this.viewMainOriginSelector = viewMainOriginSelector;
    this.viewMainOriginSelectorSuggestedPickup = viewMainOriginSelectorSuggestedPickup;
    this.viewMainPinsContainer = viewMainPinsContainer;
  }

  /**
   * Returns the root typed as MainView, narrowing the View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public MainView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent and no attach.
   */
  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. The parent is used only for layout parameters,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(LayoutRes.view_main, parent, false);
    // Requires a non-null parent when true, because parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks here with id naming that child, so the error path below always
    // reports exactly one missing id, the earliest in order.
    missingId: {
      id = ViewIds.in_app_call_strip;
      MaterialTextView inAppCallStrip = ViewBindings.findChildViewById(rootView, id);
      if (inAppCallStrip == null) {
        break missingId;
      }

      id = ViewIds.item_main_footer_shimmer;
      // The include's root view is found first, so a missing include is reported under
      // item_main_footer_shimmer through the normal break, and the later lookups never run.
      View viewMainFooterShLay = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterShLay == null) {
        break missingId;
      }
      // The sub-binding is built from the found view. Any exception its bind raises propagates
      // directly rather than through the break, so it is not reported under this layout's missing
      // id.
      ItemServiceTypeCellShimmerBinding itemMainFooterShimmer = ItemServiceTypeCellShimmerBinding.bind(viewMainFooterShLay);

      id = ViewIds.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = ViewIds.view_main_center_dot_iv;
      AppCompatImageView viewMainCenterDotIv = ViewBindings.findChildViewById(rootView, id);
      if (viewMainCenterDotIv == null) {
        break missingId;
      }

      id = ViewIds.view_main_center_shadow_iv;
      AppCompatImageView viewMainCenterShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (viewMainCenterShadowIv == null) {
        break missingId;
      }

      id = ViewIds.view_main_destination_selector;
      LottieAnimationView viewMainDestinationSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewMainDestinationSelector == null) {
        break missingId;
      }

      id = ViewIds.view_main_destination_selector_suggested_pickup;
      SnappPinView viewMainDestinationSelectorSuggestedPickup = ViewBindings.findChildViewById(rootView, id);
      if (viewMainDestinationSelectorSuggestedPickup == null) {
        break missingId;
      }

      id = ViewIds.view_main_footer_fragment;
      // The three FragmentContainerView children are only located here. Which fragments go into
      // them is decided outside this class.
      FragmentContainerView viewMainFooterFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewMainFooterFragment == null) {
        break missingId;
      }

      id = ViewIds.view_main_header_fragment;
      FragmentContainerView viewMainHeaderFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewMainHeaderFragment == null) {
        break missingId;
      }

      id = ViewIds.view_main_map;
      // The map container and the map fragment are separate ids, each looked up from rootView, so
      // either one missing is reported on its own.
      RelativeLayout viewMainMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMap == null) {
        break missingId;
      }

      id = ViewIds.view_main_map_fragment;
      FragmentContainerView viewMainMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewMainMapFragment == null) {
        break missingId;
      }

      id = ViewIds.view_main_origin_selector;
      LottieAnimationView viewMainOriginSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewMainOriginSelector == null) {
        break missingId;
      }

      id = ViewIds.view_main_origin_selector_suggested_pickup;
      SnappPinView viewMainOriginSelectorSuggestedPickup = ViewBindings.findChildViewById(rootView, id);
      if (viewMainOriginSelectorSuggestedPickup == null) {
        break missingId;
      }

      id = ViewIds.view_main_pins_container;
      RelativeLayout viewMainPinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMainPinsContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and the sub-binding succeed. Casting the root
      // requires it to be a MainView, or a ClassCastException is thrown.
      return new MainViewBinding((MainView) rootView, inAppCallStrip, itemMainFooterShimmer,
          rlContent, viewMainCenterDotIv, viewMainCenterShadowIv, viewMainDestinationSelector,
          viewMainDestinationSelectorSuggestedPickup, viewMainFooterFragment,
          viewMainHeaderFragment, viewMainMap, viewMainMapFragment, viewMainOriginSelector,
          viewMainOriginSelectorSuggestedPickup, viewMainPinsContainer);
    }
    // Converts the failing id to its entry name for the message, for example view_main_map for a
    // missing map container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
