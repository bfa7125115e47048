/*
 * View binding for the charge confirm-payment layout, which holds only its
 * ChargeConfirmPaymentView root and returns it through getRoot. Callers either inflate the layout
 * through an inflate overload or wrap an already inflated root with bind.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.old.charge_confirm_payment.ChargeConfirmPaymentView;

public final class FintechChargeConfirmPaymentBinding implements ViewBinding {
  @NonNull
  public final ChargeConfirmPaymentView rootView;

  public FintechChargeConfirmPaymentBinding(@NonNull ChargeConfirmPaymentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChargeConfirmPaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechChargeConfirmPaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ChargeConfirmPaymentView makes this cast throw ClassCastException, so
    // bind only suits this layout.
    return new FintechChargeConfirmPaymentBinding((ChargeConfirmPaymentView) rootView);
  }

  @NonNull
  public static FintechChargeConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechChargeConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only provides layout params; the view is added to
    // the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fintech_charge_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
