/*
 * View binding for the charge amount selection layout, holding only its ChargeSelectAmountView
 * root, which getRoot returns. Callers get an instance either by inflating the layout through an
 * inflate overload or by wrapping an existing root with bind.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.old.charge_select_amount.ChargeSelectAmountView;

public final class FintechChargeSelectAmountBinding implements ViewBinding {
  @NonNull
  public final ChargeSelectAmountView rootView;

  public FintechChargeSelectAmountBinding(@NonNull ChargeSelectAmountView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChargeSelectAmountView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechChargeSelectAmountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a ChargeSelectAmountView, so bind fits
    // only this layout's root.
    return new FintechChargeSelectAmountBinding((ChargeSelectAmountView) rootView);
  }

  @NonNull
  public static FintechChargeSelectAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechChargeSelectAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params, and is added to
    // the parent afterwards only when requested.
    View root = inflater.inflate(R.layout.fintech_charge_select_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
