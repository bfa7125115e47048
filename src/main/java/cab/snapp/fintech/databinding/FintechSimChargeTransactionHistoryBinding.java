/*
 * Creates typed bindings for the transaction-history layout around its
 * SimChargeTransactionHistoryView root. Callers may inflate, optionally attaching to a parent, or
 * bind an existing view. Each route ends in bind, which null-checks the view and casts it before
 * storing it in the final rootView field.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.history.SimChargeTransactionHistoryView;

public final class FintechSimChargeTransactionHistoryBinding implements ViewBinding {
  @NonNull
  public final SimChargeTransactionHistoryView rootView;

  public FintechSimChargeTransactionHistoryBinding(
      @NonNull SimChargeTransactionHistoryView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimChargeTransactionHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechSimChargeTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechSimChargeTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fintech_sim_charge_transaction_history, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechSimChargeTransactionHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FintechSimChargeTransactionHistoryBinding((SimChargeTransactionHistoryView) rootView);
  }
}
