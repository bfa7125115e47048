/*
 * Binds the payment-history screen's RecyclerView into a BillPaymentHistoryView and routes taps on
 * its back arrow to the target's handler. unbind() clears the field and detaches the listener, and
 * it can run only once.
 */
package cab.snapp.fintech.bill_payment.bill_payment_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class BillPaymentHistoryView_ViewBinding implements Unbinder {
    private BillPaymentHistoryView target;

    private View backArrowView;

    public BillPaymentHistoryView_ViewBinding(final BillPaymentHistoryView target) {
        this(target, target);
    }

    /**
     * Both lookups throw IllegalStateException when the id is missing from source.
     */
    public BillPaymentHistoryView_ViewBinding(final BillPaymentHistoryView target, View source) {
        this.target = target;

        View view;
        target.billPaymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.bill_payment_history_rv, "field 'billPaymentRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_bill_payment_history, "method 'onBackArrowLayoutClicked'");
        backArrowView = view;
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
        // A second call fails here because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.billPaymentRecyclerView = null;

        // Detaching the listener stops the back-arrow view from holding the target through the
        // anonymous class.
        backArrowView.setOnClickListener(null);
        backArrowView = null;
    }
}
