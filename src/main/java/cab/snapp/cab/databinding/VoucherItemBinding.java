/*
 * Gives typed access to the views of the voucher_item layout, whose root is a
 * CardConstraintLayout. Either inflate overload inflates the layout detached and passes its root
 * to bind. bind takes the root itself as bannerCardView and looks up the other eleven children by
 * id before calling the constructor. Any absent child makes bind throw, so every field of a
 * returned binding is non-null. When built by bind, rootView and bannerCardView hold the same
 * object.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.stepper.TallanoStepper;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/** ViewBinding for {@code voucher_item.xml}.  */
@SuppressWarnings("UnusedDeclaration")
public final class VoucherItemBinding implements ViewBinding {
  @NonNull public final CardConstraintLayout rootView;

  /**
   * Set by bind to the same object as rootView rather than found by id.
   */
  @NonNull public final CardConstraintLayout bannerCardView;

  @NonNull public final MaterialTextView itemVoucherCodeTv;

  /**
   * Typed as plain View, so any view class at this id passes the lookup.
   */
  @NonNull public final View itemVoucherCopyArea;

  @NonNull public final IxbeFen itemVoucherCopyCodeBtn;

  @NonNull public final MaterialTextView itemVoucherExtraInfoTv;

  @NonNull public final ChipGroup itemVoucherInfoCg;

  @NonNull public final HorizontalScrollView itemVoucherInfoHsv;

  @NonNull public final ChipGroup itemVoucherServiceTypesCg;

  @NonNull public final HorizontalScrollView itemVoucherServiceTypesHsv;

  @NonNull public final TallanoStepper itemVoucherStepper;

  @NonNull public final MaterialTextView itemVoucherTitleTv;

  @NonNull public final MaterialTextView voucherItemScratchTv;

  /**
   * Stores the arguments without checks; only bind guarantees non-null views from one inflated
   * tree.
   */
  public VoucherItemBinding(@NonNull final CardConstraintLayout rootView,
      @NonNull final CardConstraintLayout bannerCardView,
      @NonNull final MaterialTextView itemVoucherCodeTv, @NonNull final View itemVoucherCopyArea,
      @NonNull final IxbeFen itemVoucherCopyCodeBtn,
      @NonNull final MaterialTextView itemVoucherExtraInfoTv,
      @NonNull final ChipGroup itemVoucherInfoCg,
      @NonNull final HorizontalScrollView itemVoucherInfoHsv,
      @NonNull final ChipGroup itemVoucherServiceTypesCg,
      @NonNull final HorizontalScrollView itemVoucherServiceTypesHsv,
      @NonNull final TallanoStepper itemVoucherStepper,
      @NonNull final MaterialTextView itemVoucherTitleTv,
      @NonNull final MaterialTextView voucherItemScratchTv) {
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

  /**
   * Narrows the return type to CardConstraintLayout, the same instance as bannerCardView when
   * built by bind.
   */
  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemBinding bind(@NonNull final View rootView) {
    // Holds the id of the first required child that could not be found.
    final int missingId;
    // A break from this labeled block skips the return and falls through to the throw, so
    // missingId is assigned exactly once and only when a lookup fails.
    missing: {
      // No lookup or null check here: the root is cast directly, so a root of another class throws
      // ClassCastException before any child is looked up.
      final CardConstraintLayout bannerCardView = (CardConstraintLayout) rootView;
      // Children are looked up in constructor order; if several are absent, only the first in this
      // order is reported.
      final MaterialTextView itemVoucherCodeTv = rootView.findViewById(R.id.item_voucher_code_tv);
      if (itemVoucherCodeTv == null) {
        missingId = R.id.item_voucher_code_tv;
        break missing;
      }
      final View itemVoucherCopyArea = rootView.findViewById(R.id.item_voucher_copy_area);
      if (itemVoucherCopyArea == null) {
        missingId = R.id.item_voucher_copy_area;
        break missing;
      }
      final IxbeFen itemVoucherCopyCodeBtn = rootView.findViewById(R.id.item_voucher_copy_code_btn);
      if (itemVoucherCopyCodeBtn == null) {
        missingId = R.id.item_voucher_copy_code_btn;
        break missing;
      }
      final MaterialTextView itemVoucherExtraInfoTv = rootView.findViewById(R.id.item_voucher_extra_info_tv);
      if (itemVoucherExtraInfoTv == null) {
        missingId = R.id.item_voucher_extra_info_tv;
        break missing;
      }
      // Generic findViewById casts to ChipGroup at this assignment, so a different view class at
      // this id throws ClassCastException, not the missing-view error.
      final ChipGroup itemVoucherInfoCg = rootView.findViewById(R.id.item_voucher_info_cg);
      if (itemVoucherInfoCg == null) {
        missingId = R.id.item_voucher_info_cg;
        break missing;
      }
      final HorizontalScrollView itemVoucherInfoHsv = rootView.findViewById(R.id.item_voucher_info_hsv);
      if (itemVoucherInfoHsv == null) {
        missingId = R.id.item_voucher_info_hsv;
        break missing;
      }
      final ChipGroup itemVoucherServiceTypesCg = rootView.findViewById(R.id.item_voucher_service_types_cg);
      if (itemVoucherServiceTypesCg == null) {
        missingId = R.id.item_voucher_service_types_cg;
        break missing;
      }
      final HorizontalScrollView itemVoucherServiceTypesHsv = rootView.findViewById(R.id.item_voucher_service_types_hsv);
      if (itemVoucherServiceTypesHsv == null) {
        missingId = R.id.item_voucher_service_types_hsv;
        break missing;
      }
      final TallanoStepper itemVoucherStepper = rootView.findViewById(R.id.item_voucher_stepper);
      if (itemVoucherStepper == null) {
        missingId = R.id.item_voucher_stepper;
        break missing;
      }
      final MaterialTextView itemVoucherTitleTv = rootView.findViewById(R.id.item_voucher_title_tv);
      if (itemVoucherTitleTv == null) {
        missingId = R.id.item_voucher_title_tv;
        break missing;
      }
      final MaterialTextView voucherItemScratchTv = rootView.findViewById(R.id.voucher_item_scratch_tv);
      if (voucherItemScratchTv == null) {
        missingId = R.id.voucher_item_scratch_tv;
        break missing;
      }
      // Reached only after all eleven lookups succeed; the same root is passed twice, as rootView
      // and as bannerCardView.
      return new VoucherItemBinding((CardConstraintLayout) rootView, bannerCardView,
          itemVoucherCodeTv, itemVoucherCopyArea, itemVoucherCopyCodeBtn, itemVoucherExtraInfoTv,
          itemVoucherInfoCg, itemVoucherInfoHsv, itemVoucherServiceTypesCg,
          itemVoucherServiceTypesHsv, itemVoucherStepper, itemVoucherTitleTv, voucherItemScratchTv);
    }
    // getResourceName yields the package:type/entry name of the missing id for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, while a non-null parent still
    // supplies layout params; attaching is done by hand below.
    final View root = inflater.inflate(R.layout.voucher_item, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException. Since attaching
    // comes before bind, a bind failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
