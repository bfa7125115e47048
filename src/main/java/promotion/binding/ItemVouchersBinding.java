/*
 * Turns the voucher item layout into a holder of typed view references. inflate builds the view
 * tree from LayoutResources.super_app_item_vouchers, optionally adds it to a parent, and hands the
 * root to bind. bind casts the root to CardConstraintLayout, then looks up fifteen required
 * descendants by id in a fixed order. The first lookup that returns null ends the search and is
 * reported by resource name; the binding is built only when all fifteen are found. The result
 * holds only final references into the view tree and no other state.
 */
package promotion.binding;

import app.cydanor.DestinationIds;
import app.cydanor.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.stepper.TallanoStepper;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class ItemVouchersBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  /**
   * When built by bind this is the same object as rootView, because bind fills it by casting the
   * root itself rather than by an id lookup.
   */
  @NonNull
  public final CardConstraintLayout bannerCardView;

  @NonNull
  public final View itemUsedVoucherEventSender;

  @NonNull
  public final MaterialTextView itemVoucherApplyInfoTv;

  @NonNull
  public final MaterialTextView itemVoucherCodeTv;

  @NonNull
  public final View itemVoucherCopyArea;

  @NonNull
  public final IxbeFen itemVoucherCopyCodeBtn;

  @NonNull
  public final MaterialTextView itemVoucherExtraInfoTv;

  @NonNull
  public final ChipGroup itemVoucherInfoCg;

  @NonNull
  public final HorizontalScrollView itemVoucherInfoHsv;

  @NonNull
  public final IxbeFen itemVoucherRedirectToVentureArea;

  @NonNull
  public final View itemVoucherRedirectToVentureAreaSeparator;

  @NonNull
  public final ChipGroup itemVoucherServiceTypesCg;

  @NonNull
  public final HorizontalScrollView itemVoucherServiceTypesHsv;

  @NonNull
  public final TallanoStepper itemVoucherStepper;

  @NonNull
  public final MaterialTextView itemVoucherTitleTv;

  @NonNull
  public final MaterialTextView voucherItemScratchTv;

  public ItemVouchersBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout bannerCardView, @NonNull View itemUsedVoucherEventSender,
      @NonNull MaterialTextView itemVoucherApplyInfoTv,
      @NonNull MaterialTextView itemVoucherCodeTv, @NonNull View itemVoucherCopyArea,
      @NonNull IxbeFen itemVoucherCopyCodeBtn,
      @NonNull MaterialTextView itemVoucherExtraInfoTv, @NonNull ChipGroup itemVoucherInfoCg,
      @NonNull HorizontalScrollView itemVoucherInfoHsv,
      @NonNull IxbeFen itemVoucherRedirectToVentureArea,
      @NonNull View itemVoucherRedirectToVentureAreaSeparator,
      @NonNull ChipGroup itemVoucherServiceTypesCg,
      @NonNull HorizontalScrollView itemVoucherServiceTypesHsv,
      @NonNull TallanoStepper itemVoucherStepper, @NonNull MaterialTextView itemVoucherTitleTv,
      @NonNull MaterialTextView voucherItemScratchTv) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.itemUsedVoucherEventSender = itemUsedVoucherEventSender;
    this.itemVoucherApplyInfoTv = itemVoucherApplyInfoTv;
    this.itemVoucherCodeTv = itemVoucherCodeTv;
    this.itemVoucherCopyArea = itemVoucherCopyArea;
    this.itemVoucherCopyCodeBtn = itemVoucherCopyCodeBtn;
    this.itemVoucherExtraInfoTv = itemVoucherExtraInfoTv;
    this.itemVoucherInfoCg = itemVoucherInfoCg;
    this.itemVoucherInfoHsv = itemVoucherInfoHsv;
    this.itemVoucherRedirectToVentureArea = itemVoucherRedirectToVentureArea;
    this.itemVoucherRedirectToVentureAreaSeparator = itemVoucherRedirectToVentureAreaSeparator;
    this.itemVoucherServiceTypesCg = itemVoucherServiceTypesCg;
    this.itemVoucherServiceTypesHsv = itemVoucherServiceTypesHsv;
    this.itemVoucherStepper = itemVoucherStepper;
    this.itemVoucherTitleTv = itemVoucherTitleTv;
    this.voucherItemScratchTv = voucherItemScratchTv;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    // Returns the root that bind cast to CardConstraintLayout; when inflate ran with
    // attachToParent false, the caller must add this view to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static ItemVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout
    // root's own layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so attaching is left to the explicit step below.
    View root = inflater.inflate(LayoutResources.super_app_item_vouchers, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; a null parent
      // here throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVouchersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, skipping the
    // constructor; the block ends in a return, so control never falls out of it normally.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardConstraintLayout fails at
      // once with ClassCastException instead of the missing-view message.
      CardConstraintLayout bannerCardView = (CardConstraintLayout) rootView;

      id = DestinationIds.item_used_voucher_event_sender;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when no view carries the id.
      View itemUsedVoucherEventSender = ViewBindings.findChildViewById(rootView, id);
      if (itemUsedVoucherEventSender == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_apply_info_tv;
      // The generic result is cast to MaterialTextView on assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-id path.
      MaterialTextView itemVoucherApplyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherApplyInfoTv == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_code_tv;
      MaterialTextView itemVoucherCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherCodeTv == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_copy_area;
      View itemVoucherCopyArea = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherCopyArea == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_copy_code_btn;
      IxbeFen itemVoucherCopyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherCopyCodeBtn == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_extra_info_tv;
      MaterialTextView itemVoucherExtraInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherExtraInfoTv == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_info_cg;
      ChipGroup itemVoucherInfoCg = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherInfoCg == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_info_hsv;
      HorizontalScrollView itemVoucherInfoHsv = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherInfoHsv == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_redirect_to_venture_area;
      IxbeFen itemVoucherRedirectToVentureArea = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherRedirectToVentureArea == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_redirect_to_venture_area_separator;
      View itemVoucherRedirectToVentureAreaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherRedirectToVentureAreaSeparator == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_service_types_cg;
      ChipGroup itemVoucherServiceTypesCg = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherServiceTypesCg == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_service_types_hsv;
      HorizontalScrollView itemVoucherServiceTypesHsv = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherServiceTypesHsv == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_stepper;
      TallanoStepper itemVoucherStepper = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherStepper == null) {
        break missingId;
      }

      id = DestinationIds.item_voucher_title_tv;
      MaterialTextView itemVoucherTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherTitleTv == null) {
        break missingId;
      }

      id = DestinationIds.voucher_item_scratch_tv;
      MaterialTextView voucherItemScratchTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemScratchTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bannerCardView, so both fields
      // point at one view.
      return new ItemVouchersBinding((CardConstraintLayout) rootView, bannerCardView,
          itemUsedVoucherEventSender, itemVoucherApplyInfoTv, itemVoucherCodeTv,
          itemVoucherCopyArea, itemVoucherCopyCodeBtn, itemVoucherExtraInfoTv, itemVoucherInfoCg,
          itemVoucherInfoHsv, itemVoucherRedirectToVentureArea,
          itemVoucherRedirectToVentureAreaSeparator, itemVoucherServiceTypesCg,
          itemVoucherServiceTypesHsv, itemVoucherStepper, itemVoucherTitleTv, voucherItemScratchTv);
    }
    // id still holds the lookup that failed. For example, if item_voucher_code_tv is absent, the
    // two earlier lookups succeeded, id equals DestinationIds.item_voucher_code_tv, and
    // getResourceName yields its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a dedicated type, and only
    // the first missing id appears even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
