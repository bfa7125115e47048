/*
 * View binding for the bill payment history layout, whose root is a BillPaymentHistoryView and is
 * the only view it holds. Instances come either from inflating the layout or from wrapping an
 * existing root with bind, and getRoot returns the typed view.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.bill_payment.bill_payment_history.BillPaymentHistoryView;

public final class FintechBillPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final BillPaymentHistoryView rootView;

  public FintechBillPaymentHistoryBinding(@NonNull BillPaymentHistoryView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BillPaymentHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechBillPaymentHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind casts without checking, so passing a view that is not a BillPaymentHistoryView throws
    // ClassCastException.
    return new FintechBillPaymentHistoryBinding((BillPaymentHistoryView) rootView);
  }

  @NonNull
  public static FintechBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params while inflating; the view is added to the parent
    // afterwards only when attachToParent is true, and the one-argument form supplies neither.
    View root = inflater.inflate(R.layout.fintech_bill_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
