/*
 * Holds typed references to the views of the home pager screen. Its root is a HomePagerView
 * containing a tab layout, a ViewPager2, two badged buttons, a snackbar coordinator, a logo image,
 * a Compose view for stories, a toolbar barrier, a divider and an embedded loading placeholder.
 * bind looks up each child by id in a fixed order. For the placeholder it calls
 * SuperAppViewHomePagerShimmerBinding.bind, which in turn binds FloatingBottomBarShimmerBinding,
 * so one call builds the whole three-level tree of bindings. Any missing view ends binding with an
 * exception that names it.
 */
package superapp.homepager.binding;

import app.resources6.NavIds;
import app.resources6.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton;
import cab.tallano.snappuikit.tab.TallanoTabLayout;
import cab.snapp.superapp.homepager.impl.presentation.unit.HomePagerView;

/**
 * This class contains reference to views of super_app_view_home_pager.xml.
 */
public final class SuperAppViewHomePagerBinding implements ViewBinding {
  public final HomePagerView rootView;

  @NonNull
  public final TallanoTabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final BadgedImageButton icMenu;

  @NonNull
  public final BadgedImageButton icWelreDor;

  @NonNull
  public final CoordinatorLayout snackBarCoordinatorLayout;

  @NonNull
  public final AppCompatImageView tallanoLogoIv;

  @NonNull
  public final ComposeView storyComposeView;

  /**
   * A nested binding, not a view. Its root is the placeholder view found under
   * super_app_view_home_pager_shimmer, and its own children are checked when this binding is
   * built.
   */
  @NonNull
  public final SuperAppViewHomePagerShimmerBinding superAppViewHomePagerShimmer;

  @NonNull
  public final Barrier toolbarBarrier;

  @NonNull
  public final View viewHomeTabDivider;

  public SuperAppViewHomePagerBinding(@NonNull HomePagerView rootView,
      @NonNull TallanoTabLayout homeTabLayout, @NonNull ViewPager2 homeViewPager,
      @NonNull BadgedImageButton icMenu, @NonNull BadgedImageButton icWelreDor,
      @NonNull CoordinatorLayout snackBarCoordinatorLayout, @NonNull AppCompatImageView tallanoLogoIv,
      @NonNull ComposeView storyComposeView,
      @NonNull SuperAppViewHomePagerShimmerBinding superAppViewHomePagerShimmer,
      @NonNull Barrier toolbarBarrier, @NonNull View viewHomeTabDivider) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
    this.icMenu = icMenu;
    this.icWelreDor = icWelreDor;
    this.snackBarCoordinatorLayout = snackBarCoordinatorLayout;
    this.tallanoLogoIv = tallanoLogoIv;
    this.storyComposeView = storyComposeView;
    this.superAppViewHomePagerShimmer = superAppViewHomePagerShimmer;
    this.toolbarBarrier = toolbarBarrier;
    this.viewHomeTabDivider = viewHomeTabDivider;
  }

  @Override
  @NonNull
  public HomePagerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree, while
    // keeping the inflated root as the value handed to bind. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(LayoutIds.super_app_view_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewHomePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = NavIds.home_tab_layout;
      TallanoTabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = NavIds.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = NavIds.ic_menu;
      BadgedImageButton icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      // The field icWelreDor is filled from the view with id ic_tallano_pro.
      id = NavIds.ic_tallano_pro;
      BadgedImageButton icWelreDor = ViewBindings.findChildViewById(rootView, id);
      if (icWelreDor == null) {
        break missingId;
      }

      id = NavIds.snack_bar_coordinator_layout;
      CoordinatorLayout snackBarCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarCoordinatorLayout == null) {
        break missingId;
      }

      id = NavIds.tallano_logo_iv;
      AppCompatImageView tallanoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (tallanoLogoIv == null) {
        break missingId;
      }

      id = NavIds.story_compose_view;
      ComposeView storyComposeView = ViewBindings.findChildViewById(rootView, id);
      if (storyComposeView == null) {
        break missingId;
      }

      id = NavIds.super_app_view_home_pager_shimmer;
      // Looked up as a plain View, because only its children are typed, by the nested bind below.
      View superAppViewHomePagerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (superAppViewHomePagerShimmer == null) {
        break missingId;
      }
      // A missing child inside the placeholder throws from this nested call, with the inner id in
      // the message, before the remaining outer lookups run. When the placeholder is complete, the
      // toolbar barrier and divider are still checked afterwards.
      SuperAppViewHomePagerShimmerBinding binding_superAppViewHomePagerShimmer = SuperAppViewHomePagerShimmerBinding.bind(superAppViewHomePagerShimmer);

      id = NavIds.toolbar_barrier;
      Barrier toolbarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBarrier == null) {
        break missingId;
      }

      id = NavIds.view_home_tab_divider;
      View viewHomeTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTabDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of another type
      // passes all the checks and then fails with ClassCastException.
      return new SuperAppViewHomePagerBinding((HomePagerView) rootView, homeTabLayout,
          homeViewPager, icMenu, icWelreDor, snackBarCoordinatorLayout, tallanoLogoIv,
          storyComposeView, binding_superAppViewHomePagerShimmer, toolbarBarrier,
          viewHomeTabDivider);
    }
    // Reached only by a break, with id holding the lookup that failed; for example, a missing
    // divider reports the resource name of view_home_tab_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
