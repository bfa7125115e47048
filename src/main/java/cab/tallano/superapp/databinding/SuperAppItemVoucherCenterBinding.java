/*
 * Collects the views of the super_app_item_voucher_center layout into final fields. The layout's
 * root is a CardConstraintLayout and is stored twice, as rootView and as bannerCardView. Both
 * inflate overloads build the view tree and pass its root to bind. bind casts the root first, then
 * looks up eleven children by id in a fixed order. If all of them are found, bind returns a filled
 * binding. Otherwise it throws a NullPointerException naming the first id that was not found. The
 * widget types of the children, such as ChipGroup, HorizontalScrollView, IxbeFen and
 * TallanoStepper, are enforced by the casts that happen on each assignment.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.stepper.TallanoStepper;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;
import cab.tallano.superapp.R;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class SuperAppItemVoucherCenterBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final CardConstraintLayout bannerCardView;

  @NonNull
  public final MaterialTextView itemVoucherCodeTv;

  @NonNull
  public final View itemVoucherCopyArea;

  /**
   * Filled from the view under item_voucher_copy_code_btn. That view must be an IxbeFen, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IxbeFen itemVoucherCopyCodeBtn;

  @NonNull
  public final MaterialTextView itemVoucherExtraInfoTv;

  /**
   * itemVoucherInfoCg and itemVoucherInfoHsv, like the two service-type fields below, come from
   * separate id lookups. bind does not check how they are nested in the layout.
   */
  @NonNull
  public final ChipGroup itemVoucherInfoCg;

  @NonNull
  public final HorizontalScrollView itemVoucherInfoHsv;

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

  public SuperAppItemVoucherCenterBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardConstraintLayout bannerCardView, @NonNull MaterialTextView itemVoucherCodeTv,
      @NonNull View itemVoucherCopyArea, @NonNull IxbeFen itemVoucherCopyCodeBtn,
      @NonNull MaterialTextView itemVoucherExtraInfoTv, @NonNull ChipGroup itemVoucherInfoCg,
      @NonNull HorizontalScrollView itemVoucherInfoHsv,
      @NonNull ChipGroup itemVoucherServiceTypesCg,
      @NonNull HorizontalScrollView itemVoucherServiceTypesHsv,
      @NonNull TallanoStepper itemVoucherStepper, @NonNull MaterialTextView itemVoucherTitleTv,
      @NonNull MaterialTextView voucherItemScratchTv) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.itemVoucherCodeTv = itemVoucherCodeTv;
    this.itemVoucherCopyArea = itemVoucherCopyArea;
    this.itemVoucherCopyCodeBtn = itemVoucherCopyCodeBtn;
    this.itemVoucherExtraInfoTv = itemVoucherExtraInfoTv;
    this.itemVoucherInfoCg = itemVoucherInfoCg;
    this.itemVoucherInfoHsv = itemVoucherInfoHsv;
    this.itemVoucherServiceTypesCg = itemVoucherServiceTypesCg;
    this.itemVoucherServiceTypesHsv = itemVoucherServiceTypesHsv;
    this.itemVoucherStepper = itemVoucherStepper;
    this.itemVoucherTitleTv = itemVoucherTitleTv;
    this.voucherItemScratchTv = voucherItemScratchTv;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemVoucherCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemVoucherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new CardConstraintLayout rather than parent,
    // which bind needs. Attaching is done by the addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_item_voucher_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemVoucherCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a CardConstraintLayout therefore
      // throws ClassCastException before any missing child can be reported. The shimmer binding
      // does the opposite and finds its bannerCardView with findViewById.
      CardConstraintLayout bannerCardView = (CardConstraintLayout) rootView;

      // id is updated before each lookup, so a break leaves it on the first child not found. For
      // example, if item_voucher_copy_area and item_voucher_title_tv are both absent, the second
      // check breaks first and the message names item_voucher_copy_area.
      id = R.id.item_voucher_code_tv;
      MaterialTextView itemVoucherCodeTv = rootView.findViewById(id);
      if (itemVoucherCodeTv == null) {
        break missingId;
      }

      id = R.id.item_voucher_copy_area;
      // Assigned to a plain View, so any view class under this id passes. The typed lookups around
      // it can throw ClassCastException instead.
      View itemVoucherCopyArea = rootView.findViewById(id);
      if (itemVoucherCopyArea == null) {
        break missingId;
      }

      id = R.id.item_voucher_copy_code_btn;
      IxbeFen itemVoucherCopyCodeBtn = rootView.findViewById(id);
      if (itemVoucherCopyCodeBtn == null) {
        break missingId;
      }

      id = R.id.item_voucher_extra_info_tv;
      MaterialTextView itemVoucherExtraInfoTv = rootView.findViewById(id);
      if (itemVoucherExtraInfoTv == null) {
        break missingId;
      }

      id = R.id.item_voucher_info_cg;
      ChipGroup itemVoucherInfoCg = rootView.findViewById(id);
      if (itemVoucherInfoCg == null) {
        break missingId;
      }

      id = R.id.item_voucher_info_hsv;
      HorizontalScrollView itemVoucherInfoHsv = rootView.findViewById(id);
      if (itemVoucherInfoHsv == null) {
        break missingId;
      }

      id = R.id.item_voucher_service_types_cg;
      ChipGroup itemVoucherServiceTypesCg = rootView.findViewById(id);
      if (itemVoucherServiceTypesCg == null) {
        break missingId;
      }

      id = R.id.item_voucher_service_types_hsv;
      HorizontalScrollView itemVoucherServiceTypesHsv = rootView.findViewById(id);
      if (itemVoucherServiceTypesHsv == null) {
        break missingId;
      }

      id = R.id.item_voucher_stepper;
      // The found view is cast to TallanoStepper on assignment. A view of another class under this
      // id throws ClassCastException, not the missing-id error.
      TallanoStepper itemVoucherStepper = rootView.findViewById(id);
      if (itemVoucherStepper == null) {
        break missingId;
      }

      id = R.id.item_voucher_title_tv;
      MaterialTextView itemVoucherTitleTv = rootView.findViewById(id);
      if (itemVoucherTitleTv == null) {
        break missingId;
      }

      id = R.id.voucher_item_scratch_tv;
      MaterialTextView voucherItemScratchTv = rootView.findViewById(id);
      if (voucherItemScratchTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast repeats the one made for
      // bannerCardView, so both fields receive the same object.
      return new SuperAppItemVoucherCenterBinding((CardConstraintLayout) rootView, bannerCardView,
          itemVoucherCodeTv, itemVoucherCopyArea, itemVoucherCopyCodeBtn, itemVoucherExtraInfoTv,
          itemVoucherInfoCg, itemVoucherInfoHsv, itemVoucherServiceTypesCg,
          itemVoucherServiceTypesHsv, itemVoucherStepper, itemVoucherTitleTv, voucherItemScratchTv);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, and
    // that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
