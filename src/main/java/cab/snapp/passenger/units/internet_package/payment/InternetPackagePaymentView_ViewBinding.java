/*
 * Implements the `Unbinder` that `ButterKnife.bind` returns for `InternetPackagePaymentView`. The
 * constructor looks up each required child by ID, type-checks it and stores it in the view's
 * package-private fields. It also attaches debounced click listeners that call the view's confirm
 * and back handlers. `unbind` reverses all of this: it nulls every field and detaches both
 * listeners. It can be called only once.
 */
package cab.snapp.passenger.units.internet_package.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.passenger.units.sim_charge.payment.views.ApWalletPaymentControl;
import cab.snapp.passenger.units.sim_charge.payment.views.PaymentReceiptItem;
import cab.snapp.passenger.units.sim_charge.payment.views.SuccessPaymentView;
import cab.tallano.snappuikit.IxbeFen;

public class InternetPackagePaymentView_ViewBinding implements Unbinder {
    /**
     * The bound view; it is set to null by `unbind`, which is also how a second `unbind` call is
     * detected.
     */
    private InternetPackagePaymentView target;

    /**
     * Kept so `unbind` can remove the confirm button's click listener.
     */
    private View view7f0a02b1;
    /**
     * Kept so `unbind` can remove the toolbar back arrow's click listener.
     */
    private View view7f0a0b0e;

    public InternetPackagePaymentView_ViewBinding(InternetPackagePaymentView target) {
        // The view is its own layout root, so it serves as both the target and the source that IDs
        // are searched in.
        this(target, target);
    }

    public InternetPackagePaymentView_ViewBinding(InternetPackagePaymentView target, View source) {
        this.target = target;

        // Each `findRequiredViewAsType` throws if the ID is missing from the layout or the view
        // has the wrong class; the quoted field name is used in that exception's message.
        target.paymentVolumeTextView = Utils.findRequiredViewAsType(source, R.id.quick_pay_payment_volume_tv, "field 'paymentVolumeTextView'", TextView.class);
        target.paymentDurationTextView = Utils.findRequiredViewAsType(source, R.id.quick_pay_payment_duration_tv, "field 'paymentDurationTextView'", TextView.class);
        target.paymentShortInfoTextView = Utils.findRequiredViewAsType(source, R.id.quick_pay_short_info_tv, "field 'paymentShortInfoTextView'", TextView.class);
        target.paymentCostDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.quick_pay_description_cost_tv, "field 'paymentCostDescriptionTextView'", TextView.class);
        target.paymentPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.quick_pay_phone_number_tv, "field 'paymentPhoneNumberTextView'", TextView.class);
        target.operatorLogoImageView = Utils.findRequiredViewAsType(source, R.id.quick_pay_operator_logo_iv, "field 'operatorLogoImageView'", ImageView.class);
        target.operatorLogoBackground = Utils.findRequiredView(source, R.id.quick_pay_operator_logo_background, "field 'operatorLogoBackground'");
        target.paymentReceiptAmountItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_amount_item, "field 'paymentReceiptAmountItem'", PaymentReceiptItem.class);
        target.paymentReceiptApWalletCreditItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_ap_wallet_credit_item, "field 'paymentReceiptApWalletCreditItem'", PaymentReceiptItem.class);
        target.paymentReceiptPayableAmountItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_payable_amount_item, "field 'paymentReceiptPayableAmountItem'", PaymentReceiptItem.class);
        target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'errorMessageTextView'", TextView.class);
        target.errorLayout = Utils.findRequiredView(source, R.id.layout_error, "field 'errorLayout'");
        target.loyaltyEarningTextView = Utils.findRequiredViewAsType(source, R.id.loyalty_earning_tv, "field 'loyaltyEarningTextView'", AppCompatTextView.class);
        target.loyaltyLayout = Utils.findRequiredView(source, R.id.loyalty_layout, "field 'loyaltyLayout'");
        target.apWalletControlView = Utils.findRequiredViewAsType(source, R.id.ap_wallet_control_view, "field 'apWalletControlView'", ApWalletPaymentControl.class);

        View view;
        // One lookup serves both the `payButton` field and the click method, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'payButton' and method 'onConfirmButtonClicked'");
        target.payButton = Utils.castView(view, R.id.confirm_btn, "field 'payButton'", IxbeFen.class);
        view7f0a02b1 = view;
        // `DebouncingOnClickListener` drops a second click that arrives before the first has been
        // handled on the main thread, in addition to the pay button's own clickable toggling.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmButtonClicked();
            }
        });

        target.successPaymentView = Utils.findRequiredViewAsType(source, R.id.success_payment_view, "field 'successPaymentView'", SuccessPaymentView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'toolbarTitle'", TextView.class);

        // The back arrow has no field in the view, only a click method, so it is looked up just to
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back_arrow_icon_iv, "method 'onToolbarBackIconClicked'");
        view7f0a0b0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBackIconClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InternetPackagePaymentView target = this.target;
        // A second call finds `target` already null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that, once `unbind` has run, this binder no
        // longer holds the view.
        this.target = null;

        target.paymentVolumeTextView = null;
        target.paymentDurationTextView = null;
        target.paymentShortInfoTextView = null;
        target.paymentCostDescriptionTextView = null;
        target.paymentPhoneNumberTextView = null;
        target.operatorLogoImageView = null;
        target.operatorLogoBackground = null;
        target.paymentReceiptAmountItem = null;
        target.paymentReceiptApWalletCreditItem = null;
        target.paymentReceiptPayableAmountItem = null;
        target.errorMessageTextView = null;
        target.errorLayout = null;
        target.loyaltyEarningTextView = null;
        target.loyaltyLayout = null;
        target.apWalletControlView = null;
        target.payButton = null;
        target.successPaymentView = null;
        target.loadingView = null;
        target.toolbarTitle = null;

        // The listeners capture `target`, so detaching them is needed to stop late clicks from
        // reaching a view whose fields are now null.
        view7f0a02b1.setOnClickListener(null);
        view7f0a02b1 = null;
        view7f0a0b0e.setOnClickListener(null);
        view7f0a0b0e = null;
    }
}
