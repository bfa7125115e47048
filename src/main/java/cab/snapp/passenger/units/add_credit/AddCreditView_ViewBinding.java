/*
 * Connects AddCreditView's annotated fields to the views found under a source view, and attaches
 * click listeners that call the view's handler methods. Each lookup is required, and its
 * description string names the field and method involved so that a missing or wrongly typed view
 * can be reported. Five fields keep the clickable views so that unbind can detach their listeners.
 * unbind then clears every bound field and listener and may run only once per binding.
 */
package cab.snapp.passenger.units.add_credit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;

public class AddCreditView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AddCreditView target;

  /**
   * This field and the four after it hold the views that received click listeners, kept only for
   * unbind.
   */
  private View view2131296467;

  private View view2131296469;

  private View view2131296465;

  private View view2131296437;

  private View view2131296442;

  @UiThread
  public AddCreditView_ViewBinding(AddCreditView target) {
    this(target, target);
  }

  @UiThread
  public AddCreditView_ViewBinding(final AddCreditView target, View source) {
    this.target = target;

    View view;
    target.viewAddCreditCurrentCreditTv = Utils.findRequiredViewAsType(source, R.id.view_add_credit_current_credit_tv, "field 'viewAddCreditCurrentCreditTv'", AppCompatTextView.class);
    // findRequiredView takes the description used if the id is missing, and castView then checks
    // the view is an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.view_add_credit_online_payment_btn, "field 'viewAddCreditOnlinePaymentButton' and method 'addCreditButtonClick'");
    target.viewAddCreditOnlinePaymentButton = Utils.castView(view, R.id.view_add_credit_online_payment_btn, "field 'viewAddCreditOnlinePaymentButton'", AppCompatButton.class);
    view2131296467 = view;
    // All three payment buttons call the same handler, which tells them apart by the id of the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCreditButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_add_credit_ussd_payment_btn, "field 'viewAddCreditUssdPaymentButton' and method 'addCreditButtonClick'");
    target.viewAddCreditUssdPaymentButton = Utils.castView(view, R.id.view_add_credit_ussd_payment_btn, "field 'viewAddCreditUssdPaymentButton'", AppCompatButton.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCreditButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_add_credit_tallano_card_btn, "field 'viewAddCreditIxroZoButton' and method 'addCreditButtonClick'");
    target.viewAddCreditIxroZoButton = Utils.castView(view, R.id.view_add_credit_tallano_card_btn, "field 'viewAddCreditIxroZoButton'", AppCompatButton.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCreditButtonClick(p0);
      }
    });
    target.viewAddCreditAmountEt = Utils.findRequiredViewAsType(source, R.id.view_add_credit_amount_et, "field 'viewAddCreditAmountEt'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.view_add_credit_close_btn, "field 'viewAddCreditCloseBtn' and method 'closeButtonClick'");
    target.viewAddCreditCloseBtn = Utils.castView(view, R.id.view_add_credit_close_btn, "field 'viewAddCreditCloseBtn'", AppCompatButton.class);
    view2131296437 = view;
    // Close and pay are wired the same way, but their handlers take no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_add_credit_pay_btn, "field 'viewAddCreditPayBtn' and method 'payButtonClick'");
    target.viewAddCreditPayBtn = Utils.castView(view, R.id.view_add_credit_pay_btn, "field 'viewAddCreditPayBtn'", AppCompatButton.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payButtonClick();
      }
    });
    // The divider is bound as a plain View with no listener because disableUssd only hides it.
    target.dividerUssd = Utils.findRequiredView(source, R.id.view_add_credit_ussd_divider, "field 'dividerUssd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCreditView target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAddCreditCurrentCreditTv = null;
    target.viewAddCreditOnlinePaymentButton = null;
    target.viewAddCreditUssdPaymentButton = null;
    target.viewAddCreditIxroZoButton = null;
    target.viewAddCreditAmountEt = null;
    target.viewAddCreditCloseBtn = null;
    target.viewAddCreditPayBtn = null;
    target.dividerUssd = null;

    // Listeners are removed so the buttons no longer hold references back to the target.
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
