/*
 * Holds typed, non-null references to the back image, OTP pin entry and confirm button of the
 * view_signup_confirm_recover_account layout, whose root is a SignupConfirmRecoverAccountView.
 * Both inflate overloads end in bind. bind looks up each child by id and builds the binding only
 * when all three are present, so callers use the fields without further lookups.
 */
package cab.snapp.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.signup.recover.confirm.SignupConfirmRecoverAccountView;
import cab.snapp.snappuikit_old.pinEntryEditText.SnappPinEntryEditText;

import com.google.android.material.button.MaterialButton;

public final class ViewSignupConfirmRecoverAccountBinding implements ViewBinding {
  @NonNull
  public final SignupConfirmRecoverAccountView rootView;

  @NonNull
  public final AppCompatImageView viewSignupRevampConfirmRecoverAccountBack;

  @NonNull
  public final SnappPinEntryEditText viewSignupRevampConfirmRecoverAccountInputOtpEditText;

  @NonNull
  public final MaterialButton viewSignupTwoStepAuthConfirmBtn;

  public ViewSignupConfirmRecoverAccountBinding(
      @NonNull SignupConfirmRecoverAccountView rootView,
      @NonNull AppCompatImageView viewSignupRevampConfirmRecoverAccountBack,
      @NonNull SnappPinEntryEditText viewSignupRevampConfirmRecoverAccountInputOtpEditText,
      @NonNull MaterialButton viewSignupTwoStepAuthConfirmBtn) {
    this.rootView = rootView;
    this.viewSignupRevampConfirmRecoverAccountBack = viewSignupRevampConfirmRecoverAccountBack;
    this.viewSignupRevampConfirmRecoverAccountInputOtpEditText = viewSignupRevampConfirmRecoverAccountInputOtpEditText;
    this.viewSignupTwoStepAuthConfirmBtn = viewSignupTwoStepAuthConfirmBtn;
  }

  @Override
  @NonNull
  public SignupConfirmRecoverAccountView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignupConfirmRecoverAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignupConfirmRecoverAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand still gives the root the
    // parent's layout params, while the caller decides whether it is attached.
    View root = inflater.inflate(R.layout.view_signup_confirm_recover_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignupConfirmRecoverAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing, the break leaves id
    // naming that view for the code after the block. The first missing view in lookup order is the
    // one reported.
    missingId: {
      id = R.id.view_signup_revamp_confirm_recover_account_back;
      AppCompatImageView viewSignupRevampConfirmRecoverAccountBack = rootView.findViewById(id);
      if (viewSignupRevampConfirmRecoverAccountBack == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_confirm_recover_account_input_otp_edit_text;
      SnappPinEntryEditText viewSignupRevampConfirmRecoverAccountInputOtpEditText = rootView.findViewById(id);
      if (viewSignupRevampConfirmRecoverAccountInputOtpEditText == null) {
        break missingId;
      }

      id = R.id.view_signup_two_step_auth_confirm_btn;
      MaterialButton viewSignupTwoStepAuthConfirmBtn = rootView.findViewById(id);
      if (viewSignupTwoStepAuthConfirmBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a
      // SignupConfirmRecoverAccountView.
      return new ViewSignupConfirmRecoverAccountBinding((SignupConfirmRecoverAccountView) rootView,
          viewSignupRevampConfirmRecoverAccountBack,
          viewSignupRevampConfirmRecoverAccountInputOtpEditText, viewSignupTwoStepAuthConfirmBtn);
    }
    // Reached only through a break, so id is the view that was not found. getResourceName turns it
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
