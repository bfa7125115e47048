/*
 * Holds typed references to the seven child views of the view_signup_otp layout, whose root is a
 * SignupOtpView: back image, change-phone and subtitle texts, code container, pin entry, resend
 * button and timer text. inflate creates the layout and hands it to bind. bind finds each view by
 * id, fails with the name of the first missing one, and passes all of them to the constructor;
 * getRoot then returns the cast root.
 */
package cab.snapp.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.signup.otp.SignupOtpView;
import cab.snapp.snappuikit_old.pinEntryEditText.SnappPinEntryEditText;

import com.google.android.material.button.MaterialButton;

public final class ViewSignupOtpBinding implements ViewBinding {
  @NonNull
  public final SignupOtpView rootView;

  @NonNull
  public final AppCompatImageView backSignup;

  @NonNull
  public final AppCompatTextView viewSignupRevampChangePhoneTextview;

  @NonNull
  public final LinearLayout viewSignupRevampCodeContainer;

  @NonNull
  public final SnappPinEntryEditText viewSignupRevampInputOtpEditText;

  @NonNull
  public final MaterialButton viewSignupRevampResendButton;

  @NonNull
  public final AppCompatTextView viewSignupRevampSubtitleTextview;

  @NonNull
  public final AppCompatTextView viewSignupRevampTimerOtpText;

  public ViewSignupOtpBinding(@NonNull SignupOtpView rootView,
      @NonNull AppCompatImageView backSignup,
      @NonNull AppCompatTextView viewSignupRevampChangePhoneTextview,
      @NonNull LinearLayout viewSignupRevampCodeContainer,
      @NonNull SnappPinEntryEditText viewSignupRevampInputOtpEditText,
      @NonNull MaterialButton viewSignupRevampResendButton,
      @NonNull AppCompatTextView viewSignupRevampSubtitleTextview,
      @NonNull AppCompatTextView viewSignupRevampTimerOtpText) {
    this.rootView = rootView;
    this.backSignup = backSignup;
    this.viewSignupRevampChangePhoneTextview = viewSignupRevampChangePhoneTextview;
    this.viewSignupRevampCodeContainer = viewSignupRevampCodeContainer;
    this.viewSignupRevampInputOtpEditText = viewSignupRevampInputOtpEditText;
    this.viewSignupRevampResendButton = viewSignupRevampResendButton;
    this.viewSignupRevampSubtitleTextview = viewSignupRevampSubtitleTextview;
    this.viewSignupRevampTimerOtpText = viewSignupRevampTimerOtpText;
  }

  @Override
  @NonNull
  public SignupOtpView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignupOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignupOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is inflated against the parent for
    // its layout params and is added afterwards only when asked.
    View root = inflater.inflate(R.layout.view_signup_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignupOtpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id first, so a break exits with id pointing at
    // the missing view. If both the pin entry and the timer text are absent, the pin entry's id is
    // reported.
    missingId: {
      id = R.id.back_signup;
      AppCompatImageView backSignup = rootView.findViewById(id);
      if (backSignup == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_change_phone_textview;
      AppCompatTextView viewSignupRevampChangePhoneTextview = rootView.findViewById(id);
      if (viewSignupRevampChangePhoneTextview == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_code_container;
      LinearLayout viewSignupRevampCodeContainer = rootView.findViewById(id);
      if (viewSignupRevampCodeContainer == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_input_otp_edit_text;
      SnappPinEntryEditText viewSignupRevampInputOtpEditText = rootView.findViewById(id);
      if (viewSignupRevampInputOtpEditText == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_resend_button;
      MaterialButton viewSignupRevampResendButton = rootView.findViewById(id);
      if (viewSignupRevampResendButton == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_subtitle_textview;
      AppCompatTextView viewSignupRevampSubtitleTextview = rootView.findViewById(id);
      if (viewSignupRevampSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_timer_otp_text;
      AppCompatTextView viewSignupRevampTimerOtpText = rootView.findViewById(id);
      if (viewSignupRevampTimerOtpText == null) {
        break missingId;
      }

      // All seven lookups have passed at this point. The root is cast to SignupOtpView, which
      // throws ClassCastException if the layout root is another type.
      return new ViewSignupOtpBinding((SignupOtpView) rootView, backSignup,
          viewSignupRevampChangePhoneTextview, viewSignupRevampCodeContainer,
          viewSignupRevampInputOtpEditText, viewSignupRevampResendButton,
          viewSignupRevampSubtitleTextview, viewSignupRevampTimerOtpText);
    }
    // getResourceName gives the full resource name of the failing id, and the exception carries it
    // so the layout that lacks the view can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
