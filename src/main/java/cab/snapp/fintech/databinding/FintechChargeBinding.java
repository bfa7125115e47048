/*
 * View binding for the charge layout, whose root is a ChargeView. The root is exposed twice, as
 * rootView and as rootContainer, and getRoot returns it. Instances come either from inflating the
 * layout or from binding an existing root view.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.old.charge.ChargeView;

public final class FintechChargeBinding implements ViewBinding {
  @NonNull
  public final ChargeView rootView;

  /**
   * rootContainer always refers to the same ChargeView instance as rootView, because bind passes
   * the one cast view for both fields.
   */
  @NonNull
  public final ChargeView rootContainer;

  public FintechChargeBinding(@NonNull ChargeView rootView, @NonNull ChargeView rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ChargeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechChargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ChargeView.
    ChargeView view = (ChargeView) rootView;
    return new FintechChargeBinding(view, view);
  }

  @NonNull
  public static FintechChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params, and it is
    // added to the parent only when requested.
    View root = inflater.inflate(R.layout.fintech_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
