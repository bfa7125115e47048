/*
 * Turns the layout whose root is a CydaNorView into a holder of typed view references. inflate
 * builds the tree from LayoutResources.super_app_view_promotion_center, optionally attaches it,
 * and passes the root to bind. bind looks up seventeen descendants by id in a fixed order. It
 * hands the empty-list child to ViewEmptyListBinding.bind so that child's three inner views are
 * checked and wrapped, and it casts the root last. A null lookup stops the chain and is reported
 * by resource name; the finished binding holds only final references into the tree.
 */
package promotion.binding;

import app.cydanor.DestinationIds;
import app.cydanor.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.dashedDivider.DashedDividerView;
import cab.tallano.snappuikit.swipeRefreshLayout.SnappSwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ViewCydaNorBinding implements ViewBinding {
  @NonNull
  public final CydaNorView rootView;

  @NonNull
  public final IxbeFen btnSeeAllPromotions;

  @NonNull
  public final DashedDividerView dividerVoucherCenterSorting;

  /**
   * Holds a nested binding, not a View; the included empty-list view itself is reached through
   * emptyVoucherListView.getRoot(), and its children through that binding's fields.
   */
  @NonNull
  public final ViewEmptyListBinding emptyVoucherListView;

  @NonNull
  public final Group gpPromotionList;

  /**
   * Filled from the id iv_tallano_guide_touch_point, whose name differs from this field's, so
   * search by that id when tracing the view in the layout.
   */
  @NonNull
  public final AppCompatImageView ivPritaTixTouchPoint;

  @NonNull
  public final AppCompatImageView ivVoucherCenterSorting;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView tvPromotionSubTitle;

  @NonNull
  public final MaterialTextView tvPromotionTitle;

  @NonNull
  public final MaterialTextView tvVouchersTitle;

  @NonNull
  public final Group voucherCenterEmptyViewGroup;

  @NonNull
  public final IxbeFen voucherCenterGoToClubButton;

  @NonNull
  public final RecyclerView voucherCenterRecyclerViewCategories;

  @NonNull
  public final RecyclerView voucherCenterRecyclerViewVouchers;

  @NonNull
  public final SnappSwipeRefreshLayout voucherCenterSwipeRefresh;

  @NonNull
  public final LinearLayoutCompat vouchersShimmers;

  /**
   * Takes the nested ViewEmptyListBinding, not its root view, as the fourth argument; bind builds
   * that nested binding before calling here, once every lookup has succeeded.
   */
  public ViewCydaNorBinding(@NonNull CydaNorView rootView,
      @NonNull IxbeFen btnSeeAllPromotions,
      @NonNull DashedDividerView dividerVoucherCenterSorting,
      @NonNull ViewEmptyListBinding emptyVoucherListView, @NonNull Group gpPromotionList,
      @NonNull AppCompatImageView ivPritaTixTouchPoint,
      @NonNull AppCompatImageView ivVoucherCenterSorting, @NonNull RecyclerView rvPromotions,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView tvPromotionSubTitle,
      @NonNull MaterialTextView tvPromotionTitle, @NonNull MaterialTextView tvVouchersTitle,
      @NonNull Group voucherCenterEmptyViewGroup, @NonNull IxbeFen voucherCenterGoToClubButton,
      @NonNull RecyclerView voucherCenterRecyclerViewCategories,
      @NonNull RecyclerView voucherCenterRecyclerViewVouchers,
      @NonNull SnappSwipeRefreshLayout voucherCenterSwipeRefresh,
      @NonNull LinearLayoutCompat vouchersShimmers) {
    this.rootView = rootView;
    this.btnSeeAllPromotions = btnSeeAllPromotions;
    this.dividerVoucherCenterSorting = dividerVoucherCenterSorting;
    this.emptyVoucherListView = emptyVoucherListView;
    this.gpPromotionList = gpPromotionList;
    this.ivPritaTixTouchPoint = ivPritaTixTouchPoint;
    this.ivVoucherCenterSorting = ivVoucherCenterSorting;
    this.rvPromotions = rvPromotions;
    this.scrollView = scrollView;
    this.tvPromotionSubTitle = tvPromotionSubTitle;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvVouchersTitle = tvVouchersTitle;
    this.voucherCenterEmptyViewGroup = voucherCenterEmptyViewGroup;
    this.voucherCenterGoToClubButton = voucherCenterGoToClubButton;
    this.voucherCenterRecyclerViewCategories = voucherCenterRecyclerViewCategories;
    this.voucherCenterRecyclerViewVouchers = voucherCenterRecyclerViewVouchers;
    this.voucherCenterSwipeRefresh = voucherCenterSwipeRefresh;
    this.vouchersShimmers = vouchersShimmers;
  }

  @Override
  @NonNull
  public CydaNorView getRoot() {
    // Returns the same CydaNorView object that bind was given; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static ViewCydaNorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to build params
    // from, and the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCydaNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot stays false, so adding the view happens in
    // the explicit step below or not at all.
    View root = inflater.inflate(LayoutResources.super_app_view_promotion_center, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must exist under rootView. The empty-list view must be a NestedScrollView
   * holding its own three children, and the root must be a CydaNorView. The first missing
   * id in lookup order is reported by name.
   */
  @NonNull
  public static ViewCydaNorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = DestinationIds.btn_see_all_promotions;
      // The result is cast to IxbeFen on assignment, so a view with this id but another class
      // throws ClassCastException instead of reaching the missing-id message.
      IxbeFen btnSeeAllPromotions = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllPromotions == null) {
        break missingId;
      }

      id = DestinationIds.divider_voucher_center_sorting;
      DashedDividerView dividerVoucherCenterSorting = ViewBindings.findChildViewById(rootView, id);
      if (dividerVoucherCenterSorting == null) {
        break missingId;
      }

      id = DestinationIds.empty_voucher_list_view;
      // Kept as a plain View because it is only passed on to ViewEmptyListBinding.bind, which does
      // its own lookups and root cast.
      View emptyVoucherListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyVoucherListView == null) {
        break missingId;
      }
      // The nested bind runs at once, before gp_promotion_list and the later ids are checked. A
      // missing inner view therefore throws from ViewEmptyListBinding.bind with the inner id in
      // its message, a child that is not a NestedScrollView throws ClassCastException, and in both
      // cases none of the later ids here are checked.
      ViewEmptyListBinding binding_emptyVoucherListView = ViewEmptyListBinding.bind(emptyVoucherListView);

      id = DestinationIds.gp_promotion_list;
      Group gpPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (gpPromotionList == null) {
        break missingId;
      }

      id = DestinationIds.iv_tallano_guide_touch_point;
      AppCompatImageView ivPritaTixTouchPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPritaTixTouchPoint == null) {
        break missingId;
      }

      id = DestinationIds.iv_voucher_center_sorting;
      AppCompatImageView ivVoucherCenterSorting = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherCenterSorting == null) {
        break missingId;
      }

      id = DestinationIds.rv_promotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = DestinationIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = DestinationIds.tv_promotion_sub_title;
      MaterialTextView tvPromotionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionSubTitle == null) {
        break missingId;
      }

      id = DestinationIds.tv_promotion_title;
      MaterialTextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = DestinationIds.tv_vouchers_title;
      MaterialTextView tvVouchersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVouchersTitle == null) {
        break missingId;
      }

      id = DestinationIds.voucher_center_empty_view_group;
      Group voucherCenterEmptyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterEmptyViewGroup == null) {
        break missingId;
      }

      id = DestinationIds.voucher_center_go_to_club_button;
      IxbeFen voucherCenterGoToClubButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterGoToClubButton == null) {
        break missingId;
      }

      id = DestinationIds.voucher_center_recycler_view_categories;
      RecyclerView voucherCenterRecyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterRecyclerViewCategories == null) {
        break missingId;
      }

      id = DestinationIds.voucher_center_recycler_view_vouchers;
      RecyclerView voucherCenterRecyclerViewVouchers = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterRecyclerViewVouchers == null) {
        break missingId;
      }

      id = DestinationIds.voucherCenterSwipeRefresh;
      SnappSwipeRefreshLayout voucherCenterSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (voucherCenterSwipeRefresh == null) {
        break missingId;
      }

      id = DestinationIds.vouchers_shimmers;
      LinearLayoutCompat vouchersShimmers = ViewBindings.findChildViewById(rootView, id);
      if (vouchersShimmers == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a CydaNorView fails with
      // ClassCastException only after every child has been found.
      return new ViewCydaNorBinding((CydaNorView) rootView, btnSeeAllPromotions,
          dividerVoucherCenterSorting, binding_emptyVoucherListView, gpPromotionList,
          ivPritaTixTouchPoint, ivVoucherCenterSorting, rvPromotions, scrollView,
          tvPromotionSubTitle, tvPromotionTitle, tvVouchersTitle, voucherCenterEmptyViewGroup,
          voucherCenterGoToClubButton, voucherCenterRecyclerViewCategories,
          voucherCenterRecyclerViewVouchers, voucherCenterSwipeRefresh, vouchersShimmers);
    }
    // For example, if btn_see_all_promotions and rv_promotions are both absent, the very first
    // lookup breaks out, id equals DestinationIds.btn_see_all_promotions, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException even though nothing was dereferenced; callers
    // catching a more specific exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
