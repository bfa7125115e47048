/*
 * Holds typed, non-null references to eleven child views of the view_signup_profile layout, whose
 * root is a SignupProfileView: a back image, an email input group, a full-name input group, the
 * next-step and recover-account buttons, and a button container. The inflate overloads create the
 * layout and pass its root to bind. bind finds every child by id and either builds the binding
 * through the constructor or throws naming the first missing view. Callers then reach each view
 * through the final fields, and getRoot returns the cast root.
 */
package cab.snapp.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.signup.profile.SignupProfileView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewSignupProfileBinding implements ViewBinding {
  @NonNull
  public final SignupProfileView rootView;

  @NonNull
  public final AppCompatImageView backSignup;

  /**
   * The email group has four views (clear button, edit text, text input layout and title text),
   * while the full-name group below has only three, with no title view.
   */
  @NonNull
  public final AppCompatImageButton viewSignupRevampInputEmailClearTextIb;

  /**
   * The edit text is bound by its own id, separately from the TextInputLayout that wraps it, so
   * both must carry ids in the layout.
   */
  @NonNull
  public final TextInputEditText viewSignupRevampInputEmailClearableEditText;

  @NonNull
  public final TextInputLayout viewSignupRevampInputEmailTextInputLayout;

  @NonNull
  public final AppCompatTextView viewSignupRevampInputEmailTitleTextView;

  @NonNull
  public final AppCompatImageButton viewSignupRevampInputFullNameClearTextIb;

  @NonNull
  public final TextInputEditText viewSignupRevampInputFullNameClearableEditText;

  @NonNull
  public final TextInputLayout viewSignupRevampInputFullNameTextInputLayout;

  @NonNull
  public final MaterialButton viewSignupRevampNextStepBtn;

  @NonNull
  public final MaterialButton viewSignupRevampRecoverAccountBtn;

  @NonNull
  public final LinearLayout viewWelcomeMainButtonsLayout;

  public ViewSignupProfileBinding(@NonNull SignupProfileView rootView,
      @NonNull AppCompatImageView backSignup,
      @NonNull AppCompatImageButton viewSignupRevampInputEmailClearTextIb,
      @NonNull TextInputEditText viewSignupRevampInputEmailClearableEditText,
      @NonNull TextInputLayout viewSignupRevampInputEmailTextInputLayout,
      @NonNull AppCompatTextView viewSignupRevampInputEmailTitleTextView,
      @NonNull AppCompatImageButton viewSignupRevampInputFullNameClearTextIb,
      @NonNull TextInputEditText viewSignupRevampInputFullNameClearableEditText,
      @NonNull TextInputLayout viewSignupRevampInputFullNameTextInputLayout,
      @NonNull MaterialButton viewSignupRevampNextStepBtn,
      @NonNull MaterialButton viewSignupRevampRecoverAccountBtn,
      @NonNull LinearLayout viewWelcomeMainButtonsLayout) {
    this.rootView = rootView;
    this.backSignup = backSignup;
    this.viewSignupRevampInputEmailClearTextIb = viewSignupRevampInputEmailClearTextIb;
    this.viewSignupRevampInputEmailClearableEditText = viewSignupRevampInputEmailClearableEditText;
    this.viewSignupRevampInputEmailTextInputLayout = viewSignupRevampInputEmailTextInputLayout;
    this.viewSignupRevampInputEmailTitleTextView = viewSignupRevampInputEmailTitleTextView;
    this.viewSignupRevampInputFullNameClearTextIb = viewSignupRevampInputFullNameClearTextIb;
    this.viewSignupRevampInputFullNameClearableEditText = viewSignupRevampInputFullNameClearableEditText;
    this.viewSignupRevampInputFullNameTextInputLayout = viewSignupRevampInputFullNameTextInputLayout;
    this.viewSignupRevampNextStepBtn = viewSignupRevampNextStepBtn;
    this.viewSignupRevampRecoverAccountBtn = viewSignupRevampRecoverAccountBtn;
    this.viewWelcomeMainButtonsLayout = viewWelcomeMainButtonsLayout;
  }

  @Override
  @NonNull
  public SignupProfileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens by hand below
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_signup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignupProfileBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and each assigns id before searching. The first null
    // result breaks out of the block with id still naming that view; for example, if the email
    // title is missing, the full-name views are never searched.
    missingId: {
      id = R.id.back_signup;
      AppCompatImageView backSignup = rootView.findViewById(id);
      if (backSignup == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_input_email_clear_text_ib;
      AppCompatImageButton viewSignupRevampInputEmailClearTextIb = rootView.findViewById(id);
      if (viewSignupRevampInputEmailClearTextIb == null) {
        break missingId;
      }

      // The email edit text is checked before its TextInputLayout, so a layout missing both
      // reports the edit text.
      id = R.id.view_signup_revamp_input_email_clearable_edit_text;
      TextInputEditText viewSignupRevampInputEmailClearableEditText = rootView.findViewById(id);
      if (viewSignupRevampInputEmailClearableEditText == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_input_email_text_input_layout;
      TextInputLayout viewSignupRevampInputEmailTextInputLayout = rootView.findViewById(id);
      if (viewSignupRevampInputEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_input_email_title_text_view;
      AppCompatTextView viewSignupRevampInputEmailTitleTextView = rootView.findViewById(id);
      if (viewSignupRevampInputEmailTitleTextView == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_input_full_name_clear_text_ib;
      AppCompatImageButton viewSignupRevampInputFullNameClearTextIb = rootView.findViewById(id);
      if (viewSignupRevampInputFullNameClearTextIb == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_input_full_name_clearable_edit_text;
      TextInputEditText viewSignupRevampInputFullNameClearableEditText = rootView.findViewById(id);
      if (viewSignupRevampInputFullNameClearableEditText == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_input_full_name_text_input_layout;
      TextInputLayout viewSignupRevampInputFullNameTextInputLayout = rootView.findViewById(id);
      if (viewSignupRevampInputFullNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_next_step_btn;
      MaterialButton viewSignupRevampNextStepBtn = rootView.findViewById(id);
      if (viewSignupRevampNextStepBtn == null) {
        break missingId;
      }

      id = R.id.view_signup_revamp_recover_account_btn;
      MaterialButton viewSignupRevampRecoverAccountBtn = rootView.findViewById(id);
      if (viewSignupRevampRecoverAccountBtn == null) {
        break missingId;
      }

      id = R.id.view_welcome_main_buttons_layout;
      LinearLayout viewWelcomeMainButtonsLayout = rootView.findViewById(id);
      if (viewWelcomeMainButtonsLayout == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root cast throws ClassCastException if
      // the layout root is not a SignupProfileView.
      return new ViewSignupProfileBinding((SignupProfileView) rootView, backSignup,
          viewSignupRevampInputEmailClearTextIb, viewSignupRevampInputEmailClearableEditText,
          viewSignupRevampInputEmailTextInputLayout, viewSignupRevampInputEmailTitleTextView,
          viewSignupRevampInputFullNameClearTextIb, viewSignupRevampInputFullNameClearableEditText,
          viewSignupRevampInputFullNameTextInputLayout, viewSignupRevampNextStepBtn,
          viewSignupRevampRecoverAccountBtn, viewWelcomeMainButtonsLayout);
    }
    // Runs only after a break, so id holds the missing view's id. getResourceName expands it to
    // the full resource name carried in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
