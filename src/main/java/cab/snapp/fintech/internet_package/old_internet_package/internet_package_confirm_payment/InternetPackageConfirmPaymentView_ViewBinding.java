/*
 * Wires the payment-confirmation view to its layout. It looks up the package card, the three
 * receipt rows, the loyalty text and the loyalty layout by id, and stores them in the view's
 * fields. Clicks on the confirm and back views are routed to pay() and onBackClick(). Those two
 * clicked views are also kept in this object, so unbind() can detach their listeners after it
 * clears every field it set. unbind() must follow construction and may run only once.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_confirm_payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.cell.InternetPackageViewWithOperator;
import cab.snapp.fintech.sim_charge.payment.views.PaymentReceiptItem;
import cab.tallano.passenger.R;

import com.google.android.material.button.MaterialButton;

public class InternetPackageConfirmPaymentView_ViewBinding implements Unbinder {
    private InternetPackageConfirmPaymentView target;

    /**
     * Held only so unbind() can remove the confirm button's click listener; the target's payButton
     * field is cleared separately.
     */
    private View view7f0a02c0;

    /**
     * Same role for the back view, whose listener calls onBackClick().
     */
    private View view7f0a0151;

    public InternetPackageConfirmPaymentView_ViewBinding(InternetPackageConfirmPaymentView target) {
        // The view itself is the lookup root, so every id below must be in its own hierarchy.
        this(target, target);
    }

    public InternetPackageConfirmPaymentView_ViewBinding(final InternetPackageConfirmPaymentView target, View source) {
        this.target = target;

        View view;
        target.packageView = Utils.findRequiredViewAsType(source, R.id.packageView, "field 'packageView'", InternetPackageViewWithOperator.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // found view is a MaterialButton and throws if it is not.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'payButton' and method 'pay'");
        target.payButton = Utils.castView(view, R.id.confirm_btn, "field 'payButton'", MaterialButton.class);
        view7f0a02c0 = view;
        // The debouncing listener drops a repeat tap that arrives before the first one is handled,
        // so a quick double tap does not call pay() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.pay();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
        target.back = view;
        view7f0a0151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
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
        // Clearing this.target first makes a second unbind() throw rather than reach the stored
        // click views, which are already null by then.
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

        view7f0a02c0.setOnClickListener(null);
        view7f0a02c0 = null;
        view7f0a0151.setOnClickListener(null);
        view7f0a0151 = null;
    }
}
