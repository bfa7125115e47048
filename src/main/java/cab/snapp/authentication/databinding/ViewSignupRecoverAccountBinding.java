/*
 * Binds the recover-account layout. inflate creates R.layout.view_signup_recover_account, can
 * attach it to a parent, and passes the root to bind. bind resolves six child views by id and
 * wraps them, together with the root, in one object with final fields. It either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find, the
 * same lookup-and-fail pattern the other bindings in this package use.
 */
package cab.snapp.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.authentication.R;
import cab.snapp.authentication.units.recover.SignupRecoverAccountView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The type View signup recover account binding.
 */
public final class ViewSignupRecoverAccountBinding implements ViewBinding {
    /**
     * Typed as SignupRecoverAccountView because bind casts the root to that class, so the layout's
     * top element must match.
     */
    @NonNull
    public final SignupRecoverAccountView rootView;
    /**
     * The View signup recover account view toolbar.
     */
    @NonNull
    public final TallanoToolbar viewSignupRecoverAccountViewToolbar;
    /**
     * The View signup revamp signup recover email input.
     */
    @NonNull
    public final TextInputEditText viewSignupRevampSignupRecoverEmailInput;
    /**
     * The View signup revamp signup recover email input layout.
     */
    @NonNull
    public final SnappTextInputLayout viewSignupRevampSignupRecoverEmailInputLayout;
    /**
     * The View signup revamp signup recover next.
     */
    @NonNull
    public final IxbeFen viewSignupRevampSignupRecoverNext;
    /**
     * The View signup revamp signup recover subtitle.
     */
    @NonNull
    public final MaterialTextView viewSignupRevampSignupRecoverSubtitle;
    /**
     * The View signup revamp signup recover title.
     */
    @NonNull
    public final MaterialTextView viewSignupRevampSignupRecoverTitle;

    /**
     * Plain field assignment with no checks. bind is what makes sure each argument is non-null
     * before this runs.
     */
    public ViewSignupRecoverAccountBinding(@NonNull SignupRecoverAccountView rootView,
        @NonNull TallanoToolbar viewSignupRecoverAccountViewToolbar, @NonNull TextInputEditText viewSignupRevampSignupRecoverEmailInput,
        @NonNull SnappTextInputLayout viewSignupRevampSignupRecoverEmailInputLayout,
        @NonNull IxbeFen viewSignupRevampSignupRecoverNext,
        @NonNull MaterialTextView viewSignupRevampSignupRecoverSubtitle,
        @NonNull MaterialTextView viewSignupRevampSignupRecoverTitle) {
        this.rootView = rootView;
        this.viewSignupRecoverAccountViewToolbar = viewSignupRecoverAccountViewToolbar;
        this.viewSignupRevampSignupRecoverEmailInput = viewSignupRevampSignupRecoverEmailInput;
        this.viewSignupRevampSignupRecoverEmailInputLayout = viewSignupRevampSignupRecoverEmailInputLayout;
        this.viewSignupRevampSignupRecoverNext = viewSignupRevampSignupRecoverNext;
        this.viewSignupRevampSignupRecoverSubtitle = viewSignupRevampSignupRecoverSubtitle;
        this.viewSignupRevampSignupRecoverTitle = viewSignupRevampSignupRecoverTitle;
    }

    @Override
    @NonNull
    public SignupRecoverAccountView getRoot() {
        // Returns the same stored root on every call, typed as the custom view rather than a plain
        // View.
        return rootView;
    }

    /**
     * Inflate view signup recover account binding.
     *
     * @param inflater the inflater
     * @return the view signup recover account binding
     */
    @NonNull
    public static ViewSignupRecoverAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // caller must add the view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view signup recover account binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the view signup recover account binding
     */
    @NonNull
    public static ViewSignupRecoverAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below instead of through the inflater. That way the
        // inflater always returns the layout root, which bind needs for its cast; had it returned
        // the parent, the cast would fail.
        View root = inflater.inflate(R.layout.view_signup_recover_account, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView before
        // any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view signup recover account binding.
     *
     * @param rootView the root view
     * @return the view signup recover account binding
     */
    @NonNull
    public static ViewSignupRecoverAccountBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in declaration order. A break at any step carries the current id to the error
        // path after the block, so only the first absent view is reported.
        missingId: {
            id = R.id.view_signup_recover_account_view_toolbar;
            TallanoToolbar viewSignupRecoverAccountViewToolbar = rootView.findViewById(id);
            if (viewSignupRecoverAccountViewToolbar == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_signup_recover_email_input;
            // If the id exists but names a widget that is not a TextInputEditText, the cast on
            // assignment throws ClassCastException rather than reaching the null check.
            TextInputEditText viewSignupRevampSignupRecoverEmailInput = rootView.findViewById(id);
            if (viewSignupRevampSignupRecoverEmailInput == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_signup_recover_email_input_layout;
            SnappTextInputLayout viewSignupRevampSignupRecoverEmailInputLayout = rootView.findViewById(id);
            if (viewSignupRevampSignupRecoverEmailInputLayout == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_signup_recover_next;
            IxbeFen viewSignupRevampSignupRecoverNext = rootView.findViewById(id);
            if (viewSignupRevampSignupRecoverNext == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_signup_recover_subtitle;
            MaterialTextView viewSignupRevampSignupRecoverSubtitle = rootView.findViewById(id);
            if (viewSignupRevampSignupRecoverSubtitle == null) {
                break missingId;
            }

            id = R.id.view_signup_revamp_signup_recover_title;
            MaterialTextView viewSignupRevampSignupRecoverTitle = rootView.findViewById(id);
            if (viewSignupRevampSignupRecoverTitle == null) {
                break missingId;
            }

            // Runs only when all six lookups succeeded. The root cast comes last, so a wrong root
            // class fails only after every child was found.
            return new ViewSignupRecoverAccountBinding((SignupRecoverAccountView) rootView, viewSignupRecoverAccountViewToolbar,
                viewSignupRevampSignupRecoverEmailInput, viewSignupRevampSignupRecoverEmailInputLayout,
                viewSignupRevampSignupRecoverNext, viewSignupRevampSignupRecoverSubtitle,
                viewSignupRevampSignupRecoverTitle);
        }
        // Converts the numeric id to its package:type/entry name so the message identifies the
        // view. For example, the message ends in id/view_signup_revamp_signup_recover_title when
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
