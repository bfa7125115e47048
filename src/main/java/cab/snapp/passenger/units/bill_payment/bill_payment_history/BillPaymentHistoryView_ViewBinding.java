/*
 * Wires BillPaymentHistoryView to its layout. The constructor finds the recycler view and the back
 * arrow by id inside the source view and stores the recycler view on the target. It then attaches
 * a debouncing listener that forwards back taps to onBackArrowLayoutClicked. unbind undoes this
 * and can succeed only once.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class BillPaymentHistoryView_ViewBinding implements Unbinder {
  private BillPaymentHistoryView target;

  private View ivBackBillPaymentHistoryView;

  public BillPaymentHistoryView_ViewBinding(BillPaymentHistoryView target) {
    // The view is its own root, so the same object serves as both target and source.
    this(target, target);
  }

  public BillPaymentHistoryView_ViewBinding(final BillPaymentHistoryView target, View source) {
    this.target = target;

    View view;
    // Throws, with a message naming this field, if the id is missing from the layout.
    target.billPaymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_payment_history_rv, "field 'billPaymentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_bill_payment_history, "method 'onBackArrowLayoutClicked'");
    ivBackBillPaymentHistoryView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of clicks triggers back only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BillPaymentHistoryView target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billPaymentRecyclerView = null;

    // Removing the listener drops the closure's reference to the target view.
    ivBackBillPaymentHistoryView.setOnClickListener(null);
    ivBackBillPaymentHistoryView = null;

  }
}
