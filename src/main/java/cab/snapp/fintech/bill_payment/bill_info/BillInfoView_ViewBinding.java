/*
 * Binds the bill-info screen's widgets and click handlers onto a BillInfoView and releases them
 * again. The constructor looks up each required view by resource id, stores it in the target's
 * fields, and attaches debounced click listeners that call the target's handler methods. The
 * listener-bearing views are also kept in this binding's own fields, so that unbind() can detach
 * every listener after clearing the target's fields. unbind() may run only once per binding.
 */
package cab.snapp.fintech.bill_payment.bill_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit_old.LoadingButton;

public class BillInfoView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value means the binding has already
     * been cleared.
     */
    private BillInfoView target;

    /**
     * These six views carry click listeners; they are kept here only so unbind() can detach those
     * listeners later.
     */
    private View billIdClearView;
    private View paymentIdClearView;
    private View nextButtonView;
    private View scanLayoutView;
    private View backArrowView;
    private View billHistoryView;

    /**
     * Uses the target view itself as the root in which every child view is searched.
     */
    public BillInfoView_ViewBinding(final BillInfoView target) {
        this(target, target);
    }

    /**
     * Each required lookup throws IllegalStateException when the id is missing from source, and
     * the quoted description goes into that message; typed lookups and casts also throw if the
     * view has another class.
     */
    public BillInfoView_ViewBinding(final BillInfoView target, View source) {
        this.target = target;

        View view;
        target.billIdInputEditText = Utils.findRequiredViewAsType(
                source, R.id.bill_id_input_et, "field 'billIdInputEditText'", AppCompatEditText.class
        );
        view = Utils.findRequiredView(source, R.id.bill_id_clear_iv, "field 'billIdClearIv' and method 'onBillIdClearClicked'");
        target.billIdClearIv = Utils.castView(view, R.id.bill_id_clear_iv, "field 'billIdClearIv'", ImageView.class);
        billIdClearView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBillIdClearClicked();
            }
        });
        target.paymentIdInputEditText = Utils.findRequiredViewAsType(
                source, R.id.payment_id_input_et, "field 'paymentIdInputEditText'", AppCompatEditText.class
        );
        view = Utils.findRequiredView(source, R.id.payment_id_clear_iv, "field 'paymentIdClearIv' and method 'onPaymentIdClearClicked'");
        target.paymentIdClearIv = Utils.castView(view, R.id.payment_id_clear_iv, "field 'paymentIdClearIv'", ImageView.class);
        paymentIdClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentIdClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bill_info_next_btn, "field 'billInfoNextBtn' and method 'onNextBtnClicked'");
        target.billInfoNextBtn = Utils.castView(view, R.id.bill_info_next_btn, "field 'billInfoNextBtn'", LoadingButton.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextBtnClicked();
            }
        });
        target.layoutError = Utils.findRequiredView(source, R.id.layout_error, "field 'layoutError'");
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_bill_payment_scan_layout, "field 'scanBarcodeButtonLayout' and method 'onScanLayoutClicked'");
        target.scanBarcodeButtonLayout = view;
        scanLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScanLayoutClicked();
            }
        });
        // The back arrow and history views have no field on the target; they are looked up only to
        // attach handlers.
        view = Utils.findRequiredView(source, R.id.tallano_bill_back_arrow_iv, "method 'onBackArrowLayoutClicked'");
        backArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackArrowLayoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_payment_history, "method 'onBillHistoryClicked'");
        billHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBillHistoryClicked();
            }
        });
    }

    /**
     * Clears the target's widget references and detaches every listener, so the views no longer
     * point back to the target through the anonymous listeners.
     */
    @Override
    public void unbind() {
        BillInfoView target = this.target;
        // A second unbind() call fails here rather than dereferencing the views that were already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so the null check above also holds if a later step
        // throws.
        this.target = null;

        target.billIdInputEditText = null;
        target.billIdClearIv = null;
        target.paymentIdInputEditText = null;
        target.paymentIdClearIv = null;
        target.billInfoNextBtn = null;
        target.layoutError = null;
        target.tvErrorMessage = null;
        target.scanBarcodeButtonLayout = null;

        // Each listener is removed before its reference is dropped; otherwise the view would keep
        // the listener and, through it, the target.
        billIdClearView.setOnClickListener(null);
        billIdClearView = null;
        paymentIdClearView.setOnClickListener(null);
        paymentIdClearView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        scanLayoutView.setOnClickListener(null);
        scanLayoutView = null;
        backArrowView.setOnClickListener(null);
        backArrowView = null;
        billHistoryView.setOnClickListener(null);
        billHistoryView = null;
    }
}
