/*
 * Groups the amount selection sheet's views behind typed fields. inflate builds
 * R.layout.payment_amount_select_bottomsheet, may add it to a parent, and calls bind. bind looks
 * up six children in order and wraps the included shimmer layout in its own
 * PaymentAmountSelectBottomsheetShimmerBinding. Any missing child stops bind with a
 * NullPointerException naming that child's resource id, and the root must be a LinearLayout.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.fintech.units.common.views.AmountSelectorView;
import cab.tallano.fintech.units.common.views.ReceiptComponent;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the amount selection sheet (res/layout/payment_amount_select_bottomsheet.xml): the
 * receipt rows, the hint above them, the amount selector with its confirm button, and the shimmer
 * shown while loading.
 */
public final class AmountSelectBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AmountSelectorView amountSelectorView;

  @NonNull
  public final IxbeFen confirmButton;

  /**
   * Nested binding for the included shimmer layout; its root is the view found under
   * R.id.layoutAmountSelectBottomSheetShimmer.
   */
  @NonNull
  public final PaymentAmountSelectBottomsheetShimmerBinding layoutAmountSelectBottomSheetShimmer;

  @NonNull
  public final ReceiptComponent receiptComponent;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialTextView topHintTitle;

  public AmountSelectBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AmountSelectorView amountSelectorView, @NonNull IxbeFen confirmButton,
      @NonNull PaymentAmountSelectBottomsheetShimmerBinding layoutAmountSelectBottomSheetShimmer,
      @NonNull ReceiptComponent receiptComponent, @NonNull View topDivider,
      @NonNull MaterialTextView topHintTitle) {
    this.rootView = rootView;
    this.amountSelectorView = amountSelectorView;
    this.confirmButton = confirmButton;
    this.layoutAmountSelectBottomSheetShimmer = layoutAmountSelectBottomSheetShimmer;
    this.receiptComponent = receiptComponent;
    this.topDivider = topDivider;
    this.topHintTitle = topHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while still
    // returning the root itself for bind; addView then attaches it, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.payment_amount_select_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountSelectBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, when a lookup returns null and breaks out of this
    // labelled block, the code after it can turn the failing id into a readable name; falling
    // through to the return means every view was found.
    missingId: {
      id = R.id.amountSelectorView;
      AmountSelectorView amountSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (amountSelectorView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      IxbeFen confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layoutAmountSelectBottomSheetShimmer;
      // Found first as a plain View so that the null check matches the other lookups; only then is
      // it handed to the shimmer binding, whose bind casts it to FrameLayout.
      View layoutAmountSelectBottomSheetShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountSelectBottomSheetShimmer == null) {
        break missingId;
      }
      PaymentAmountSelectBottomsheetShimmerBinding binding_layoutAmountSelectBottomSheetShimmer =
          PaymentAmountSelectBottomsheetShimmerBinding.bind(layoutAmountSelectBottomSheetShimmer);

      id = R.id.receiptComponent;
      ReceiptComponent receiptComponent = ViewBindings.findChildViewById(rootView, id);
      if (receiptComponent == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topHintTitle;
      MaterialTextView topHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (topHintTitle == null) {
        break missingId;
      }

      return new AmountSelectBottomSheetBinding((LinearLayout) rootView, amountSelectorView,
          confirmButton, binding_layoutAmountSelectBottomSheetShimmer, receiptComponent, topDivider,
          topHintTitle);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing confirm button
    // yields a message ending in its id/confirmButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
