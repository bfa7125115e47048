/*
 * Binds the views of the success payment layout into SuccessPaymentView with Butterknife. The
 * constructor looks up seven views by id under source, checks each against its expected class, and
 * stores it in the matching field of target. unbind sets those fields back to null and can run
 * only once per binding.
 */
package cab.snapp.passenger.units.sim_charge.payment.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.google.android.material.button.MaterialButton;

public class SuccessPaymentView_ViewBinding implements Unbinder {
  private SuccessPaymentView target;

  /**
   * Uses the target view itself as the root under which the ids are looked up.
   */
  public SuccessPaymentView_ViewBinding(SuccessPaymentView target) {
    this(target, target);
  }

  public SuccessPaymentView_ViewBinding(SuccessPaymentView target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing under source or the view is not of the
    // given class, so the layout must contain all seven views.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionButton'", MaterialButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTextView'", TextView.class);
    target.transactionTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_value_tv, "field 'transactionTimeTextView'", TextView.class);
    target.transactionAmountTextView = Utils.findRequiredViewAsType(source, R.id.amount_value_tv, "field 'transactionAmountTextView'", TextView.class);
    target.transactionReferenceIdTextView = Utils.findRequiredViewAsType(source, R.id.reference_id_value_tv, "field 'transactionReferenceIdTextView'", TextView.class);
    target.loyaltyEarningTextView = Utils.findRequiredViewAsType(source, R.id.loyalty_earning_tv, "field 'loyaltyEarningTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SuccessPaymentView target = this.target;
    // A second unbind throws; target is cleared first so the binder drops its reference before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.transactionTimeTextView = null;
    target.transactionAmountTextView = null;
    target.transactionReferenceIdTextView = null;
    target.loyaltyEarningTextView = null;
  }
}
