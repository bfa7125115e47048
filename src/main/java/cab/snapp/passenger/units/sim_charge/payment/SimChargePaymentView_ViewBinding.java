/*
 * Binds SimChargePaymentView's fields to child views by id, attaches the click listeners for its
 * two @OnClick methods, and undoes both in unbind. Every lookup is required, so a layout missing
 * any of these ids fails at bind time, and the quoted field name appears in the message. Views
 * that carry listeners are kept in their own fields so that unbind can detach them after the
 * target's fields are cleared.
 */
package cab.snapp.passenger.units.sim_charge.payment;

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

public class SimChargePaymentView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SimChargePaymentView target;

  private View payButtonView;

  private View toolbarBackIconView;

  public SimChargePaymentView_ViewBinding(SimChargePaymentView target) {
    // Uses the view itself as the source, so ids are searched among its own children.
    this(target, target);
  }

  public SimChargePaymentView_ViewBinding(final SimChargePaymentView target, View source) {
    this.target = target;

    View view;
    target.paymentTitleTextView = Utils.findRequiredViewAsType(source, R.id.payment_title_tv, "field 'paymentTitleTextView'", TextView.class);
    target.paymentAmountTextView = Utils.findRequiredViewAsType(source, R.id.payment_amount_tv, "field 'paymentAmountTextView'", TextView.class);
    target.operatorLogoImageView = Utils.findRequiredViewAsType(source, R.id.payment_operator_logo_iv, "field 'operatorLogoImageView'", ImageView.class);
    target.operatorLogoBackground = Utils.findRequiredView(source, R.id.payment_operator_logo_background, "field 'operatorLogoBackground'");
    target.paymentDescription = Utils.findRequiredViewAsType(source, R.id.payment_description, "field 'paymentDescription'", TextView.class);
    target.paymentReceiptAmountItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_amount_item, "field 'paymentReceiptAmountItem'", PaymentReceiptItem.class);
    target.paymentReceiptApWalletCreditItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_ap_wallet_credit_item, "field 'paymentReceiptApWalletCreditItem'", PaymentReceiptItem.class);
    target.paymentReceiptPayableAmountItem = Utils.findRequiredViewAsType(source, R.id.payment_receipt_payable_amount_item, "field 'paymentReceiptPayableAmountItem'", PaymentReceiptItem.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'errorMessageTextView'", TextView.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.layout_error, "field 'errorLayout'");
    target.loyaltyEarningTextView = Utils.findRequiredViewAsType(source, R.id.loyalty_earning_tv, "field 'loyaltyEarningTextView'", AppCompatTextView.class);
    target.loyaltyLayout = Utils.findRequiredView(source, R.id.loyalty_layout, "field 'loyaltyLayout'");
    target.apWalletControlView = Utils.findRequiredViewAsType(source, R.id.ap_wallet_control_view, "field 'apWalletControlView'", ApWalletPaymentControl.class);
    // The confirm button is looked up once as a plain View for the listener and then cast to the
    // button type for the field, so a view of the wrong type in the layout fails with the field
    // name.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'payButton' and method 'onConfirmButtonClicked'");
    target.payButton = Utils.castView(view, R.id.confirm_btn, "field 'payButton'", IxbeFen.class);
    payButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid repeated
    // taps do not reach onConfirmButtonClicked more than once in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    target.successPaymentView = Utils.findRequiredViewAsType(source, R.id.success_payment_view, "field 'successPaymentView'", SuccessPaymentView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    // The back arrow has no field; it is looked up only to attach its click handler and is kept in
    // toolbarBackIconView for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_arrow_icon_iv, "method 'onToolbarBackIconClicked'");
    toolbarBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SimChargePaymentView target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTitleTextView = null;
    target.paymentAmountTextView = null;
    target.operatorLogoImageView = null;
    target.operatorLogoBackground = null;
    target.paymentDescription = null;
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

    // Listeners are removed through the locally kept views, so clicks no longer call into the
    // target after unbinding.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    toolbarBackIconView.setOnClickListener(null);
    toolbarBackIconView = null;
  }
}
