/*
 * Holds the views of the view_setup_profile layout so callers read them as typed fields instead of
 * looking each one up. Either inflate builds the layout and hands its root to bind, or bind is
 * given a root that already exists. bind finds every child through required and stops at the first
 * one missing, so a built binding has all eight fields set.
 */
package authbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;
import cab.snapp.authentication.units.setupProfile.SetupProfileView;
import cab.tallano.passenger.LayoutIds;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed references to the children of the view_setup_profile layout (the new user's name and
 * email), whose root is a SetupProfileView.
 */
public final class ViewSetupProfileBinding implements ViewBinding {
    public final SetupProfileView rootView;
    public final TallanoToolbar viewSignupProfileViewToolbar;
    public final TextInputEditText viewSignupRevampInputEmailClearableEditText;
    public final TextInputLayout viewSignupRevampInputEmailTextInputLayout;
    public final TextInputEditText viewSignupRevampInputFullNameClearableEditText;
    public final SnappTextInputLayout viewSignupRevampInputFullNameTextInputLayout;
    public final IxbeFen viewSignupRevampNextStepBtn;
    public final MaterialTextView viewSignupRevampRecoverAccountTextButton;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private ViewSetupProfileBinding(SetupProfileView rootView, TallanoToolbar toolbar, TextInputEditText email, TextInputLayout emailLayout, TextInputEditText fullName, SnappTextInputLayout fullNameLayout, IxbeFen next, MaterialTextView recoverAccount) {
        this.rootView = rootView;
        this.viewSignupProfileViewToolbar = toolbar;
        this.viewSignupRevampInputEmailClearableEditText = email;
        this.viewSignupRevampInputEmailTextInputLayout = emailLayout;
        this.viewSignupRevampInputFullNameClearableEditText = fullName;
        this.viewSignupRevampInputFullNameTextInputLayout = fullNameLayout;
        this.viewSignupRevampNextStepBtn = next;
        this.viewSignupRevampRecoverAccountTextButton = recoverAccount;
    }

    @Override
    public SetupProfileView getRoot() {
        return rootView;
    }

    public static ViewSetupProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params, and the root
        // is then added by hand below. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(LayoutIds.view_setup_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSetupProfileBinding bind(View view) {
        // The root itself must be a SetupProfileView or this cast throws ClassCastException. The
        // order of the arguments must match the constructor's parameters.
        return new ViewSetupProfileBinding((SetupProfileView) view,
                required(view, ViewIds.view_signup_profile_view_toolbar),
                required(view, ViewIds.view_signup_revamp_input_email_clearable_edit_text),
                required(view, ViewIds.view_signup_revamp_input_email_text_input_layout),
                required(view, ViewIds.view_signup_revamp_input_full_name_clearable_edit_text),
                required(view, ViewIds.view_signup_revamp_input_full_name_text_input_layout),
                required(view, ViewIds.view_signup_revamp_next_step_btn),
                required(view, ViewIds.view_signup_revamp_recover_account_text_button));
    }

    /**
     * T is inferred from the constructor parameter that each result is passed to. A view of
     * another class under that id therefore fails with ClassCastException at the caller, not here.
     */
    private static <T extends View> T required(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // getResourceName turns the int id into its resource name, so the message says which
            // child the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}
