/*
 * Holds typed references into the super_app_view_home_shimmer layout, made either by inflating it
 * or by binding a root that is already inflated. bind checks banner_item_shimmer_1 and then
 * home_pager_banner_shimmer, and wraps the first in its nested card binding. The root is reused
 * for both rootView and superAppViewHomeShimmerInner, so through bind those two fields are one
 * ShimmerFrameLayout.
 */
package cab.tallano.superapp.databinding;


import cab.snapp.superapp.databinding.SuperAppItemHomeDynamicCardShimmerBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SuperAppViewHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final SuperAppItemHomeDynamicCardShimmerBinding bannerItemShimmer1;

  /**
   * Kept as a plain View because bind only checks that it is present and asks for no particular
   * widget type.
   */
  @NonNull
  public final View homePagerBannerShimmer;

  @NonNull
  public final ShimmerFrameLayout superAppViewHomeShimmerInner;

  public SuperAppViewHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull SuperAppItemHomeDynamicCardShimmerBinding bannerItemShimmer1,
      @NonNull View homePagerBannerShimmer,
      @NonNull ShimmerFrameLayout superAppViewHomeShimmerInner) {
    this.rootView = rootView;
    this.bannerItemShimmer1 = bannerItemShimmer1;
    this.homePagerBannerShimmer = homePagerBannerShimmer;
    this.superAppViewHomeShimmerInner = superAppViewHomeShimmerInner;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is its own top view. It is then attached by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_view_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewHomeShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the child being sought. If both children
    // are missing, the message names banner_item_shimmer_1 because it is checked first.
    missingId: {
      id = R.id.banner_item_shimmer_1;
      View bannerItemShimmer1 = rootView.findViewById(id);
      if (bannerItemShimmer1 == null) {
        break missingId;
      }
      SuperAppItemHomeDynamicCardShimmerBinding binding_bannerItemShimmer1 = SuperAppItemHomeDynamicCardShimmerBinding.bind(bannerItemShimmer1);

      id = R.id.home_pager_banner_shimmer;
      View homePagerBannerShimmer = rootView.findViewById(id);
      if (homePagerBannerShimmer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed in is not a ShimmerFrameLayout.
      ShimmerFrameLayout superAppViewHomeShimmerInner = (ShimmerFrameLayout) rootView;

      return new SuperAppViewHomeShimmerBinding((ShimmerFrameLayout) rootView,
          binding_bannerItemShimmer1, homePagerBannerShimmer, superAppViewHomeShimmerInner);
    }
    // The full resource name of the first missing ID becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
