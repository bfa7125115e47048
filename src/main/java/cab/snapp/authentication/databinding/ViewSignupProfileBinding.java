/*
 * Wraps the inflated signup-profile layout in one object that holds typed references to its root
 * and eleven child views, so callers do not repeat view lookups. inflate creates
 * R.layout.view_signup_profile and can add the result to a parent, then hands the root to bind.
 * bind looks up every child by id in a fixed order. It either returns a fully populated binding or
 * throws on the first id it cannot find. All fields are final and are set once in the constructor.
 */
package cab.snapp.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.authentication.R;
import cab.snapp.authentication.units.profile.SignupProfileView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The type View signup profile binding.
 */
public final class ViewSignupProfileBinding implements ViewBinding {
    /**
     * This is the inflated layout's root. bind casts the root view to SignupProfileView, so the
     * layout's top-level element must be that class or a subclass.
     */
    @NonNull
    public final SignupProfileView rootView;
    /**
     * The View signup profile view toolbar.
     */
    @NonNull
    public final TallanoToolbar viewSignupProfileViewToolbar;
    /**
     * The View signup revamp input email clearable edit text.
     */
    @NonNull
    public final TextInputEditText viewSignupRevampInputEmailClearableEditText;
    /**
     * The View signup revamp input email text input layout.
     */
    @NonNull
    public final SnappTextInputLayout viewSignupRevampInputEmailTextInputLayout;
    /**
     * The View signup revamp input full name clearable edit text.
     */
    @NonNull
    public final TextInputEditText viewSignupRevampInputFullNameClearableEditText;
    /**
     * The View signup revamp input full name text input layout.
     */
    @NonNull
    public final SnappTextInputLayout viewSignupRevampInputFullNameTextInputLayout;
    /**
     * The View signup revamp login account btn.
     */
    @NonNull
    public final MaterialTextView viewSignupRevampLoginAccountBtn;
    /**
     * The View signup revamp next step btn.
     */
    @NonNull
    public final IxbeFen viewSignupRevampNextStepBtn;
    /**
     * The View signup revamp recover account title.
     */
    @NonNull
    public final MaterialTextView viewSignupRevampRecoverAccountTitle;
    /**
     * The View signup revamp subtitle text view.
     */
    @NonNull
    public final MaterialTextView viewSignupRevampSubtitleTextView;
    /**
     * The View signup revamp title text view.
     */
    @NonNull
    public final MaterialTextView viewSignupRevampTitleTextView;
    /**
     * The View welcome main buttons layout.
     */
    @NonNull
    public final ConstraintLayout viewWelcomeMainButtonsLayout;

    public ViewSignupProfileBinding(@NonNull SignupProfileView rootView,
        @NonNull TallanoToolbar viewSignupProfileViewToolbar, @NonNull TextInputEditText viewSignupRevampInputEmailClearableEditText,
        @NonNull SnappTextInputLayout viewSignupRevampInputEmailTextInputLayout,
        @NonNull TextInputEditText viewSignupRevampInputFullNameClearableEditText,
        @NonNull SnappTextInputLayout viewSignupRevampInputFullNameTextInputLayout,
        @NonNull MaterialTextView viewSignupRevampLoginAccountBtn, @NonNull IxbeFen viewSignupRevampNextStepBtn,
        @NonNull MaterialTextView viewSignupRevampRecoverAccountTitle, @NonNull MaterialTextView viewSignupRevampSubtitleTextView,
        @NonNull MaterialTextView viewSignupRevampTitleTextView, @NonNull ConstraintLayout viewWelcomeMainButtonsLayout) {
        this.rootView = rootView;
        this.viewSignupProfileViewToolbar = viewSignupProfileViewToolbar;
        this.viewSignupRevampInputEmailClearableEditText = viewSignupRevampInputEmailClearableEditText;
        this.viewSignupRevampInputEmailTextInputLayout = viewSignupRevampInputEmailTextInputLayout;
        this.viewSignupRevampInputFullNameClearableEditText = viewSignupRevampInputFullNameClearableEditText;
        this.viewSignupRevampInputFullNameTextInputLayout = viewSignupRevampInputFullNameTextInputLayout;
        this.viewSignupRevampLoginAccountBtn = viewSignupRevampLoginAccountBtn;
        this.viewSignupRevampNextStepBtn = viewSignupRevampNextStepBtn;
        this.viewSignupRevampRecoverAccountTitle = viewSignupRevampRecoverAccountTitle;
        this.viewSignupRevampSubtitleTextView = viewSignupRevampSubtitleTextView;
        this.viewSignupRevampTitleTextView = viewSignupRevampTitleTextView;
        this.viewWelcomeMainButtonsLayout = viewWelcomeMainButtonsLayout;
    }

    @Override
    @NonNull
    public SignupProfileView getRoot() {
        // Narrows the ViewBinding return type to SignupProfileView, so callers can use the root's
        // own methods without a cast.
        return rootView;
    }

    /**
     * Inflate view signup profile binding.
     *
     * @param inflater the inflater
     * @return the view signup profile binding
     */
    @NonNull
    public static ViewSignupProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a
        // container, and the caller must add it somewhere later.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view signup profile binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent   the attach to parent flag
     * @return the view signup profile binding
     */
    @NonNull
    public static ViewSignupProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so the inflater returns the layout root itself rather than the
        // parent. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.view_signup_profile, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws
        // NullPointerException. The root is added before bind runs, so a later bind failure leaves
        // it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view signup profile binding.
     *
     * @param rootView the root view
     * @return the view signup profile binding
     */
    @NonNull
    public static ViewSignupProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup. When a lookup fails, the break leaves it at the
        // missing id, which the error path below turns into a readable name.
        int id;
        // Each break in this labeled block skips the remaining lookups and the return, landing on
        // the throw after the block. Lookups run in a fixed order, so only the first missing view
        // is reported even if several are absent.
        missingId: {
            id = R.id.view_signup_profile_view_toolbar;
            // findViewById searches rootView and its descendants. The result is cast to the
            // declared type on assignment, so an id that names a widget of another class throws
            // ClassCastException here instead of reaching the null check.
            TallanoToolbar viewSignupProfileViewToolbar = rootView.findViewById(id);
            if (viewSignupProfileViewToolbar == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_input_email_clearable_edit_text;
            TextInputEditText viewSignupRevampInputEmailClearableEditText = rootView.findViewById(id);
            if (viewSignupRevampInputEmailClearableEditText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_input_email_text_input_layout;
            SnappTextInputLayout viewSignupRevampInputEmailTextInputLayout = rootView.findViewById(id);
            if (viewSignupRevampInputEmailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_input_full_name_clearable_edit_text;
            TextInputEditText viewSignupRevampInputFullNameClearableEditText = rootView.findViewById(id);
            if (viewSignupRevampInputFullNameClearableEditText == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_input_full_name_text_input_layout;
            SnappTextInputLayout viewSignupRevampInputFullNameTextInputLayout = rootView.findViewById(id);
            if (viewSignupRevampInputFullNameTextInputLayout == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_login_account_btn;
            MaterialTextView viewSignupRevampLoginAccountBtn = rootView.findViewById(id);
            if (viewSignupRevampLoginAccountBtn == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_next_step_btn;
            IxbeFen viewSignupRevampNextStepBtn = rootView.findViewById(id);
            if (viewSignupRevampNextStepBtn == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_recover_account_title;
            MaterialTextView viewSignupRevampRecoverAccountTitle = rootView.findViewById(id);
            if (viewSignupRevampRecoverAccountTitle == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_subtitle_text_view;
            MaterialTextView viewSignupRevampSubtitleTextView = rootView.findViewById(id);
            if (viewSignupRevampSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_title_text_view;
            MaterialTextView viewSignupRevampTitleTextView = rootView.findViewById(id);
            if (viewSignupRevampTitleTextView == null) {
                break missingId;
            }

            // The same id is typed ConstraintLayout here and LinearLayout in
            // ViewSignupRevampBinding, so each layout must keep the widget class its own binding
            // expects.
            id = R.id.view_welcome_main_buttons_layout;
            ConstraintLayout viewWelcomeMainButtonsLayout = rootView.findViewById(id);
            if (viewWelcomeMainButtonsLayout == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null. The cast to SignupProfileView
            // happens last, so a root of another class fails with ClassCastException only after
            // every child was found.
            return new ViewSignupProfileBinding((SignupProfileView) rootView, viewSignupProfileViewToolbar,
                viewSignupRevampInputEmailClearableEditText, viewSignupRevampInputEmailTextInputLayout,
                viewSignupRevampInputFullNameClearableEditText, viewSignupRevampInputFullNameTextInputLayout,
                viewSignupRevampLoginAccountBtn, viewSignupRevampNextStepBtn, viewSignupRevampRecoverAccountTitle,
                viewSignupRevampSubtitleTextView, viewSignupRevampTitleTextView, viewWelcomeMainButtonsLayout);
        }
        // getResourceName returns the package:type/entry form of the id, so the message names the
        // exact view. For example, a missing toolbar yields a name ending in
        // id/view_signup_profile_view_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout did not match this binding, and the caller receives no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
