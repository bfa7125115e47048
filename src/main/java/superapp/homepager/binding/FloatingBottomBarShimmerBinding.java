/*
 * Holds typed references to the views of a shimmer placeholder layout: a card root and four pairs
 * of shimmer views, numbered 1 to 4, each pair with an Iv and a Tv entry. The inflate overloads
 * build the view tree and pass it to bind. bind checks that every required child exists, then
 * either returns a filled binding or throws an exception naming the first missing id. The binding
 * keeps no state beyond these final references, so one instance serves for the life of the
 * inflated tree.
 */
package superapp.homepager.binding;

import app.resources6.NavIds;
import app.resources6.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.shimmer.ShimmerView;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

/**
 * This class contains reference to views of super_app_floating_bottom_bar_shimmer.xml.
 */
public final class FloatingBottomBarShimmerBinding implements ViewBinding {
  /**
   * Same object as floatingBottomBarShimmer, because bind casts the single root view to fill both.
   */
  public final CardConstraintLayout rootView;

  @NonNull
  public final CardConstraintLayout floatingBottomBarShimmer;

  @NonNull
  public final ShimmerView service1IvShimmer;

  @NonNull
  public final ShimmerView service1TvShimmer;

  @NonNull
  public final ShimmerView service2IvShimmer;

  @NonNull
  public final ShimmerView service2TvShimmer;

  @NonNull
  public final ShimmerView service3IvShimmer;

  @NonNull
  public final ShimmerView service3TvShimmer;

  @NonNull
  public final ShimmerView service4IvShimmer;

  @NonNull
  public final ShimmerView service4TvShimmer;

  public FloatingBottomBarShimmerBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout floatingBottomBarShimmer,
      @NonNull ShimmerView service1IvShimmer, @NonNull ShimmerView service1TvShimmer,
      @NonNull ShimmerView service2IvShimmer, @NonNull ShimmerView service2TvShimmer,
      @NonNull ShimmerView service3IvShimmer, @NonNull ShimmerView service3TvShimmer,
      @NonNull ShimmerView service4IvShimmer, @NonNull ShimmerView service4TvShimmer) {
    this.rootView = rootView;
    this.floatingBottomBarShimmer = floatingBottomBarShimmer;
    this.service1IvShimmer = service1IvShimmer;
    this.service1TvShimmer = service1TvShimmer;
    this.service2IvShimmer = service2IvShimmer;
    this.service2TvShimmer = service2TvShimmer;
    this.service3IvShimmer = service3IvShimmer;
    this.service3TvShimmer = service3TvShimmer;
    this.service4IvShimmer = service4IvShimmer;
    this.service4TvShimmer = service4TvShimmer;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingBottomBarShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingBottomBarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it, and
    // attaching is done by hand afterwards. A true attachToParent with a null parent therefore
    // throws at addView.
    View root = inflater.inflate(LayoutIds.super_app_floating_bottom_bar_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingBottomBarShimmerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the block is left with this id still set,
    // so the exception names exactly that view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardConstraintLayout fails with
      // ClassCastException and not with the missing-view exception.
      CardConstraintLayout floatingBottomBarShimmer = (CardConstraintLayout) rootView;

      id = NavIds.service1_iv_shimmer;
      // Searches the root's descendants. Lookups run in a fixed order and the first null ends the
      // block, so if both service2 entries are absent, only service2_iv_shimmer is reported.
      ShimmerView service1IvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (service1IvShimmer == null) {
        break missingId;
      }

      id = NavIds.service1_tv_shimmer;
      ShimmerView service1TvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (service1TvShimmer == null) {
        break missingId;
      }

      id = NavIds.service2_iv_shimmer;
      ShimmerView service2IvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (service2IvShimmer == null) {
        break missingId;
      }

      id = NavIds.service2_tv_shimmer;
      ShimmerView service2TvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (service2TvShimmer == null) {
        break missingId;
      }

      id = NavIds.service3_iv_shimmer;
      ShimmerView service3IvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (service3IvShimmer == null) {
        break missingId;
      }

      id = NavIds.service3_tv_shimmer;
      ShimmerView service3TvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (service3TvShimmer == null) {
        break missingId;
      }

      id = NavIds.service4_iv_shimmer;
      ShimmerView service4IvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (service4IvShimmer == null) {
        break missingId;
      }

      id = NavIds.service4_tv_shimmer;
      ShimmerView service4TvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (service4TvShimmer == null) {
        break missingId;
      }

      return new FloatingBottomBarShimmerBinding((CardConstraintLayout) rootView,
          floatingBottomBarShimmer, service1IvShimmer, service1TvShimmer, service2IvShimmer,
          service2TvShimmer, service3IvShimmer, service3TvShimmer, service4IvShimmer,
          service4TvShimmer);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
