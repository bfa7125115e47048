/*
 * Binds the view's RecyclerView field to the payment_history_rv child and clears it again. The
 * one-argument constructor searches the view itself.
 */
package cab.snapp.passenger.units.internet_package.purchase_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class InternetPackagePurchaseHistoryView_ViewBinding implements Unbinder {
  private InternetPackagePurchaseHistoryView target;

  public InternetPackagePurchaseHistoryView_ViewBinding(InternetPackagePurchaseHistoryView target) {
    this(target, target);
  }

  public InternetPackagePurchaseHistoryView_ViewBinding(InternetPackagePurchaseHistoryView target,
      View source) {
    this.target = target;

    // Fails at bind time if the child is missing or is not a RecyclerView, instead of leaving the
    // field null.
    target.paymentHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_history_rv, "field 'paymentHistoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InternetPackagePurchaseHistoryView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentHistoryRecyclerView = null;
  }
}
