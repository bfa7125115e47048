/*
 * Fills SignupRevampView's phone number input and its layout, the next-step button and the
 * clear-text button from views found by id under a source view. It attaches debounced click
 * listeners that call sendPhoneNumber, onClearTextClicked and onBackClicked. unbind clears the
 * fields and removes all three listeners, and may run only once.
 */
package cab.tallano.passenger.units.signup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignupRevampView_ViewBinding implements Unbinder {
  private SignupRevampView target;

  /**
   * The next three fields keep each clickable view so unbind can detach its listener even after
   * the target's fields are nulled.
   */
  private View view7f0a0df7;

  private View view7f0a0df8;

  private View view7f0a02b2;

  public SignupRevampView_ViewBinding(SignupRevampView target) {
    // Uses the view itself as the source, so ids are searched among its own children.
    this(target, target);
  }

  public SignupRevampView_ViewBinding(final SignupRevampView target, View source) {
    this.target = target;

    View view;
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_input_phone_number_clearable_edit_text, "field 'phoneNumberEditText'", TextInputEditText.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.view_signup_revamp_input_phone_number_text_input_layout, "field 'phoneNumberLayout'", TextInputLayout.class);
    // Looked up once and then cast, since the next-step button is both a field and a click source;
    // the clear-text button below is handled the same way.
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_next_step_btn, "field 'nextStepButton' and method 'sendPhoneNumber'");
    target.nextStepButton = Utils.castView(view, R.id.view_signup_revamp_next_step_btn, "field 'nextStepButton'", MaterialButton.class);
    view7f0a0df7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_signup_revamp_phone_number_clear_text_ib, "field 'clearTextImageButton' and method 'onClearTextClicked'");
    target.clearTextImageButton = Utils.castView(view, R.id.view_signup_revamp_phone_number_clear_text_ib, "field 'clearTextImageButton'", AppCompatImageButton.class);
    view7f0a0df8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearTextClicked();
      }
    });
    // The close view only gets a listener and is stored in no target field, so this kept reference
    // is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.close_signup, "method 'onBackClicked'");
    view7f0a02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignupRevampView target = this.target;
    // The target is cleared first, so a second unbind throws instead of removing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEditText = null;
    target.phoneNumberLayout = null;
    target.nextStepButton = null;
    target.clearTextImageButton = null;

    // Listeners are removed through the kept references because the target fields above are
    // already null and the close view never had one.
    view7f0a0df7.setOnClickListener(null);
    view7f0a0df7 = null;
    view7f0a0df8.setOnClickListener(null);
    view7f0a0df8 = null;
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
  }
}
