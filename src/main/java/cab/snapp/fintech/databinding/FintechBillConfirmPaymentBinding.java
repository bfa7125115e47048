/*
 * View binding for the bill confirm-payment layout, whose root is a BillConfirmPaymentView and
 * whose only bound view is that root. The binding is built either by inflating the layout or by
 * wrapping an existing root view through bind, and getRoot hands back the typed view.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.bill_payment.bill_confirm_payment.BillConfirmPaymentView;

public final class FintechBillConfirmPaymentBinding implements ViewBinding {
  @NonNull
  public final BillConfirmPaymentView rootView;

  public FintechBillConfirmPaymentBinding(@NonNull BillConfirmPaymentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BillConfirmPaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechBillConfirmPaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting means bind throws ClassCastException when given a view that is not a
    // BillConfirmPaymentView.
    return new FintechBillConfirmPaymentBinding((BillConfirmPaymentView) rootView);
  }

  @NonNull
  public static FintechBillConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechBillConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view is added to
    // it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fintech_bill_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
