/*
 * Sets and clears the view's recycler field by looking it up by id; ButterKnife.bind in the view
 * returns such a binding, and unbind releases it once.
 */
package cab.snapp.passenger.units.sim_charge.history;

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

    // Throws if the layout lacks payment_history_rv or if that view is not a RecyclerView.
    target.paymentHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_history_rv, "field 'paymentHistoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimChargeTransactionHistoryView target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentHistoryRecyclerView = null;
  }
}
