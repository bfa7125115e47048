/*
 * Wraps the charge-selection layout, whose root is a SimChargeView, in a typed binding. Instances
 * come from inflate, which may attach the new root to a parent, or from bind on an existing view.
 * Both paths store the same cast root.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.select.SimChargeView;

public final class FintechSimChargeBinding implements ViewBinding {
  @NonNull
  public final SimChargeView rootView;

  public FintechSimChargeBinding(@NonNull SimChargeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimChargeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechSimChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechSimChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_sim_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechSimChargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view is rejected with the argument name as the message.
      throw new NullPointerException("rootView");
    }

    return new FintechSimChargeBinding((SimChargeView) rootView);
  }
}
