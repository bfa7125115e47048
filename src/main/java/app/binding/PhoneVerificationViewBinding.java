/*
 * Binds the phone-verification layout to typed fields for its 12 child views and its
 * PhoneVerificationView root. Both inflate overloads end in bind, which fetches each child by id
 * one after another and builds the binding only after the last lookup succeeds. A missing child
 * stops the search at once and is reported as a NullPointerException carrying that view's resource
 * name. All fields are final and filled once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.cab.side.units.profile.editProfile.phone_verification.PhoneVerificationView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.imagebutton.TallanoImageButton;
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class PhoneVerificationViewBinding implements ViewBinding {
    /**
     * The view bind was given, cast to PhoneVerificationView; getRoot returns it, and it is never
     * looked up by id.
     */
    @NonNull
    public final PhoneVerificationView rootView;

    public final IxbeFen viewPhoneVerificationCancelButton;

    public final TallanoImageButton viewPhoneVerificationCloseDialogButton;

    public final MaterialTextView viewPhoneVerificationCodeExpireTimerTv;

    public final MaterialTextView viewPhoneVerificationDescTextTextview;

    public final MaterialTextView viewPhoneVerificationEditPhoneTextview;

    public final MaterialTextView viewPhoneVerificationEnterCodeErrorTxt;

    public final TallanoPinEntryEditText viewPhoneVerificationEnterCodeEt;

    public final TextInputEditText viewPhoneVerificationEnterNumberEdittext;

    public final SnappTextInputLayout viewPhoneVerificationEnterNumberEdittextLayout;

    public final IxbeFen viewPhoneVerificationPositiveButton;

    public final IxbeFen viewPhoneVerificationResendCodeBySmsBtn;

    public final MaterialTextView viewPhoneVerificationTitleTextview;

    /**
     * Copies each of the 13 arguments into its field with no validation; only bind guarantees none
     * is null, so direct callers must supply real views themselves.
     */
    public PhoneVerificationViewBinding(@NonNull final PhoneVerificationView rootView,
            @NonNull final IxbeFen viewPhoneVerificationCancelButton,
            @NonNull final TallanoImageButton viewPhoneVerificationCloseDialogButton,
            @NonNull final MaterialTextView viewPhoneVerificationCodeExpireTimerTv,
            @NonNull final MaterialTextView viewPhoneVerificationDescTextTextview,
            @NonNull final MaterialTextView viewPhoneVerificationEditPhoneTextview,
            @NonNull final MaterialTextView viewPhoneVerificationEnterCodeErrorTxt,
            @NonNull final TallanoPinEntryEditText viewPhoneVerificationEnterCodeEt,
            @NonNull final TextInputEditText viewPhoneVerificationEnterNumberEdittext,
            @NonNull final SnappTextInputLayout viewPhoneVerificationEnterNumberEdittextLayout,
            @NonNull final IxbeFen viewPhoneVerificationPositiveButton,
            @NonNull final IxbeFen viewPhoneVerificationResendCodeBySmsBtn,
            @NonNull final MaterialTextView viewPhoneVerificationTitleTextview) {
        this.rootView = rootView;
        this.viewPhoneVerificationCancelButton = viewPhoneVerificationCancelButton;
        this.viewPhoneVerificationCloseDialogButton = viewPhoneVerificationCloseDialogButton;
        this.viewPhoneVerificationCodeExpireTimerTv = viewPhoneVerificationCodeExpireTimerTv;
        this.viewPhoneVerificationDescTextTextview = viewPhoneVerificationDescTextTextview;
        this.viewPhoneVerificationEditPhoneTextview = viewPhoneVerificationEditPhoneTextview;
        this.viewPhoneVerificationEnterCodeErrorTxt = viewPhoneVerificationEnterCodeErrorTxt;
        this.viewPhoneVerificationEnterCodeEt = viewPhoneVerificationEnterCodeEt;
        this.viewPhoneVerificationEnterNumberEdittext = viewPhoneVerificationEnterNumberEdittext;
        this.viewPhoneVerificationEnterNumberEdittextLayout = viewPhoneVerificationEnterNumberEdittextLayout;
        this.viewPhoneVerificationPositiveButton = viewPhoneVerificationPositiveButton;
        this.viewPhoneVerificationResendCodeBySmsBtn = viewPhoneVerificationResendCodeBySmsBtn;
        this.viewPhoneVerificationTitleTextview = viewPhoneVerificationTitleTextview;
    }

    /**
     * Returns the root with its concrete PhoneVerificationView type, so no cast is needed at the
     * call site.
     */
    @Override
    @NonNull
    public PhoneVerificationView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching; the root's layout_
     * attributes are then not applied.
     */
    @NonNull
    public static PhoneVerificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it without a
     * check.
     */
    @NonNull
    public static PhoneVerificationViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given so layout params are made for it, and attachToRoot is false so the call
        // returns the inflated root itself, which bind must receive; attaching happens separately
        // below.
        View root = inflater.inflate(app.resources16.LayoutResources.view_phone_verification, parent, false);
        // Only on request is the root appended to parent as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 12 children in declaration order and returns at the first one that is null.
     * Example: if only view_phone_verification_enter_code_et is absent, the first six lookups
     * pass, the seventh fails with id holding that view's id, and the last five ids are never
     * checked. A root that is not a ViewGroup fails at the first lookup, since findChildViewById
     * searches only its children.
     */
    @NonNull
    public static PhoneVerificationViewBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error message.
        int id;
        // Any break leaves this block before the constructor call and lands on the error path,
        // which reads the id of the lookup that failed.
        missingId: {
            // Each step sets id before the lookup so the error message always names the view being
            // searched for.
            id = app.resources16.NavigationIds.view_phone_verification_cancel_button;
            IxbeFen viewPhoneVerificationCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationCancelButton == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_close_dialog_button;
            TallanoImageButton viewPhoneVerificationCloseDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationCloseDialogButton == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_code_expire_timer_tv;
            MaterialTextView viewPhoneVerificationCodeExpireTimerTv = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationCodeExpireTimerTv == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_desc_text_textview;
            MaterialTextView viewPhoneVerificationDescTextTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationDescTextTextview == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_edit_phone_textview;
            MaterialTextView viewPhoneVerificationEditPhoneTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationEditPhoneTextview == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_enter_code_error_txt;
            MaterialTextView viewPhoneVerificationEnterCodeErrorTxt = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationEnterCodeErrorTxt == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_enter_code_et;
            TallanoPinEntryEditText viewPhoneVerificationEnterCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationEnterCodeEt == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_enter_number_edittext;
            TextInputEditText viewPhoneVerificationEnterNumberEdittext = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationEnterNumberEdittext == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_enter_number_edittext_layout;
            SnappTextInputLayout viewPhoneVerificationEnterNumberEdittextLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationEnterNumberEdittextLayout == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_positive_button;
            IxbeFen viewPhoneVerificationPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationPositiveButton == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.view_phone_verification_resend_code_by_sms_btn;
            IxbeFen viewPhoneVerificationResendCodeBySmsBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationResendCodeBySmsBtn == null) {
                break missingId;
            }

            // Last lookup; passing it means every local above holds a view.
            id = app.resources16.NavigationIds.view_phone_verification_title_textview;
            MaterialTextView viewPhoneVerificationTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoneVerificationTitleTextview == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root is a PhoneVerificationView; any other
            // root type throws ClassCastException here.
            return new PhoneVerificationViewBinding((PhoneVerificationView) rootView,
                    viewPhoneVerificationCancelButton, viewPhoneVerificationCloseDialogButton,
                    viewPhoneVerificationCodeExpireTimerTv, viewPhoneVerificationDescTextTextview,
                    viewPhoneVerificationEditPhoneTextview, viewPhoneVerificationEnterCodeErrorTxt,
                    viewPhoneVerificationEnterCodeEt, viewPhoneVerificationEnterNumberEdittext,
                    viewPhoneVerificationEnterNumberEdittextLayout,
                    viewPhoneVerificationPositiveButton, viewPhoneVerificationResendCodeBySmsBtn,
                    viewPhoneVerificationTitleTextview);
        }
        // Maps the failed id back to its resource name; getResourceName throws
        // Resources.NotFoundException if that id has none.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full package:type/entry name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
