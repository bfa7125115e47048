/*
 * Wraps an already-inflated shimmer root in a binding. The class has no inflate of its own, and
 * bind only casts the given view to FrameLayout, looking up no children.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the amount selection sheet's loading shimmer
 * (res/layout/payment_amount_select_bottomsheet_shimmer.xml), included in the sheet.
 */
public final class PaymentAmountSelectBottomsheetShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PaymentAmountSelectBottomsheetShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAmountSelectBottomsheetShimmerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the included layout's root is not a FrameLayout.
    return new PaymentAmountSelectBottomsheetShimmerBinding((FrameLayout) rootView);
  }
}
