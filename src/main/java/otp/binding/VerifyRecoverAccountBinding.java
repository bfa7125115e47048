/*
 * View binding for the recover-account verification layout, built the same way as the OTP one.
 * inflate creates the view tree from its layout resource. bind finds four required children, the
 * pin-entry field, two text views and the toolbar, and wraps them with the root. A missing child
 * ends in a NullPointerException that names its resource.
 */
package otp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cab.tallano.authentication.units.recover.verify.VerifyRecoverAccountView;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.LayoutIds;
import app.resources18.ViewIds;

public final class VerifyRecoverAccountBinding implements ViewBinding {
    /**
     * bind casts the given view to this type, so a layout with a different root type throws
     * ClassCastException.
     */
    public final VerifyRecoverAccountView rootView;
    public final TallanoPinEntryEditText viewSignupRevampConfirmRecoverAccountInputOtpEditText;
    public final MaterialTextView viewSignupRevampConfirmRecoverAccountInputOtpErrorText;
    public final MaterialTextView viewSignupRevampConfirmRecoverAccountSubtitleText;
    public final TallanoToolbar viewSignupRevampConfirmRecoverViewToolbar;

    /**
     * Does no checks of its own; bind is the path that guarantees every argument is non-null.
     */
    public VerifyRecoverAccountBinding(VerifyRecoverAccountView verifyRecoverAccountView, TallanoPinEntryEditText tallanoPinEntryEditText, MaterialTextView materialTextView, MaterialTextView materialTextView2, TallanoToolbar tallanoToolbar) {
        this.rootView = verifyRecoverAccountView;
        this.viewSignupRevampConfirmRecoverAccountInputOtpEditText = tallanoPinEntryEditText;
        this.viewSignupRevampConfirmRecoverAccountInputOtpErrorText = materialTextView;
        this.viewSignupRevampConfirmRecoverAccountSubtitleText = materialTextView2;
        this.viewSignupRevampConfirmRecoverViewToolbar = tallanoToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public VerifyRecoverAccountView getRoot() {
        return this.rootView;
    }

    public static VerifyRecoverAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup by hand only when z is true, which needs viewGroup to be
     * non-null. The inflater itself is always told not to attach.
     */
    public static VerifyRecoverAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.view_verify_recover_account, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a failed lookup leaves the view already attached.
        return bind(inflate);
    }

    /**
     * i tracks the ID being looked up, so the message names the first child found missing.
     * Example: if the error text is absent, i holds its ID when the lookup returns null, and the
     * chain skips to the throw.
     */
    public static VerifyRecoverAccountBinding bind(View view) {
        int i = ViewIds.view_signup_revamp_confirm_recover_account_input_otp_edit_text;
        TallanoPinEntryEditText tallanoPinEntryEditText = (TallanoPinEntryEditText) ViewBindings.findChildViewById(view, i);
        if (tallanoPinEntryEditText != null) {
            i = ViewIds.view_signup_revamp_confirm_recover_account_input_otp_error_text;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView != null) {
                i = ViewIds.view_signup_revamp_confirm_recover_account_subtitle_text;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView2 != null) {
                    i = ViewIds.view_signup_revamp_confirm_recover_view_toolbar;
                    TallanoToolbar tallanoToolbar = (TallanoToolbar) ViewBindings.findChildViewById(view, i);
                    if (tallanoToolbar != null) {
                        // Reached only when all four lookups succeed.
                        return new VerifyRecoverAccountBinding((VerifyRecoverAccountView) view, tallanoPinEntryEditText, materialTextView, materialTextView2, tallanoToolbar);
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name so the message says which view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
