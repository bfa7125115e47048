/*
 * Connects a BillConfirmPaymentView to its inflated layout. The constructor looks up each required
 * child view by id, stores it in the target's fields, and attaches debounced click listeners that
 * forward to three target methods. The three clickable views are also kept here so that unbind can
 * detach their listeners. unbind must run only once after the view is gone, because a second call
 * throws.
 */
package cab.snapp.passenger.units.bill_payment.bill_confirm_payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.LoadingButton;

public class BillConfirmPaymentView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BillConfirmPaymentView target;

  private View view7f0a0173;

  private View view7f0a0a13;

  private View view7f0a017b;

  /**
   * Uses the target itself as the root to search, so the target must already contain the inflated
   * layout.
   */
  public BillConfirmPaymentView_ViewBinding(BillConfirmPaymentView target) {
    this(target, target);
  }

  public BillConfirmPaymentView_ViewBinding(final BillConfirmPaymentView target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type, so the layout and these fields must stay in step.
    target.ivBillType = Utils.findRequiredViewAsType(source, R.id.bill_type_icon, "field 'ivBillType'", ImageView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
    target.tvBillId = Utils.findRequiredViewAsType(source, R.id.tv_bill_id, "field 'tvBillId'", TextView.class);
    target.tvPaymentId = Utils.findRequiredViewAsType(source, R.id.tv_payment_id, "field 'tvPaymentId'", TextView.class);
    // The confirm button is both a field and a click source, so it is found once as a plain View
    // and then cast to LoadingButton.
    view = Utils.findRequiredView(source, R.id.bill_confirm_payment_btn, "field 'billConfirmPaymentBtn' and method 'onBillConfirmPaymentClicked'");
    target.billConfirmPaymentBtn = Utils.castView(view, R.id.bill_confirm_payment_btn, "field 'billConfirmPaymentBtn'", LoadingButton.class);
    view7f0a0173 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps yields one confirm
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onBillConfirmPaymentClicked();
      }
    });
    target.tvPayableAmount = Utils.findRequiredViewAsType(source, R.id.tv_payable_amount, "field 'tvPayableAmount'", TextView.class);
    target.layoutError = Utils.findRequiredView(source, R.id.layout_error, "field 'layoutError'");
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    // The back arrow and bill-info views are only click sources and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.tallano_bill_back_arrow_iv, "method 'onBackArrowLayoutClicked'");
    view7f0a0a13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onBackArrowLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_info_background, "method 'onBillClicked'");
    view7f0a017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onBillClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BillConfirmPaymentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBillType = null;
    target.tvBillType = null;
    target.tvBillAmount = null;
    target.tvBillId = null;
    target.tvPaymentId = null;
    target.billConfirmPaymentBtn = null;
    target.tvPayableAmount = null;
    target.layoutError = null;
    target.tvErrorMessage = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the target.
    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
    view7f0a0a13.setOnClickListener(null);
    view7f0a0a13 = null;
    view7f0a017b.setOnClickListener(null);
    view7f0a017b = null;
  }
}
