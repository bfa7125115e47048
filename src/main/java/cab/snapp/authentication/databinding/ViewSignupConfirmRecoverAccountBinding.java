/*
 * Gives typed, non-null access to the views of the confirm-recover-account layout, whose root is a
 * SignupConfirmRecoverAccountView. The inflate overloads inflate that layout detached, add it to
 * the parent only when asked, and then pass the inflated root to bind. bind looks up the four
 * child views by id in a fixed order. It builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id that was not found. The fields are final, so a binding
 * keeps the same view references for its whole life.
 */
package cab.snapp.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.authentication.R;
import cab.snapp.authentication.units.recover.confirm.SignupConfirmRecoverAccountView;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * This class provides a direct reference to each view that has an id in the corresponding layout.
 */
public final class ViewSignupConfirmRecoverAccountBinding implements ViewBinding {
    /**
     * Kept as the custom root type so callers can use it without a cast; bind produces it by
     * casting the view it was given.
     */
    @androidx.annotation.NonNull
    public final SignupConfirmRecoverAccountView rootView;

    @androidx.annotation.NonNull
    public final TallanoPinEntryEditText viewSignupRevampConfirmRecoverAccountInputOtpEditText;

    @androidx.annotation.NonNull
    public final MaterialTextView viewSignupRevampConfirmRecoverAccountInputOtpErrorText;

    @androidx.annotation.NonNull
    public final MaterialTextView viewSignupRevampConfirmRecoverAccountSubtitleText;

    @androidx.annotation.NonNull
    public final TallanoToolbar viewSignupRevampConfirmRecoverViewToolbar;

    /**
     * Stores the references as given and checks none of them; only bind guarantees that each is
     * non-null, so any other caller must ensure the same.
     */
    public ViewSignupConfirmRecoverAccountBinding(@androidx.annotation.NonNull SignupConfirmRecoverAccountView rootView,
                                                  @androidx.annotation.NonNull TallanoPinEntryEditText viewSignupRevampConfirmRecoverAccountInputOtpEditText,
                                                  @androidx.annotation.NonNull MaterialTextView viewSignupRevampConfirmRecoverAccountInputOtpErrorText,
                                                  @androidx.annotation.NonNull MaterialTextView viewSignupRevampConfirmRecoverAccountSubtitleText,
                                                  @androidx.annotation.NonNull TallanoToolbar viewSignupRevampConfirmRecoverViewToolbar) {
        this.rootView = rootView;
        this.viewSignupRevampConfirmRecoverAccountInputOtpEditText =
                viewSignupRevampConfirmRecoverAccountInputOtpEditText;
        this.viewSignupRevampConfirmRecoverAccountInputOtpErrorText =
                viewSignupRevampConfirmRecoverAccountInputOtpErrorText;
        this.viewSignupRevampConfirmRecoverAccountSubtitleText = viewSignupRevampConfirmRecoverAccountSubtitleText;
        this.viewSignupRevampConfirmRecoverViewToolbar = viewSignupRevampConfirmRecoverViewToolbar;
    }

    /**
     * Narrows ViewBinding's return type to the custom root view and returns the same instance on
     * every call.
     */
    @Override
    @androidx.annotation.NonNull
    public SignupConfirmRecoverAccountView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewSignupConfirmRecoverAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewSignupConfirmRecoverAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                 @androidx.annotation.Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout params. Attaching
        // separately keeps the returned view the layout's own root, since inflating with attach
        // set to true would return the parent instead.
        View root = inflater.inflate(R.layout.view_signup_confirm_recover_account, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ViewSignupConfirmRecoverAccountBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out and is reported by its id.
        int id;
        // id is declared outside the labeled block so the failure path can see it, and it holds
        // the id of the most recent lookup; each break therefore leaves the failing id in place.
        missingId:
        {
            id = R.id.view_signup_revamp_confirm_recover_account_input_otp_edit_text;
            // findViewById searches rootView and its descendants. A view with this id that is not
            // a TallanoPinEntryEditText makes the assignment throw ClassCastException.
            TallanoPinEntryEditText viewSignupRevampConfirmRecoverAccountInputOtpEditText = rootView.findViewById(id);
            if (viewSignupRevampConfirmRecoverAccountInputOtpEditText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_confirm_recover_account_input_otp_error_text;
            MaterialTextView viewSignupRevampConfirmRecoverAccountInputOtpErrorText = rootView.findViewById(id);
            if (viewSignupRevampConfirmRecoverAccountInputOtpErrorText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_confirm_recover_account_subtitle_text;
            MaterialTextView viewSignupRevampConfirmRecoverAccountSubtitleText = rootView.findViewById(id);
            if (viewSignupRevampConfirmRecoverAccountSubtitleText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_confirm_recover_view_toolbar;
            TallanoToolbar viewSignupRevampConfirmRecoverViewToolbar = rootView.findViewById(id);
            if (viewSignupRevampConfirmRecoverViewToolbar == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view. The cast throws ClassCastException
            // if the given root is not a SignupConfirmRecoverAccountView.
            return new ViewSignupConfirmRecoverAccountBinding((SignupConfirmRecoverAccountView) rootView,
                    viewSignupRevampConfirmRecoverAccountInputOtpEditText,
                    viewSignupRevampConfirmRecoverAccountInputOtpErrorText,
                    viewSignupRevampConfirmRecoverAccountSubtitleText, viewSignupRevampConfirmRecoverViewToolbar);
        }
        // Example: if the subtitle text is absent, id still holds
        // R.id.view_signup_revamp_confirm_recover_account_subtitle_text, and getResourceName turns
        // it into a full name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout that lacks a required view fail when
        // bind runs, not later when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
