/*
 * Binds the payment-history list of a SimChargeTransactionHistoryView and clears it again on
 * unbind, which can run only once.
 */
package cab.snapp.fintech.sim_charge.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class SimChargeTransactionHistoryView_ViewBinding implements Unbinder {
  private SimChargeTransactionHistoryView target;

  public SimChargeTransactionHistoryView_ViewBinding(SimChargeTransactionHistoryView target) {
    this(target, target);
  }

  public SimChargeTransactionHistoryView_ViewBinding(SimChargeTransactionHistoryView target,
      View source) {
    this.target = target;

    // Both the id and the type are checked: a missing view or one that is not a RecyclerView stops
    // construction with an error naming this field.
    target.paymentHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_history_rv, "field 'paymentHistoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimChargeTransactionHistoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentHistoryRecyclerView = null;
  }
}
