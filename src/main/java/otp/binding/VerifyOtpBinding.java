/*
 * View binding for the OTP verification layout. inflate builds the view tree from the layout
 * resource. bind then looks up eleven required child views by ID and stops at the first absent
 * one. If all are found, it wraps them with the root in a holder of final fields. Callers reach
 * the widgets through these public fields, and getRoot returns the root typed as VerifyOtpView.
 */
package otp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cab.tallano.authentication.units.loginByOTP.verifyOtp.VerifyOtpView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.LayoutIds;
import app.resources18.ViewIds;

public final class VerifyOtpBinding implements ViewBinding {
    /**
     * bind casts the passed view to this type, so binding a layout with any other root throws
     * ClassCastException.
     */
    public final VerifyOtpView rootView;
    public final MaterialTextView materialTextView;
    public final MaterialTextView viewSignupRevampChangePhoneTextview;
    public final MaterialTextView viewSignupRevampEditPhoneButton;
    public final TallanoPinEntryEditText viewSignupRevampInputOtpEditText;
    public final MaterialTextView viewSignupRevampInputOtpErrorText;
    public final MaterialTextView viewSignupRevampSubtitleTextview;
    public final MaterialTextView viewSignupRevampTimerOtpResendText;
    public final MaterialTextView viewSignupRevampTimerOtpText;
    public final TallanoToolbar viewSignupRevampViewToolbar;
    public final IxbeFen viewVerifyOtpResendSms;
    public final IxbeFen viewVerifyOtpResendVoice;

    /**
     * Takes the views in the same order bind finds them. It checks nothing, so a direct caller
     * must supply the right non-null views.
     */
    public VerifyOtpBinding(VerifyOtpView verifyOtpView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, TallanoPinEntryEditText tallanoPinEntryEditText, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, TallanoToolbar tallanoToolbar, IxbeFen ixbeFen, IxbeFen ixbeFen2) {
        this.rootView = verifyOtpView;
        this.materialTextView = materialTextView;
        this.viewSignupRevampChangePhoneTextview = materialTextView2;
        this.viewSignupRevampEditPhoneButton = materialTextView3;
        this.viewSignupRevampInputOtpEditText = tallanoPinEntryEditText;
        this.viewSignupRevampInputOtpErrorText = materialTextView4;
        this.viewSignupRevampSubtitleTextview = materialTextView5;
        this.viewSignupRevampTimerOtpResendText = materialTextView6;
        this.viewSignupRevampTimerOtpText = materialTextView7;
        this.viewSignupRevampViewToolbar = tallanoToolbar;
        this.viewVerifyOtpResendSms = ixbeFen;
        this.viewVerifyOtpResendVoice = ixbeFen2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public VerifyOtpView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
     * container. The caller must add it to one itself.
     */
    public static VerifyOtpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand only when z is
     * true. The parent is still passed so the inflater can build layout params from it. A true z
     * needs a non-null viewGroup.
     */
    public static VerifyOtpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.view_verify_otp, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws only after the view is already
        // attached to viewGroup.
        return bind(inflate);
    }

    /**
     * Each child is looked up in a fixed order, with one nested null check per view. i always
     * holds the ID of the latest lookup, so the exception names the first missing view. Example:
     * if the toolbar is absent, the seven text and pin lookups succeed, i is set to the toolbar
     * ID, the lookup returns null, and the chain falls through to the throw with that ID.
     */
    public static VerifyOtpBinding bind(View view) {
        int i = ViewIds.materialTextView;
        // findChildViewById searches below the root, not the root itself, and returns null when
        // nothing matches.
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (materialTextView != null) {
            i = ViewIds.view_signup_revamp_change_phone_textview;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView2 != null) {
                i = ViewIds.view_signup_revamp_edit_phone_button;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView3 != null) {
                    i = ViewIds.view_signup_revamp_input_otp_edit_text;
                    TallanoPinEntryEditText tallanoPinEntryEditText = (TallanoPinEntryEditText) ViewBindings.findChildViewById(view, i);
                    if (tallanoPinEntryEditText != null) {
                        i = ViewIds.view_signup_revamp_input_otp_error_text;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        if (materialTextView4 != null) {
                            i = ViewIds.view_signup_revamp_subtitle_textview;
                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (materialTextView5 != null) {
                                i = ViewIds.view_signup_revamp_timer_otp_resend_text;
                                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (materialTextView6 != null) {
                                    i = ViewIds.view_signup_revamp_timer_otp_text;
                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                    if (materialTextView7 != null) {
                                        i = ViewIds.view_signup_revamp_view_toolbar;
                                        TallanoToolbar tallanoToolbar = (TallanoToolbar) ViewBindings.findChildViewById(view, i);
                                        if (tallanoToolbar != null) {
                                            i = ViewIds.view_verify_otp_resend_sms;
                                            IxbeFen ixbeFen = (IxbeFen) ViewBindings.findChildViewById(view, i);
                                            if (ixbeFen != null) {
                                                i = ViewIds.view_verify_otp_resend_voice;
                                                IxbeFen ixbeFen2 = (IxbeFen) ViewBindings.findChildViewById(view, i);
                                                if (ixbeFen2 != null) {
                                                    // Reached only when all eleven lookups have returned
                                                    // a view.
                                                    return new VerifyOtpBinding((VerifyOtpView) view, materialTextView, materialTextView2, materialTextView3, tallanoPinEntryEditText, materialTextView4, materialTextView5, materialTextView6, materialTextView7, tallanoToolbar, ixbeFen, ixbeFen2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
