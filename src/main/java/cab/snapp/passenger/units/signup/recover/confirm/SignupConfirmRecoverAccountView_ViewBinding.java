/*
 * Binds a SignupConfirmRecoverAccountView to its layout. The code pin entry is stored on the view,
 * and back and confirm taps reach the view's methods through debounced listeners. unbind clears
 * the one field and both listeners, and it can run only once.
 */
package cab.snapp.passenger.units.signup.recover.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit_old.pinEntryEditText.SnappPinEntryEditText;

public class SignupConfirmRecoverAccountView_ViewBinding implements Unbinder {
  private SignupConfirmRecoverAccountView target;

  private View view7f0a0de6;

  private View view7f0a0e04;

  public SignupConfirmRecoverAccountView_ViewBinding(SignupConfirmRecoverAccountView target) {
    this(target, target);
  }

  public SignupConfirmRecoverAccountView_ViewBinding(final SignupConfirmRecoverAccountView target,
      View source) {
    this.target = target;

    View view;
    // Only the pin entry becomes a field. The confirm button is reached solely through its click
    // handler and gets no field here.
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_confirm_recover_account_input_otp_edit_text, "field 'codeEditText'", SnappPinEntryEditText.class);
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_confirm_recover_account_back, "method 'onBackClicked'");
    view7f0a0de6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The confirm control's id carries a two-step-auth name rather than the confirm-recover
    // prefix, so this lookup depends on that id existing in this screen's layout.
    view = Utils.findRequiredView(source, R.id.view_signup_two_step_auth_confirm_btn, "method 'onConfirmClicked'");
    view7f0a0e04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignupConfirmRecoverAccountView target = this.target;
    // target is the only record of whether the binding is still live, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;

    view7f0a0de6.setOnClickListener(null);
    view7f0a0de6 = null;
    view7f0a0e04.setOnClickListener(null);
    view7f0a0e04 = null;
  }
}
