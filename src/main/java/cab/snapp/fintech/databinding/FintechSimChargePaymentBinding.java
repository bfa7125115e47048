/*
 * Offers typed access to the charge-payment layout through its SimChargePaymentView root.
 * Inflation runs detached, attaches afterwards only when asked, and hands the root to bind, the
 * single place where the View is checked and cast.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.payment.SimChargePaymentView;

public final class FintechSimChargePaymentBinding implements ViewBinding {
  @NonNull
  public final SimChargePaymentView rootView;

  public FintechSimChargePaymentBinding(@NonNull SimChargePaymentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimChargePaymentView getRoot() {
    // Returns the field set at construction; it is final, so it never changes.
    return rootView;
  }

  @NonNull
  public static FintechSimChargePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechSimChargePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to the step below.
    View root = inflater.inflate(R.layout.fintech_sim_charge_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechSimChargePaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new FintechSimChargePaymentBinding((SimChargePaymentView) rootView);
  }
}
