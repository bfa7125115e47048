/*
 * Inflates the phone-number entry layout, or wraps one already inflated, and holds its root and
 * six child views. bind looks up each child by id and stops at the first one missing, throwing
 * with that view's resource name. Only a complete set reaches the private constructor. inflate
 * goes through bind too, so both paths check the same views. The root must be a
 * PhoneNumberEntryView, since bind casts it.
 */
package otp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.snapp.authentication.units.loginByOTP.phoneNumberEntry.PhoneNumberEntryView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of view_phone_number_entry that the phone-number entry unit reads.
 */
public final class PhoneNumberEntryBinding implements ViewBinding {
    /**
     * Private, and read through getRoot, which returns the PhoneNumberEntryView type itself.
     */
    @NonNull
    private final PhoneNumberEntryView rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final IxbeFen viewSignupRevampChangeLanguageButton;
    @NonNull
    public final TextInputEditText viewSignupRevampInputPhoneNumberClearableEditText;
    @NonNull
    public final SnappTextInputLayout viewSignupRevampInputPhoneNumberTextInputLayout;
    @NonNull
    public final IxbeFen viewSignupRevampNextStepBtn;
    @NonNull
    public final MaterialTextView viewSignupRevampTermsConditions;

    /**
     * Private, so only bind creates instances, and only after every view has been found.
     */
    private PhoneNumberEntryBinding(@NonNull PhoneNumberEntryView rootView, @NonNull MaterialToolbar toolbar,
            @NonNull IxbeFen viewSignupRevampChangeLanguageButton,
            @NonNull TextInputEditText viewSignupRevampInputPhoneNumberClearableEditText,
            @NonNull SnappTextInputLayout viewSignupRevampInputPhoneNumberTextInputLayout,
            @NonNull IxbeFen viewSignupRevampNextStepBtn, @NonNull MaterialTextView viewSignupRevampTermsConditions) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewSignupRevampChangeLanguageButton = viewSignupRevampChangeLanguageButton;
        this.viewSignupRevampInputPhoneNumberClearableEditText = viewSignupRevampInputPhoneNumberClearableEditText;
        this.viewSignupRevampInputPhoneNumberTextInputLayout = viewSignupRevampInputPhoneNumberTextInputLayout;
        this.viewSignupRevampNextStepBtn = viewSignupRevampNextStepBtn;
        this.viewSignupRevampTermsConditions = viewSignupRevampTermsConditions;
    }

    @Override
    @NonNull
    public PhoneNumberEntryView getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneNumberEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so that the root gets layout params for parent. It is
        // added by hand only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_phone_number_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneNumberEntryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Each null lookup breaks out of this labelled block to the throw below. Views are checked
        // in field order, so if both the toolbar and the next-step button are missing, only the
        // toolbar is reported.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.view_signup_revamp_change_language_button;
            IxbeFen changeLanguageButton = rootView.findViewById(id);
            if (changeLanguageButton == null) {
                break missingId;
            }
            id = R.id.view_signup_revamp_input_phone_number_clearable_edit_text;
            TextInputEditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.view_signup_revamp_input_phone_number_text_input_layout;
            SnappTextInputLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.view_signup_revamp_next_step_btn;
            IxbeFen nextStepButton = rootView.findViewById(id);
            if (nextStepButton == null) {
                break missingId;
            }
            id = R.id.view_signup_revamp_terms_conditions;
            MaterialTextView termsConditions = rootView.findViewById(id);
            if (termsConditions == null) {
                break missingId;
            }
            // Reached only when all six lookups returned views. The root is cast last, so a
            // missing child is reported before a wrong root type.
            return new PhoneNumberEntryBinding((PhoneNumberEntryView) rootView, toolbar, changeLanguageButton,
                    editText, inputLayout, nextStepButton, termsConditions);
        }
        // getResourceName returns the "package:type/entry" form, so a missing toolbar is reported
        // as the package name followed by ":id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
