/*
 * Binds the child views of an InternetPackagePaymentView to its fields and connects two click
 * handlers. The constructor finds each view by resource id under the given root. It casts each one
 * to the field's type and wires the confirm button and the toolbar back arrow to methods on the
 * target. Only the target and those two clickable views are kept, so that unbind can null every
 * bound field and detach both listeners. unbind works once per binding. After it, this.target is
 * null and a second call throws.
 */
package cab.snapp.fintech.internet_package.internet_package.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.snapp.fintech.sim_charge.payment.views.ApWalletPaymentControl;
import cab.snapp.fintech.sim_charge.payment.views.PaymentReceiptItem;
import cab.snapp.fintech.sim_charge.payment.views.SuccessPaymentView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

public class InternetPackagePaymentView_ViewBinding implements Unbinder {
  /**
   * The bound view. unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  private InternetPackagePaymentView target;

  /**
   * The confirm button, kept so that unbind can remove its listener.
   */
  private View view7f0a02c0;

  /**
   * The toolbar back icon. It is held only here, because the target receives its click method but
   * no field for it.
   */
  private View view7f0a0b3b;

  /**
   * Uses the target itself as the root to search, for the case where the view inflates its own
   * children.
   */
  @UiThread
  public InternetPackagePaymentView_ViewBinding(InternetPackagePaymentView target) {
    this(target, target);
  }

  @UiThread
  public InternetPackagePaymentView_ViewBinding(final InternetPackagePaymentView target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent under source or the
    // view has another type. The quoted text only names the field in that message.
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
    // The view is looked up once and then reused for three jobs: the field cast, the cleanup
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'payButton' and method 'onConfirmButtonClicked'");
    target.payButton = Utils.castView(view, R.id.confirm_btn, "field 'payButton'", IxbeFen.class);
    view7f0a02c0 = view;
    // The debouncing listener ignores further clicks until the main thread runs a posted reset. A
    // quick double tap therefore calls onConfirmButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    target.successPaymentView = Utils.findRequiredViewAsType(source, R.id.success_payment_view, "field 'successPaymentView'", SuccessPaymentView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'toolbarTitle'", TextView.class);
    // Only a click method is bound here, so no field on the target is assigned.
    view = Utils.findRequiredView(source, R.id.toolbar_back_arrow_icon_iv, "method 'onToolbarBackIconClicked'");
    view7f0a0b3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetPackagePaymentView target = this.target;
    // Guards against a second unbind. The first call has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure later in unbind still leaves the
    // binding marked as cleared.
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

    // Removing the listeners drops the anonymous classes that hold target. After this, the views
    // no longer call back into a view that has been unbound.
    view7f0a02c0.setOnClickListener(null);
    view7f0a02c0 = null;
    view7f0a0b3b.setOnClickListener(null);
    view7f0a0b3b = null;
  }
}
