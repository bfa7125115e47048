/*
 * Collects the views of the super_app_item_shimmer_voucher_center layout, whose root is a
 * ShimmerFrameLayout, into final fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up eight children by id in a fixed order and casts the root only after
 * all of them are found. If any child is missing, bind reports the first missing id in a
 * NullPointerException instead of returning a binding. Only the card and the image keep their
 * widget types; the other six children are held as plain View.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;
import cab.tallano.superapp.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SuperAppItemShimmerVoucherCenterBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final CardConstraintLayout bannerCardView;

  /**
   * Like itemVoucherCopy, itemVoucherExtraInfo, itemVoucherInfo, itemVoucherServiceTypes and
   * itemVoucherTitle, this is typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View itemVoucherBadge;

  @NonNull
  public final AppCompatImageView itemVoucherBannerIv;

  @NonNull
  public final View itemVoucherCopy;

  @NonNull
  public final View itemVoucherExtraInfo;

  @NonNull
  public final View itemVoucherInfo;

  @NonNull
  public final View itemVoucherServiceTypes;

  @NonNull
  public final View itemVoucherTitle;

  public SuperAppItemShimmerVoucherCenterBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardConstraintLayout bannerCardView, @NonNull View itemVoucherBadge,
      @NonNull AppCompatImageView itemVoucherBannerIv, @NonNull View itemVoucherCopy,
      @NonNull View itemVoucherExtraInfo, @NonNull View itemVoucherInfo,
      @NonNull View itemVoucherServiceTypes, @NonNull View itemVoucherTitle) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.itemVoucherBadge = itemVoucherBadge;
    this.itemVoucherBannerIv = itemVoucherBannerIv;
    this.itemVoucherCopy = itemVoucherCopy;
    this.itemVoucherExtraInfo = itemVoucherExtraInfo;
    this.itemVoucherInfo = itemVoucherInfo;
    this.itemVoucherServiceTypes = itemVoucherServiceTypes;
    this.itemVoucherTitle = itemVoucherTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemShimmerVoucherCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any parent, and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemShimmerVoucherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated ShimmerFrameLayout rather than
    // parent, while a given parent still supplies layout params. The explicit addView below is
    // what attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_shimmer_voucher_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemShimmerVoucherCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and the lookups run in declaration order, so a break leaves id
    // on the first child not found. For example, if item_voucher_copy and item_voucher_title are
    // both absent, the break after item_voucher_copy fires first and the message names only that
    // id.
    missingId: {
      id = R.id.bannerCardView;
      // The found view is cast to CardConstraintLayout on assignment. A view of another class
      // under this id throws ClassCastException, not the missing-id error.
      CardConstraintLayout bannerCardView = rootView.findViewById(id);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.item_voucher_badge;
      // Lookups into a plain View variable do no narrowing cast, so any view class under this id
      // is accepted.
      View itemVoucherBadge = rootView.findViewById(id);
      if (itemVoucherBadge == null) {
        break missingId;
      }

      id = R.id.item_voucher_banner_iv;
      AppCompatImageView itemVoucherBannerIv = rootView.findViewById(id);
      if (itemVoucherBannerIv == null) {
        break missingId;
      }

      id = R.id.item_voucher_copy;
      View itemVoucherCopy = rootView.findViewById(id);
      if (itemVoucherCopy == null) {
        break missingId;
      }

      id = R.id.item_voucher_extra_info;
      View itemVoucherExtraInfo = rootView.findViewById(id);
      if (itemVoucherExtraInfo == null) {
        break missingId;
      }

      id = R.id.item_voucher_info;
      View itemVoucherInfo = rootView.findViewById(id);
      if (itemVoucherInfo == null) {
        break missingId;
      }

      id = R.id.item_voucher_service_types;
      View itemVoucherServiceTypes = rootView.findViewById(id);
      if (itemVoucherServiceTypes == null) {
        break missingId;
      }

      id = R.id.item_voucher_title;
      View itemVoucherTitle = rootView.findViewById(id);
      if (itemVoucherTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A wrong root class throws ClassCastException
      // here, which happens only after every child has been found.
      return new SuperAppItemShimmerVoucherCenterBinding((ShimmerFrameLayout) rootView,
          bannerCardView, itemVoucherBadge, itemVoucherBannerIv, itemVoucherCopy,
          itemVoucherExtraInfo, itemVoucherInfo, itemVoucherServiceTypes, itemVoucherTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
