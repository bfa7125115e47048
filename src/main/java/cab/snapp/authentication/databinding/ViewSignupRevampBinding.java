/*
 * Binds the phone-number entry layout R.layout.view_signup_revamp to an object holding its root
 * and seven child views. These include the phone input and its layout, the next-step and
 * change-language controls, the terms text and a NestedScrollView container. inflate produces the
 * root and can attach it to a parent. bind resolves each child by id in a fixed order and either
 * returns a full binding or throws, naming the first missing id.
 */
package cab.snapp.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.authentication.R;
import cab.snapp.authentication.units.signup.SignupRevampView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The type View signup revamp binding.
 */
public final class ViewSignupRevampBinding implements ViewBinding {
    /**
     * bind casts the root to SignupRevampView, so the layout's top element must be that class or a
     * subclass.
     */
    @NonNull
    public final SignupRevampView rootView;
    /**
     * The View signup revamp change language button.
     */
    @NonNull
    public final IxbeFen viewSignupRevampChangeLanguageButton;
    /**
     * The View signup revamp input phone number clearable edit text.
     */
    @NonNull
    public final TextInputEditText viewSignupRevampInputPhoneNumberClearableEditText;
    /**
     * The View signup revamp input phone number text input layout.
     */
    @NonNull
    public final SnappTextInputLayout viewSignupRevampInputPhoneNumberTextInputLayout;
    /**
     * The View signup revamp next step btn.
     */
    @NonNull
    public final IxbeFen viewSignupRevampNextStepBtn;
    /**
     * The View signup revamp terms conditions.
     */
    @NonNull
    public final MaterialTextView viewSignupRevampTermsConditions;
    /**
     * The View welcome container.
     */
    @NonNull
    public final NestedScrollView viewWelcomeContainer;
    /**
     * The View welcome main buttons layout.
     */
    @NonNull
    public final LinearLayout viewWelcomeMainButtonsLayout;

    /**
     * Only copies references. Code that builds an instance directly skips the id checks in bind,
     * and nothing here rejects null.
     */
    public ViewSignupRevampBinding(@NonNull SignupRevampView rootView,
        @NonNull IxbeFen viewSignupRevampChangeLanguageButton, @NonNull TextInputEditText viewSignupRevampInputPhoneNumberClearableEditText,
        @NonNull SnappTextInputLayout viewSignupRevampInputPhoneNumberTextInputLayout, @NonNull IxbeFen viewSignupRevampNextStepBtn,
        @NonNull MaterialTextView viewSignupRevampTermsConditions, @NonNull NestedScrollView viewWelcomeContainer,
        @NonNull LinearLayout viewWelcomeMainButtonsLayout) {
        this.rootView = rootView;
        this.viewSignupRevampChangeLanguageButton = viewSignupRevampChangeLanguageButton;
        this.viewSignupRevampInputPhoneNumberClearableEditText = viewSignupRevampInputPhoneNumberClearableEditText;
        this.viewSignupRevampInputPhoneNumberTextInputLayout = viewSignupRevampInputPhoneNumberTextInputLayout;
        this.viewSignupRevampNextStepBtn = viewSignupRevampNextStepBtn;
        this.viewSignupRevampTermsConditions = viewSignupRevampTermsConditions;
        this.viewWelcomeContainer = viewWelcomeContainer;
        this.viewWelcomeMainButtonsLayout = viewWelcomeMainButtonsLayout;
    }

    @Override
    @NonNull
    public SignupRevampView getRoot() {
        // Overrides ViewBinding.getRoot with the narrower type, returning the stored root so call
        // sites need no cast.
        return rootView;
    }

    /**
     * Inflate view signup revamp binding.
     *
     * @param inflater the inflater
     * @return the view signup revamp binding
     */
    @NonNull
    public static ViewSignupRevampBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root stays detached and has no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view signup revamp binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the view signup revamp binding
     */
    @NonNull
    public static ViewSignupRevampBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root's layout params be built for that parent's
        // type, while the root, not the parent, is returned for bind.
        View root = inflater.inflate(R.layout.view_signup_revamp, parent, false);
        // A true flag requires a non-null parent. addView runs before bind, so the view stays
        // attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view signup revamp binding.
     *
     * @param rootView the root view
     * @return the view signup revamp binding
     */
    @NonNull
    public static ViewSignupRevampBinding bind(@NonNull View rootView) {
        // Each lookup writes its id first, so after a break id still holds the id that failed, and
        // the throw after the block uses it.
        int id;
        missingId: {
            id = R.id.view_signup_revamp_change_language_button;
            IxbeFen viewSignupRevampChangeLanguageButton = rootView.findViewById(id);
            if (viewSignupRevampChangeLanguageButton == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_input_phone_number_clearable_edit_text;
            // The result is cast to TextInputEditText on assignment, so an id that names a
            // different widget class throws ClassCastException instead of yielding null.
            TextInputEditText viewSignupRevampInputPhoneNumberClearableEditText = rootView.findViewById(id);
            if (viewSignupRevampInputPhoneNumberClearableEditText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_input_phone_number_text_input_layout;
            SnappTextInputLayout viewSignupRevampInputPhoneNumberTextInputLayout = rootView.findViewById(id);
            if (viewSignupRevampInputPhoneNumberTextInputLayout == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_next_step_btn;
            IxbeFen viewSignupRevampNextStepBtn = rootView.findViewById(id);
            if (viewSignupRevampNextStepBtn == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_terms_conditions;
            MaterialTextView viewSignupRevampTermsConditions = rootView.findViewById(id);
            if (viewSignupRevampTermsConditions == null) {
                break missingId;
            }

            id = R.id.view_welcome_container;
            NestedScrollView viewWelcomeContainer = rootView.findViewById(id);
            if (viewWelcomeContainer == null) {
                break missingId;
            }

            // Typed LinearLayout here, while ViewSignupProfileBinding types the same id as
            // ConstraintLayout. Each layout file must use the class its binding expects, or the
            // cast on assignment fails.
            id = R.id.view_welcome_main_buttons_layout;
            LinearLayout viewWelcomeMainButtonsLayout = rootView.findViewById(id);
            if (viewWelcomeMainButtonsLayout == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The SignupRevampView cast is the last
            // check made.
            return new ViewSignupRevampBinding((SignupRevampView) rootView,
                viewSignupRevampChangeLanguageButton, viewSignupRevampInputPhoneNumberClearableEditText,
                viewSignupRevampInputPhoneNumberTextInputLayout, viewSignupRevampNextStepBtn,
                viewSignupRevampTermsConditions, viewWelcomeContainer, viewWelcomeMainButtonsLayout);
        }
        // For example, if the terms text is absent, the first four lookups succeed, id holds
        // R.id.view_signup_revamp_terms_conditions, and the message ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
