/*
 * Binds a SignupProfileView to its layout. The constructor fills nine view fields on the target,
 * covering the name and email inputs and their layouts, the email title, and four buttons. It also
 * routes five debounced taps to the view's submit, recover, clear-name, clear-email and back
 * methods. Each tapped view is held in a field of this binding so unbind can clear its listener.
 * unbind nulls the nine target fields, then detaches and drops the five listeners, and it works
 * only once.
 */
package cab.snapp.passenger.units.signup.profile;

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

public class SignupProfileView_ViewBinding implements Unbinder {
  private SignupProfileView target;

  private View view7f0a0df7;

  private View view7f0a0df9;

  private View view7f0a0df1;

  private View view7f0a0ded;

  private View view7f0a0153;

  /**
   * With the view as its own source, every id below must exist inside the view's own hierarchy.
   */
  public SignupProfileView_ViewBinding(SignupProfileView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if its id is missing or its view has another type, and the quoted
   * description names the field or method, so dropping or retyping any of these views fails at
   * construction rather than on first use.
   */
  public SignupProfileView_ViewBinding(final SignupProfileView target, View source) {
    this.target = target;

    View view;
    target.fullNameEditText = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_input_full_name_clearable_edit_text, "field 'fullNameEditText'", TextInputEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_input_email_clearable_edit_text, "field 'emailEditText'", TextInputEditText.class);
    target.fullNameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_input_full_name_text_input_layout, "field 'fullNameEditTextLayout'", TextInputLayout.class);
    target.emailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_input_email_text_input_layout, "field 'emailEditTextLayout'", TextInputLayout.class);
    target.emailTitleTextView = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_input_email_title_text_view, "field 'emailTitleTextView'", AppCompatTextView.class);
    // The four buttons that are both fields and click sources follow one pattern: a single lookup,
    // a cast stored on the target, and the uncast View kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_next_step_btn, "field 'nextStepButton' and method 'sendUserProfileData'");
    target.nextStepButton = Utils.castView(view, R.id.view_signup_revamp_next_step_btn, "field 'nextStepButton'", MaterialButton.class);
    view7f0a0df7 = view;
    // The debouncing listener drops a tap that arrives before its debounce resets, so a quick
    // double tap does not run sendUserProfileData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendUserProfileData();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_recover_account_btn, "field 'recoverAccountButton' and method 'recoverAccount'");
    target.recoverAccountButton = Utils.castView(view, R.id.view_signup_revamp_recover_account_btn, "field 'recoverAccountButton'", MaterialButton.class);
    view7f0a0df9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_input_full_name_clear_text_ib, "field 'clearFullNameImageButton' and method 'clearFullNameClicked'");
    target.clearFullNameImageButton = Utils.castView(view, R.id.view_signup_revamp_input_full_name_clear_text_ib, "field 'clearFullNameImageButton'", AppCompatImageButton.class);
    view7f0a0df1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFullNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_input_email_clear_text_ib, "field 'clearEmailImageButton' and method 'clearEmailClicked'");
    target.clearEmailImageButton = Utils.castView(view, R.id.view_signup_revamp_input_email_clear_text_ib, "field 'clearEmailImageButton'", AppCompatImageButton.class);
    view7f0a0ded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEmailClicked();
      }
    });
    // The back control uses the same back_signup id as the OTP binding and is bound as a click
    // only, with no field on the view.
    view = Utils.findRequiredView(source, R.id.back_signup, "method 'onBackClicked'");
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignupProfileView target = this.target;
    // A null target means unbind already ran, and the listener fields below would be null by now.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullNameEditText = null;
    target.emailEditText = null;
    target.fullNameEditTextLayout = null;
    target.emailEditTextLayout = null;
    target.emailTitleTextView = null;
    target.nextStepButton = null;
    target.recoverAccountButton = null;
    target.clearFullNameImageButton = null;
    target.clearEmailImageButton = null;

    // The anonymous listeners capture the final target, so detaching them keeps the clicked views
    // from holding on to the view after unbinding.
    view7f0a0df7.setOnClickListener(null);
    view7f0a0df7 = null;
    view7f0a0df9.setOnClickListener(null);
    view7f0a0df9 = null;
    view7f0a0df1.setOnClickListener(null);
    view7f0a0df1 = null;
    view7f0a0ded.setOnClickListener(null);
    view7f0a0ded = null;
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
  }
}
