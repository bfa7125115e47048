/*
 * Binds the edit-profile layout to typed fields so callers reach its 18 child views without
 * repeated lookups. inflate loads the layout and passes the new root to bind, which looks each
 * child up by id in a fixed order and only when every lookup succeeds builds the binding through
 * the constructor. The first missing id ends the search and becomes a NullPointerException naming
 * that resource. Every field is final, so a binding stays tied to the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.cab.side.units.profile.editProfile.EditProfileView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;

public final class EditProfileViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, not a child found by id.
     */
    @NonNull
    public final EditProfileView rootView;

    /**
     * Child views reached through bind; each field is set once in the constructor and never
     * reassigned.
     */
    public final TextInputEditText profileAddressEditText;

    public final SnappTextInputLayout profileAddressEditTextLayout;

    public final TextInputEditText profileBirthdayEditText;

    public final SnappTextInputLayout profileBirthdayEditTextLayout;

    public final TextInputEditText profileEmailEditText;

    public final SnappTextInputLayout profileEmailEditTextLayout;

    public final IxbeFen profileEmailRetryButton;

    public final ConstraintLayout profileEmailRetryContainer;

    public final FrameLayout profileFormRoot;

    public final TextInputEditText profileGenderEditText;

    public final SnappTextInputLayout profileGenderEditTextLayout;

    public final TextInputEditText profileNameEditText;

    public final SnappTextInputLayout profileNameEditTextLayout;

    public final TextInputEditText profilePhoneEditText;

    public final SnappTextInputLayout profilePhoneEditTextLayout;

    public final IxbeFen profileSaveButton;

    public final LinearLayout profileViewRoot;

    public final TallanoToolbar profileViewToolbar;

    public EditProfileViewBinding(@NonNull final EditProfileView rootView,
            @NonNull final TextInputEditText profileAddressEditText,
            @NonNull final SnappTextInputLayout profileAddressEditTextLayout,
            @NonNull final TextInputEditText profileBirthdayEditText,
            @NonNull final SnappTextInputLayout profileBirthdayEditTextLayout,
            @NonNull final TextInputEditText profileEmailEditText,
            @NonNull final SnappTextInputLayout profileEmailEditTextLayout,
            @NonNull final IxbeFen profileEmailRetryButton,
            @NonNull final ConstraintLayout profileEmailRetryContainer,
            @NonNull final FrameLayout profileFormRoot,
            @NonNull final TextInputEditText profileGenderEditText,
            @NonNull final SnappTextInputLayout profileGenderEditTextLayout,
            @NonNull final TextInputEditText profileNameEditText,
            @NonNull final SnappTextInputLayout profileNameEditTextLayout,
            @NonNull final TextInputEditText profilePhoneEditText,
            @NonNull final SnappTextInputLayout profilePhoneEditTextLayout,
            @NonNull final IxbeFen profileSaveButton,
            @NonNull final LinearLayout profileViewRoot,
            @NonNull final TallanoToolbar profileViewToolbar) {
        this.rootView = rootView;
        this.profileAddressEditText = profileAddressEditText;
        this.profileAddressEditTextLayout = profileAddressEditTextLayout;
        this.profileBirthdayEditText = profileBirthdayEditText;
        this.profileBirthdayEditTextLayout = profileBirthdayEditTextLayout;
        this.profileEmailEditText = profileEmailEditText;
        this.profileEmailEditTextLayout = profileEmailEditTextLayout;
        this.profileEmailRetryButton = profileEmailRetryButton;
        this.profileEmailRetryContainer = profileEmailRetryContainer;
        this.profileFormRoot = profileFormRoot;
        this.profileGenderEditText = profileGenderEditText;
        this.profileGenderEditTextLayout = profileGenderEditTextLayout;
        this.profileNameEditText = profileNameEditText;
        this.profileNameEditTextLayout = profileNameEditTextLayout;
        this.profilePhoneEditText = profilePhoneEditText;
        this.profilePhoneEditTextLayout = profilePhoneEditTextLayout;
        this.profileSaveButton = profileSaveButton;
        this.profileViewRoot = profileViewRoot;
        this.profileViewToolbar = profileViewToolbar;
    }

    /**
     * Satisfies ViewBinding with the narrower EditProfileView return type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public EditProfileView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes from the XML are not
     * resolved against any container.
     */
    @NonNull
    public static EditProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is then called on it
     * directly.
     */
    @NonNull
    public static EditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root gets layout params generated for that container, but false so
        // the inflater does not attach; with true the inflater would return parent instead of the
        // root, and bind needs the root.
        View root = inflater.inflate(app.resources16.LayoutResources.view_edit_profile, parent, false);
        // Adds the root as the last child of parent, keeping the layout params made during
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all 18 children of rootView by id in declaration order and stops at the first null.
     * findChildViewById searches rootView's children, not rootView itself, so a root that is not a
     * ViewGroup fails the first lookup. Example: if only profile_email_retry_button is absent, the
     * first six lookups pass, id is left at that button's id, the check breaks out and the
     * exception names it; the remaining eleven ids are never looked up.
     */
    @NonNull
    public static EditProfileViewBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error message.
        int id;
        // The labeled block stands in for nested ifs: any break skips the constructor call and
        // falls through to the error path with id still set.
        missingId: {
            // id must be assigned before each lookup, because the error path reads whatever value
            // it held at the moment of the break.
            id = app.resources16.NavigationIds.profile_address_edit_text;
            TextInputEditText profileAddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (profileAddressEditText == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_address_edit_text_layout;
            SnappTextInputLayout profileAddressEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileAddressEditTextLayout == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_birthday_edit_text;
            TextInputEditText profileBirthdayEditText = ViewBindings.findChildViewById(rootView, id);
            if (profileBirthdayEditText == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_birthday_edit_text_layout;
            SnappTextInputLayout profileBirthdayEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileBirthdayEditTextLayout == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_email_edit_text;
            TextInputEditText profileEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (profileEmailEditText == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_email_edit_text_layout;
            SnappTextInputLayout profileEmailEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileEmailEditTextLayout == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_email_retry_button;
            IxbeFen profileEmailRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (profileEmailRetryButton == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_email_retry_container;
            ConstraintLayout profileEmailRetryContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileEmailRetryContainer == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_form_root;
            FrameLayout profileFormRoot = ViewBindings.findChildViewById(rootView, id);
            if (profileFormRoot == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_gender_edit_text;
            TextInputEditText profileGenderEditText = ViewBindings.findChildViewById(rootView, id);
            if (profileGenderEditText == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_gender_edit_text_layout;
            SnappTextInputLayout profileGenderEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileGenderEditTextLayout == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_name_edit_text;
            TextInputEditText profileNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (profileNameEditText == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_name_edit_text_layout;
            SnappTextInputLayout profileNameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileNameEditTextLayout == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_phone_edit_text;
            TextInputEditText profilePhoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (profilePhoneEditText == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_phone_edit_text_layout;
            SnappTextInputLayout profilePhoneEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (profilePhoneEditTextLayout == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_save_button;
            IxbeFen profileSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (profileSaveButton == null) {
                break missingId;
            }

            id = app.resources16.NavigationIds.profile_view_root;
            LinearLayout profileViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (profileViewRoot == null) {
                break missingId;
            }

            // The toolbar is the last lookup; once it passes, every local above is known to be
            // non-null.
            id = app.resources16.NavigationIds.profile_view_toolbar;
            TallanoToolbar profileViewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileViewToolbar == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the cast requires the layout's root to
            // be an EditProfileView, else it throws ClassCastException.
            return new EditProfileViewBinding((EditProfileView) rootView, profileAddressEditText,
                    profileAddressEditTextLayout, profileBirthdayEditText,
                    profileBirthdayEditTextLayout, profileEmailEditText,
                    profileEmailEditTextLayout, profileEmailRetryButton,
                    profileEmailRetryContainer, profileFormRoot, profileGenderEditText,
                    profileGenderEditTextLayout, profileNameEditText, profileNameEditTextLayout,
                    profilePhoneEditText, profilePhoneEditTextLayout, profileSaveButton,
                    profileViewRoot, profileViewToolbar);
        }
        // Turns the numeric id into its resource name for a readable message; getResourceName
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the name in package:type/entry form, so the missing view can be
        // found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
