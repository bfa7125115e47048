/*
 * Gives callers typed references to the views of the main layout, and wraps the included footer
 * shimmer in its own nested binding. Either inflate overload inflates R.layout.view_main, adds it
 * to a parent if asked, and passes the root to bind; bind can also be called directly on an
 * existing root. bind checks each required ID in a fixed order and throws NullPointerException
 * naming the first one missing, returning a binding only when all are found.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.main.MainView;

import com.airbnb.lottie.LottieAnimationView;

/** Binding class for view main. */
public final class ViewMainBinding implements ViewBinding {
  @NonNull public final MainView rootView;

  /**
   * A nested binding rather than a View: bind finds the included view by ID and then binds its
   * children, so callers reach the shimmer's views through this field.
   */
  @NonNull public final ItemServiceTypeCellShimmerBinding itemMainFooterShimmer;

  @NonNull public final AppCompatImageView viewMainCenterDotIv;

  @NonNull public final AppCompatImageView viewMainCenterShadowIv;

  /**
   * The two LottieAnimationView fields come from different IDs, so the origin and destination
   * selectors are separate views.
   */
  @NonNull public final LottieAnimationView viewMainDestinationSelector;

  @NonNull public final LinearLayout viewMainDrawerLayout;

  @NonNull public final RelativeLayout viewMainMap;

  @NonNull public final LottieAnimationView viewMainOriginSelector;

  @NonNull public final RelativeLayout viewMainPinsContainer;

  /**
   * Only stores its arguments and does no lookup or check of its own.
   */
  public ViewMainBinding(@NonNull MainView rootView,
      @NonNull ItemServiceTypeCellShimmerBinding itemMainFooterShimmer,
      @NonNull AppCompatImageView viewMainCenterDotIv,
      @NonNull AppCompatImageView viewMainCenterShadowIv,
      @NonNull LottieAnimationView viewMainDestinationSelector,
      @NonNull LinearLayout viewMainDrawerLayout, @NonNull RelativeLayout viewMainMap,
      @NonNull LottieAnimationView viewMainOriginSelector,
      @NonNull RelativeLayout viewMainPinsContainer) {
    this.rootView = rootView;
    this.itemMainFooterShimmer = itemMainFooterShimmer;
    this.viewMainCenterDotIv = viewMainCenterDotIv;
    this.viewMainCenterShadowIv = viewMainCenterShadowIv;
    this.viewMainDestinationSelector = viewMainDestinationSelector;
    this.viewMainDrawerLayout = viewMainDrawerLayout;
    this.viewMainMap = viewMainMap;
    this.viewMainOriginSelector = viewMainOriginSelector;
    this.viewMainPinsContainer = viewMainPinsContainer;
  }

  /**
   * Returns the concrete MainView type, so callers need no cast.
   */
  @Override
  @NonNull
  public MainView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so root stays the main view itself; parent, if given,
    // only supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id still holding the ID that
    // was not found.
    missingId: {
      id = R.id.item_main_footer_shimmer;
      View itemMainFooterShimmer = rootView.findViewById(id);
      if (itemMainFooterShimmer == null) {
        break missingId;
      }
      // Runs before the later lookups, so whatever the nested bind does about its own children
      // happens before this layout's remaining IDs are checked.
      ItemServiceTypeCellShimmerBinding binditemMainFooterShimmer = ItemServiceTypeCellShimmerBinding.bind(itemMainFooterShimmer);

      id = R.id.view_main_center_dot_iv;
      AppCompatImageView viewMainCenterDotIv = (AppCompatImageView) rootView.findViewById(id);
      if (viewMainCenterDotIv == null) {
        break missingId;
      }

      id = R.id.view_main_center_shadow_iv;
      AppCompatImageView viewMainCenterShadowIv = (AppCompatImageView) rootView.findViewById(id);
      if (viewMainCenterShadowIv == null) {
        break missingId;
      }

      id = R.id.view_main_destination_selector;
      LottieAnimationView viewMainDestinationSelector = (LottieAnimationView) rootView.findViewById(id);
      if (viewMainDestinationSelector == null) {
        break missingId;
      }

      id = R.id.view_main_drawer_layout;
      LinearLayout viewMainDrawerLayout = (LinearLayout) rootView.findViewById(id);
      if (viewMainDrawerLayout == null) {
        break missingId;
      }

      id = R.id.view_main_map;
      RelativeLayout viewMainMap = (RelativeLayout) rootView.findViewById(id);
      if (viewMainMap == null) {
        break missingId;
      }

      id = R.id.view_main_origin_selector;
      LottieAnimationView viewMainOriginSelector = (LottieAnimationView) rootView.findViewById(id);
      if (viewMainOriginSelector == null) {
        break missingId;
      }

      id = R.id.view_main_pins_container;
      RelativeLayout viewMainPinsContainer = (RelativeLayout) rootView.findViewById(id);
      if (viewMainPinsContainer == null) {
        break missingId;
      }

      // The cast needs the root to be a MainView and throws ClassCastException otherwise, even
      // after every lookup has succeeded.
      return new ViewMainBinding((MainView) rootView, binditemMainFooterShimmer,
          viewMainCenterDotIv, viewMainCenterShadowIv, viewMainDestinationSelector,
          viewMainDrawerLayout, viewMainMap, viewMainOriginSelector, viewMainPinsContainer);
    }
    // Turns the missing numeric ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
