/*
 * Binds the view_phone_verification layout. inflate loads it and calls bind, which finds eleven
 * required children by ID, from a layout guideline to the input fields and buttons, and passes
 * them with the root cast to PhoneVerificationView into the constructor. The lookups run in a
 * fixed order, and the first ID not found ends the search with a NullPointerException naming it.
 * After that, the fields and getRoot expose each view directly, and nothing in the binding
 * changes.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.cab.units.phone_verification.PhoneVerificationView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.imagebutton.TallanoImageButton;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * One final field per required view plus the root. They are non-null when built through bind,
 * which rejects a layout missing any of them.
 */
public final class ViewPhoneVerificationBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as PhoneVerificationView by the cast in bind.
   */
  @NonNull
  public final PhoneVerificationView rootView;

  /**
   * A ConstraintLayout guideline is required like the visible views, so a layout without it fails
   * in bind just as a missing button would.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TallanoImageButton viewPhoneVerificationCloseDialogButton;

  @NonNull
  public final MaterialTextView viewPhoneVerificationCodeExpireTimerTv;

  @NonNull
  public final MaterialTextView viewPhoneVerificationDescTextTextview;

  @NonNull
  public final IxbeFen viewPhoneVerificationEditPhoneButton;

  @NonNull
  public final TallanoPinEntryEditText viewPhoneVerificationEnterCodeEt;

  @NonNull
  public final TextInputEditText viewPhoneVerificationEnterNumberEdittext;

  @NonNull
  public final SnappTextInputLayout viewPhoneVerificationEnterNumberEdittextLayout;

  @NonNull
  public final IxbeFen viewPhoneVerificationPositiveButton;

  @NonNull
  public final IxbeFen viewPhoneVerificationResendCodeBySmsBtn;

  @NonNull
  public final MaterialTextView viewPhoneVerificationTitleTextview;

  /**
   * Plain assignment with no null or type checks; the guarantees come from bind, not from here.
   */
  public ViewPhoneVerificationBinding(@NonNull PhoneVerificationView rootView,
      @NonNull Guideline guideline5,
      @NonNull TallanoImageButton viewPhoneVerificationCloseDialogButton,
      @NonNull MaterialTextView viewPhoneVerificationCodeExpireTimerTv,
      @NonNull MaterialTextView viewPhoneVerificationDescTextTextview,
      @NonNull IxbeFen viewPhoneVerificationEditPhoneButton,
      @NonNull TallanoPinEntryEditText viewPhoneVerificationEnterCodeEt,
      @NonNull TextInputEditText viewPhoneVerificationEnterNumberEdittext,
      @NonNull SnappTextInputLayout viewPhoneVerificationEnterNumberEdittextLayout,
      @NonNull IxbeFen viewPhoneVerificationPositiveButton,
      @NonNull IxbeFen viewPhoneVerificationResendCodeBySmsBtn,
      @NonNull MaterialTextView viewPhoneVerificationTitleTextview) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.viewPhoneVerificationCloseDialogButton = viewPhoneVerificationCloseDialogButton;
    this.viewPhoneVerificationCodeExpireTimerTv = viewPhoneVerificationCodeExpireTimerTv;
    this.viewPhoneVerificationDescTextTextview = viewPhoneVerificationDescTextTextview;
    this.viewPhoneVerificationEditPhoneButton = viewPhoneVerificationEditPhoneButton;
    this.viewPhoneVerificationEnterCodeEt = viewPhoneVerificationEnterCodeEt;
    this.viewPhoneVerificationEnterNumberEdittext = viewPhoneVerificationEnterNumberEdittext;
    this.viewPhoneVerificationEnterNumberEdittextLayout = viewPhoneVerificationEnterNumberEdittextLayout;
    this.viewPhoneVerificationPositiveButton = viewPhoneVerificationPositiveButton;
    this.viewPhoneVerificationResendCodeBySmsBtn = viewPhoneVerificationResendCodeBySmsBtn;
    this.viewPhoneVerificationTitleTextview = viewPhoneVerificationTitleTextview;
  }

  /**
   * Returns the root typed as PhoneVerificationView, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public PhoneVerificationView getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes are not applied until the caller adds the view
   * with its own params.
   */
  @NonNull
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the root, not the parent, comes back and goes to
    // bind. Attaching is then done explicitly.
    View root = inflater.inflate(R.layout.view_phone_verification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first absent view. For
    // example, if both the timer text and the title are missing, the timer's ID is reported,
    // because it is looked up earlier.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_close_dialog_button;
      TallanoImageButton viewPhoneVerificationCloseDialogButton = rootView.findViewById(id);
      if (viewPhoneVerificationCloseDialogButton == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_code_expire_timer_tv;
      MaterialTextView viewPhoneVerificationCodeExpireTimerTv = rootView.findViewById(id);
      if (viewPhoneVerificationCodeExpireTimerTv == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_desc_text_textview;
      MaterialTextView viewPhoneVerificationDescTextTextview = rootView.findViewById(id);
      if (viewPhoneVerificationDescTextTextview == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_edit_phone_button;
      IxbeFen viewPhoneVerificationEditPhoneButton = rootView.findViewById(id);
      if (viewPhoneVerificationEditPhoneButton == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_enter_code_et;
      TallanoPinEntryEditText viewPhoneVerificationEnterCodeEt = rootView.findViewById(id);
      if (viewPhoneVerificationEnterCodeEt == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_enter_number_edittext;
      // findViewById infers its type from this variable, so a view with this ID that is not a
      // TextInputEditText causes ClassCastException here instead of a break.
      TextInputEditText viewPhoneVerificationEnterNumberEdittext = rootView.findViewById(id);
      if (viewPhoneVerificationEnterNumberEdittext == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_enter_number_edittext_layout;
      // The input layout and the edit text are looked up separately by their own IDs, so each must
      // be present somewhere under rootView, including inside the other.
      SnappTextInputLayout viewPhoneVerificationEnterNumberEdittextLayout = rootView.findViewById(id);
      if (viewPhoneVerificationEnterNumberEdittextLayout == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_positive_button;
      IxbeFen viewPhoneVerificationPositiveButton = rootView.findViewById(id);
      if (viewPhoneVerificationPositiveButton == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_resend_code_by_sms_btn;
      IxbeFen viewPhoneVerificationResendCodeBySmsBtn = rootView.findViewById(id);
      if (viewPhoneVerificationResendCodeBySmsBtn == null) {
        break missingId;
      }

      id = R.id.view_phone_verification_title_textview;
      MaterialTextView viewPhoneVerificationTitleTextview = rootView.findViewById(id);
      if (viewPhoneVerificationTitleTextview == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type throws ClassCastException only once all
      // children are found.
      return new ViewPhoneVerificationBinding((PhoneVerificationView) rootView, guideline5,
          viewPhoneVerificationCloseDialogButton, viewPhoneVerificationCodeExpireTimerTv,
          viewPhoneVerificationDescTextTextview, viewPhoneVerificationEditPhoneButton,
          viewPhoneVerificationEnterCodeEt, viewPhoneVerificationEnterNumberEdittext,
          viewPhoneVerificationEnterNumberEdittextLayout, viewPhoneVerificationPositiveButton,
          viewPhoneVerificationResendCodeBySmsBtn, viewPhoneVerificationTitleTextview);
    }
    // getResourceName gives the package:id/name form of the missing ID for the exception message.
    // The local variable's name matches the label, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
