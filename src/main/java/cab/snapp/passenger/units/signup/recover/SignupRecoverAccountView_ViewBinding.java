/*
 * Connects a SignupRecoverAccountView to its layout. The constructor assigns the email input and
 * its layout, the subtitle text, the next-step button and the email clear button to the view's
 * fields. It routes confirm, clear-email and back taps through debounced listeners to the view's
 * methods. The three tapped views are remembered here so unbind can take their listeners off.
 * unbind nulls the five view fields and these three references, and it throws if called a second
 * time.
 */
package cab.snapp.passenger.units.signup.recover;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignupRecoverAccountView_ViewBinding implements Unbinder {
  private SignupRecoverAccountView target;

  private View view7f0a0dff;

  private View view7f0a0dfa;

  private View view7f0a0dfc;

  /**
   * The source defaults to the target itself, so all ids must be found within this view.
   */
  public SignupRecoverAccountView_ViewBinding(SignupRecoverAccountView target) {
    this(target, target);
  }

  public SignupRecoverAccountView_ViewBinding(final SignupRecoverAccountView target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched type throws during construction, and the message carries the
    // quoted field name.
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_signup_recover_email_input_layout, "field 'emailInput'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_signup_recover_email_input, "field 'emailEditText'", TextInputEditText.class);
    target.subTitlePhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_signup_recover_subtitle, "field 'subTitlePhoneNumberTextView'", AppCompatTextView.class);
    // The field and the click handler share one lookup. The raw View is kept for unbinding, and
    // the MaterialButton cast is stored on the target.
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_signup_recover_next, "field 'nextStepButton' and method 'onConfirmClicked'");
    target.nextStepButton = Utils.castView(view, R.id.view_signup_revamp_signup_recover_next, "field 'nextStepButton'", MaterialButton.class);
    view7f0a0dff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_recover_email_clear_text_ib, "field 'clearEmailImageButton' and method 'onClearEmailClicked'");
    target.clearEmailImageButton = Utils.castView(view, R.id.view_signup_revamp_recover_email_clear_text_ib, "field 'clearEmailImageButton'", AppCompatImageButton.class);
    view7f0a0dfa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearEmailClicked();
      }
    });
    // Unlike the OTP and profile bindings, which share the back_signup id, this back control has
    // its own id and gets no field.
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_signup_recover_back, "method 'onBackClicked'");
    view7f0a0dfc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignupRecoverAccountView target = this.target;
    // This guards against a second unbind, which would otherwise call setOnClickListener on view
    // references already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInput = null;
    target.emailEditText = null;
    target.subTitlePhoneNumberTextView = null;
    target.nextStepButton = null;
    target.clearEmailImageButton = null;

    view7f0a0dff.setOnClickListener(null);
    view7f0a0dff = null;
    view7f0a0dfa.setOnClickListener(null);
    view7f0a0dfa = null;
    view7f0a0dfc.setOnClickListener(null);
    view7f0a0dfc = null;
  }
}
