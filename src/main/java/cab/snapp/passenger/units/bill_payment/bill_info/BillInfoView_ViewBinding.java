/*
 * Connects BillInfoView to its layout. The constructor finds each required view under the source
 * root, casts it, and stores it in the target's fields. Clickable views get debounced listeners
 * that call the matching handler on the target, and they are also kept here so unbind can detach
 * those listeners. unbind clears the target's view fields and the listeners, and works only once.
 */
package cab.snapp.passenger.units.bill_payment.bill_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.LoadingButton;

public class BillInfoView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private BillInfoView target;

    /**
     * Kept only so unbind can remove the click listener; the same holds for the other view fields
     * below.
     */
    private View view7f0a0178;

    private View view7f0a017c;

    private View view7f0a0a13;

    private View view7f0a0802;

    private View view7f0a0b98;

    private View view7f0a0b44;

    @UiThread
    public BillInfoView_ViewBinding(BillInfoView target) {
        // Uses the target itself as the root to search, matching the bind(this, this) call in the
        // view.
        this(target, target);
    }

    @UiThread
    public BillInfoView_ViewBinding(final BillInfoView target, View source) {
        this.target = target;

        View view;
        // The required lookups throw an exception naming the field when the id is absent, so the
        // layout and these ids must stay in step.
        target.billIdInputEditText = Utils.findRequiredViewAsType(source, R.id.bill_id_input_et, "field 'billIdInputEditText'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.bill_id_clear_iv, "field 'billIdClearIv' and method 'onBillIdClearClicked'");
        target.billIdClearIv = Utils.castView(view, R.id.bill_id_clear_iv, "field 'billIdClearIv'", ImageView.class);
        view7f0a0178 = view;
        // The debouncing listener ignores a click that comes too soon after one just handled, so
        // rapid taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBillIdClearClicked();
            }
        });
        target.paymentIdInputEditText = Utils.findRequiredViewAsType(source, R.id.payment_id_input_et, "field 'paymentIdInputEditText'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.payment_id_clear_iv, "field 'paymentIdClearIv' and method 'onPaymentIdClearClicked'");
        target.paymentIdClearIv = Utils.castView(view, R.id.payment_id_clear_iv, "field 'paymentIdClearIv'", ImageView.class);
        view7f0a0802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentIdClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bill_info_next_btn, "field 'billInfoNextBtn' and method 'onNextBtnClicked'");
        target.billInfoNextBtn = Utils.castView(view, R.id.bill_info_next_btn, "field 'billInfoNextBtn'", LoadingButton.class);
        view7f0a017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextBtnClicked();
            }
        });
        // The error banner and its text are only looked up; they get no listener.
        target.layoutError = Utils.findRequiredView(source, R.id.layout_error, "field 'layoutError'");
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_bill_payment_scan_layout, "field 'scanBarcodeButtonLayout' and method 'onScanLayoutClicked'");
        target.scanBarcodeButtonLayout = view;
        view7f0a0b98 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScanLayoutClicked();
            }
        });
        // The back arrow and the history link are bound only for clicks and have no field on the
        // target.
        view = Utils.findRequiredView(source, R.id.tallano_bill_back_arrow_iv, "method 'onBackArrowLayoutClicked'");
        view7f0a0a13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackArrowLayoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_payment_history, "method 'onBillHistoryClicked'");
        view7f0a0b44 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBillHistoryClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because the first call set target to null.
        BillInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.billIdInputEditText = null;
        target.billIdClearIv = null;
        target.paymentIdInputEditText = null;
        target.paymentIdClearIv = null;
        target.billInfoNextBtn = null;
        target.layoutError = null;
        target.tvErrorMessage = null;
        target.scanBarcodeButtonLayout = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // into the released target.
        view7f0a0178.setOnClickListener(null);
        view7f0a0178 = null;
        view7f0a0802.setOnClickListener(null);
        view7f0a0802 = null;
        view7f0a017c.setOnClickListener(null);
        view7f0a017c = null;
        view7f0a0b98.setOnClickListener(null);
        view7f0a0b98 = null;
        view7f0a0a13.setOnClickListener(null);
        view7f0a0a13 = null;
        view7f0a0b44.setOnClickListener(null);
        view7f0a0b44 = null;
    }
}
