/*
 * Gives typed, non-null access to the ten identified child views of the OTP signup layout, whose
 * root is a SignupOtpView. The inflate overloads inflate the layout detached, optionally add it to
 * the given parent, and then hand the root to bind. bind runs ten lookups in a fixed order and
 * constructs the binding only after all of them succeed. The first lookup that finds no view ends
 * the search and causes a NullPointerException that names that id. The binding's fields are final
 * and are set once by the constructor.
 */
package cab.snapp.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.authentication.R;
import cab.snapp.authentication.units.otp.SignupOtpView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * This class provides a direct reference to each view that has an id in the corresponding layout.
 */
public final class ViewSignupOtpBinding implements ViewBinding {
    /**
     * Typed as SignupOtpView, so getRoot callers reach that view's own members directly; bind
     * casts the incoming root to set it.
     */
    @androidx.annotation.NonNull
    public final SignupOtpView rootView;

    /**
     * Bound like the others under the id materialTextView; it is the first lookup, so a layout
     * that lacks it is reported before any other missing view.
     */
    @androidx.annotation.NonNull
    public final MaterialTextView materialTextView;

    @androidx.annotation.NonNull
    public final MaterialTextView viewSignupRevampChangePhoneTextview;

    @androidx.annotation.NonNull
    public final MaterialTextView viewSignupRevampEditPhoneButton;

    @androidx.annotation.NonNull
    public final TallanoPinEntryEditText viewSignupRevampInputOtpEditText;

    @androidx.annotation.NonNull
    public final MaterialTextView viewSignupRevampInputOtpErrorText;

    @androidx.annotation.NonNull
    public final IxbeFen viewSignupRevampResendButton;

    @androidx.annotation.NonNull
    public final MaterialTextView viewSignupRevampSubtitleTextview;

    @androidx.annotation.NonNull
    public final MaterialTextView viewSignupRevampTimerOtpResendText;

    @androidx.annotation.NonNull
    public final MaterialTextView viewSignupRevampTimerOtpText;

    @androidx.annotation.NonNull
    public final TallanoToolbar viewSignupRevampViewToolbar;

    /**
     * Takes the root plus ten child views and stores them unchecked; only bind guarantees that
     * none is null.
     */
    public ViewSignupOtpBinding(@androidx.annotation.NonNull SignupOtpView rootView,
                                @androidx.annotation.NonNull MaterialTextView materialTextView,
                                @androidx.annotation.NonNull MaterialTextView viewSignupRevampChangePhoneTextview,
                                @androidx.annotation.NonNull MaterialTextView viewSignupRevampEditPhoneButton,
                                @androidx.annotation.NonNull TallanoPinEntryEditText viewSignupRevampInputOtpEditText,
                                @androidx.annotation.NonNull MaterialTextView viewSignupRevampInputOtpErrorText,
                                @androidx.annotation.NonNull IxbeFen viewSignupRevampResendButton,
                                @androidx.annotation.NonNull MaterialTextView viewSignupRevampSubtitleTextview,
                                @androidx.annotation.NonNull MaterialTextView viewSignupRevampTimerOtpResendText,
                                @androidx.annotation.NonNull MaterialTextView viewSignupRevampTimerOtpText,
                                @androidx.annotation.NonNull TallanoToolbar viewSignupRevampViewToolbar) {
        this.rootView = rootView;
        this.materialTextView = materialTextView;
        this.viewSignupRevampChangePhoneTextview = viewSignupRevampChangePhoneTextview;
        this.viewSignupRevampEditPhoneButton = viewSignupRevampEditPhoneButton;
        this.viewSignupRevampInputOtpEditText = viewSignupRevampInputOtpEditText;
        this.viewSignupRevampInputOtpErrorText = viewSignupRevampInputOtpErrorText;
        this.viewSignupRevampResendButton = viewSignupRevampResendButton;
        this.viewSignupRevampSubtitleTextview = viewSignupRevampSubtitleTextview;
        this.viewSignupRevampTimerOtpResendText = viewSignupRevampTimerOtpResendText;
        this.viewSignupRevampTimerOtpText = viewSignupRevampTimerOtpText;
        this.viewSignupRevampViewToolbar = viewSignupRevampViewToolbar;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower SignupOtpView type and returns the stored
     * root unchanged.
     */
    @Override
    @androidx.annotation.NonNull
    public SignupOtpView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewSignupOtpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewSignupOtpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that inflate returns the layout's root rather than the parent; a
        // non-null parent still provides layout params for that root.
        View root = inflater.inflate(R.layout.view_signup_otp, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ViewSignupOtpBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out and is reported by its id.
        int id;
        // The lookups run in a fixed order, and id always holds the last id tried. Example: if
        // both the edit-phone button (third lookup) and the toolbar (tenth) are missing, the loop
        // breaks at the third, and only the edit-phone id is reported.
        missingId:
        {
            id = R.id.materialTextView;
            // findViewById searches the root and its descendants, so these views can sit at any
            // depth of the layout.
            MaterialTextView materialTextView = rootView.findViewById(id);
            if (materialTextView == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_change_phone_textview;
            MaterialTextView viewSignupRevampChangePhoneTextview = rootView.findViewById(id);
            if (viewSignupRevampChangePhoneTextview == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_edit_phone_button;
            MaterialTextView viewSignupRevampEditPhoneButton = rootView.findViewById(id);
            if (viewSignupRevampEditPhoneButton == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_input_otp_edit_text;
            // The view found under this id must be a TallanoPinEntryEditText; a view of any other
            // class makes this assignment throw ClassCastException rather than reach the null
            // check.
            TallanoPinEntryEditText viewSignupRevampInputOtpEditText = rootView.findViewById(id);
            if (viewSignupRevampInputOtpEditText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_input_otp_error_text;
            MaterialTextView viewSignupRevampInputOtpErrorText = rootView.findViewById(id);
            if (viewSignupRevampInputOtpErrorText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_resend_button;
            // The resend control must be a IxbeFen in the layout, or the assignment throws
            // ClassCastException.
            IxbeFen viewSignupRevampResendButton = rootView.findViewById(id);
            if (viewSignupRevampResendButton == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_subtitle_textview;
            MaterialTextView viewSignupRevampSubtitleTextview = rootView.findViewById(id);
            if (viewSignupRevampSubtitleTextview == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_timer_otp_resend_text;
            MaterialTextView viewSignupRevampTimerOtpResendText = rootView.findViewById(id);
            if (viewSignupRevampTimerOtpResendText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_timer_otp_text;
            MaterialTextView viewSignupRevampTimerOtpText = rootView.findViewById(id);
            if (viewSignupRevampTimerOtpText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_view_toolbar;
            TallanoToolbar viewSignupRevampViewToolbar = rootView.findViewById(id);
            if (viewSignupRevampViewToolbar == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the root passed to bind is not a SignupOtpView, even when every child was found.
            return new ViewSignupOtpBinding((SignupOtpView) rootView, materialTextView,
                    viewSignupRevampChangePhoneTextview, viewSignupRevampEditPhoneButton,
                    viewSignupRevampInputOtpEditText, viewSignupRevampInputOtpErrorText,
                    viewSignupRevampResendButton, viewSignupRevampSubtitleTextview,
                    viewSignupRevampTimerOtpResendText, viewSignupRevampTimerOtpText, viewSignupRevampViewToolbar);
        }
        // Example: if the timer text is missing, id holds R.id.view_signup_revamp_timer_otp_text
        // here, and getResourceName expands it to a full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException carrying that resource name, so a layout missing
        // any of the ten views cannot produce a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
