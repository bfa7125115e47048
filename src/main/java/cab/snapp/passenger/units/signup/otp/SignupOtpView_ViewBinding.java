/*
 * Wires a SignupOtpView to its layout. The constructor looks up the OTP pin entry, the timer text,
 * the resend button and the subtitle by id, stores them in the view's fields, and attaches
 * debounced click listeners that pass resend, back and change-number taps to the view's methods.
 * The three tapped views are kept in this binding's fields so that unbind can detach their
 * listeners later. unbind nulls everything, and a second call throws.
 */
package cab.snapp.passenger.units.signup.otp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit_old.pinEntryEditText.SnappPinEntryEditText;

import com.google.android.material.button.MaterialButton;

public class SignupOtpView_ViewBinding implements Unbinder {
  private SignupOtpView target;

  private View view7f0a0dfb;

  private View view7f0a0153;

  private View view7f0a0de4;

  /**
   * The single-argument form uses the target as its own source, so every id must resolve inside
   * the view's own hierarchy.
   */
  public SignupOtpView_ViewBinding(SignupOtpView target) {
    this(target, target);
  }

  public SignupOtpView_ViewBinding(final SignupOtpView target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if an id is missing or the view has the wrong type, and
    // the quoted text names the field in the message, so a layout change shows up here at
    // construction.
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_input_otp_edit_text, "field 'otpEditText'", SnappPinEntryEditText.class);
    target.otpTimerText = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_timer_otp_text, "field 'otpTimerText'", TextView.class);
    // The resend button is both a field and a click source. It is found once as a plain View and
    // cast for the field, and the uncast reference is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_resend_button, "field 'resendButton' and method 'setResendButtonClick'");
    target.resendButton = Utils.castView(view, R.id.view_signup_revamp_resend_button, "field 'resendButton'", MaterialButton.class);
    view7f0a0dfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setResendButtonClick();
      }
    });
    target.subtitleTextview = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_subtitle_textview, "field 'subtitleTextview'", AppCompatTextView.class);
    // The back and change-number controls get listeners only, and no field on the target holds
    // them.
    view = Utils.findRequiredView(source, R.id.back_signup, "method 'onBackClicked'");
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_change_phone_textview, "method 'changeNumber'");
    view7f0a0de4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNumber();
      }
    });
  }

  @Override
  public void unbind() {
    SignupOtpView target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, and throwing here stops the
    // code from calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpEditText = null;
    target.otpTimerText = null;
    target.resendButton = null;
    target.subtitleTextview = null;

    view7f0a0dfb.setOnClickListener(null);
    view7f0a0dfb = null;
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a0de4.setOnClickListener(null);
    view7f0a0de4 = null;
  }
}
