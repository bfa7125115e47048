/*
 * Holds typed references to the views of the home pager's loading placeholder: shimmer views for
 * two toolbar icons and a tab divider, a tab barrier, and an embedded floating bottom bar
 * placeholder. bind checks each required child by id and hands the bottom bar part to
 * FloatingBottomBarShimmerBinding.bind, so the returned object gives access to both levels. A
 * missing view at either level stops binding with an exception naming it.
 */
package superapp.homepager.binding;

import app.resources6.NavIds;
import app.resources6.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;
import cab.tallano.snappuikit.shimmer.ShimmerView;

/**
 * This class contains reference to views of super_app_view_home_pager_shimmer.xml.
 */
public final class SuperAppViewHomePagerShimmerBinding implements ViewBinding {
  /**
   * Same object as superAppViewHomePagerShimmer; both are filled from the one cast of the root in
   * bind.
   */
  public final ShimmerConstraintLayout rootView;

  @NonNull
  public final ShimmerView icProShimmer;

  @NonNull
  public final ShimmerView icSideMenuShimmer;

  /**
   * A nested binding whose root is the view found under super_app_floating_bottom_bar_shimmer; the
   * four service shimmer pairs are reached through it.
   */
  @NonNull
  public final FloatingBottomBarShimmerBinding superAppFloatingBottomBarShimmer;

  @NonNull
  public final ShimmerConstraintLayout superAppViewHomePagerShimmer;

  @NonNull
  public final Barrier tabBarrier;

  @NonNull
  public final ShimmerView viewTabDivider;

  public SuperAppViewHomePagerShimmerBinding(@NonNull ShimmerConstraintLayout rootView,
      @NonNull ShimmerView icProShimmer, @NonNull ShimmerView icSideMenuShimmer,
      @NonNull FloatingBottomBarShimmerBinding superAppFloatingBottomBarShimmer,
      @NonNull ShimmerConstraintLayout superAppViewHomePagerShimmer, @NonNull Barrier tabBarrier,
      @NonNull ShimmerView viewTabDivider) {
    this.rootView = rootView;
    this.icProShimmer = icProShimmer;
    this.icSideMenuShimmer = icSideMenuShimmer;
    this.superAppFloatingBottomBarShimmer = superAppFloatingBottomBarShimmer;
    this.superAppViewHomePagerShimmer = superAppViewHomePagerShimmer;
    this.tabBarrier = tabBarrier;
    this.viewTabDivider = viewTabDivider;
  }

  @Override
  @NonNull
  public ShimmerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewHomePagerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewHomePagerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(LayoutIds.super_app_view_home_pager_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewHomePagerShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = NavIds.ic_pro_shimmer;
      ShimmerView icProShimmer = ViewBindings.findChildViewById(rootView, id);
      if (icProShimmer == null) {
        break missingId;
      }

      id = NavIds.ic_side_menu_shimmer;
      ShimmerView icSideMenuShimmer = ViewBindings.findChildViewById(rootView, id);
      if (icSideMenuShimmer == null) {
        break missingId;
      }

      id = NavIds.super_app_floating_bottom_bar_shimmer;
      // Kept as a plain View here. The nested bind below casts it to CardConstraintLayout, so a
      // view of another type throws there.
      View superAppFloatingBottomBarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (superAppFloatingBottomBarShimmer == null) {
        break missingId;
      }
      FloatingBottomBarShimmerBinding binding_superAppFloatingBottomBarShimmer = FloatingBottomBarShimmerBinding.bind(superAppFloatingBottomBarShimmer);

      // Cast after the first three lookups, so a root of the wrong type is detected only once
      // those children have been found.
      ShimmerConstraintLayout superAppViewHomePagerShimmer = (ShimmerConstraintLayout) rootView;

      id = NavIds.tab_barrier;
      Barrier tabBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabBarrier == null) {
        break missingId;
      }

      id = NavIds.view_tab_divider;
      ShimmerView viewTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTabDivider == null) {
        break missingId;
      }

      return new SuperAppViewHomePagerShimmerBinding((ShimmerConstraintLayout) rootView, icProShimmer,
          icSideMenuShimmer, binding_superAppFloatingBottomBarShimmer, superAppViewHomePagerShimmer,
          tabBarrier, viewTabDivider);
    }
    // The id holds the lookup that failed. Missing ids inside the bottom bar are reported by the
    // nested bind and never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
