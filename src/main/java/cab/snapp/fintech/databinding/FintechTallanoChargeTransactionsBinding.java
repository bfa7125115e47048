/*
 * Provides a typed binding for the charge-transactions layout and stores its root cast to the
 * imported transactions view class. Creation goes through inflate, which builds the tree detached
 * and adds it to a parent only on request, or straight through bind for an existing view. Both
 * routes end in the same null check and cast.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.sim_charge.old.snapp_charge_transactions.SnappChargeTransactionsView;

public final class FintechTallanoChargeTransactionsBinding implements ViewBinding {
  @NonNull
  public final SnappChargeTransactionsView rootView;

  public FintechTallanoChargeTransactionsBinding(@NonNull SnappChargeTransactionsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnappChargeTransactionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechTallanoChargeTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechTallanoChargeTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is the view bind must cast.
    View root = inflater.inflate(R.layout.fintech_tallano_charge_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechTallanoChargeTransactionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new FintechTallanoChargeTransactionsBinding((SnappChargeTransactionsView) rootView);
  }
}
