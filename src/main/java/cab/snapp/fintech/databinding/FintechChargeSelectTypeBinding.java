/*
 * View binding for the charge type selection layout, whose single bound view is its
 * ChargeSelectTypeView root, returned by getRoot. Instances come either from inflating the layout
 * or from wrapping an existing root through bind.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.old.charge_select_type.ChargeSelectTypeView;

public final class FintechChargeSelectTypeBinding implements ViewBinding {
  @NonNull
  public final ChargeSelectTypeView rootView;

  public FintechChargeSelectTypeBinding(@NonNull ChargeSelectTypeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChargeSelectTypeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechChargeSelectTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view that is not a ChargeSelectTypeView makes this cast throw ClassCastException.
    return new FintechChargeSelectTypeBinding((ChargeSelectTypeView) rootView);
  }

  @NonNull
  public static FintechChargeSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechChargeSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating, and the new view is attached to it
    // afterwards only when attachToParent is true; the one-argument form uses neither.
    View root = inflater.inflate(R.layout.fintech_charge_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
