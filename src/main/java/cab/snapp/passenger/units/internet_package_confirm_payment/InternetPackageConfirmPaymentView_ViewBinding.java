/*
 * Looks up each bound view of the confirmation view by id, assigns it to the matching field, and
 * attaches debounced click listeners for pay and back. The two clickable views are kept so that
 * unbind can detach their listeners. unbind clears every field and throws on a second call.
 */
package cab.snapp.passenger.units.internet_package_confirm_payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.passenger.units.internet_package_list.cell.InternetPackageViewWithOperator;
import cab.snapp.passenger.units.sim_charge.payment.views.PaymentReceiptItem;

import com.google.android.material.button.MaterialButton;

public class InternetPackageConfirmPaymentView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it marks whether the bindings are still live.
     */
    private InternetPackageConfirmPaymentView target;

    /**
     * Held only so that unbind can remove their click listeners.
     */
    private View view7f0a02b1;
    private View view7f0a0151;

    public InternetPackageConfirmPaymentView_ViewBinding(InternetPackageConfirmPaymentView target) {
        // Treats the target as its own source of views, which matches the view's own bind call.
        this(target, target);
    }

    public InternetPackageConfirmPaymentView_ViewBinding(final InternetPackageConfirmPaymentView target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the id is absent or has the wrong type, and the
        // quoted field name appears in the error message.
        target.packageView = Utils.findRequiredViewAsType(source, R.id.packageView, "field 'packageView'", InternetPackageViewWithOperator.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'payButton' and method 'pay'");
        target.payButton = Utils.castView(view, R.id.confirm_btn, "field 'payButton'", MaterialButton.class);
        view7f0a02b1 = view;
        // Debouncing drops a click that comes too soon after another, so a quick double tap
        // doesn't run pay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
        target.back = view;
        view7f0a0151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.paymentReceiptAmountItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_amount_item, "field 'paymentReceiptAmountItem'", PaymentReceiptItem.class);
        target.paymentReceiptApWalletCreditItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_ap_wallet_credit_item, "field 'paymentReceiptApWalletCreditItem'", PaymentReceiptItem.class);
        target.paymentReceiptPayableAmountItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_payable_amount_item, "field 'paymentReceiptPayableAmountItem'", PaymentReceiptItem.class);
        target.loyaltyEarningTextView = Utils.findRequiredViewAsType(source, R.id.loyalty_earning_tv, "field 'loyaltyEarningTextView'", AppCompatTextView.class);
        target.loyaltyLayout = Utils.findRequiredView(source, R.id.loyalty_layout, "field 'loyaltyLayout'");
    }

    @Override
    public void unbind() {
        InternetPackageConfirmPaymentView target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.packageView = null;
        target.payButton = null;
        target.back = null;
        target.paymentReceiptAmountItem = null;
        target.paymentReceiptApWalletCreditItem = null;
        target.paymentReceiptPayableAmountItem = null;
        target.loyaltyEarningTextView = null;
        target.loyaltyLayout = null;

        // The listeners are removed so the released views keep no reference back to the target.
        view7f0a02b1.setOnClickListener(null);
        view7f0a02b1 = null;
        view7f0a0151.setOnClickListener(null);
        view7f0a0151 = null;
    }
}
