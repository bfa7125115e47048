/*
 * Binds the edit-email layout's text input layout, its edit text, a confirm IxbeFen and a close
 * image under an EditEmailView root. Both entry points end in bind. bind resolves four ids in
 * order and either returns a binding with all of them or throws, naming the first one missing.
 * Nothing is cached between calls, so each call builds a fresh holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import app.resources16.LayoutResources;
import cab.snapp.cab.side.units.profile.editProfile.edit_email.EditEmailView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The edit-email sheet (view_edit_email): the email field with its input layout, the confirm and close buttons.
 */
public final class EditEmailViewBinding implements ViewBinding {
    @NonNull
    public final EditEmailView rootView;

    @NonNull
    public final TextInputLayout editEmailTextInput;

    @NonNull
    public final TextInputEditText editEmailEt;

    @NonNull
    public final IxbeFen editEmailConfirmBtn;

    @NonNull
    public final AppCompatImageView editEmailCloseBtn;

    private EditEmailViewBinding(@NonNull EditEmailView rootView, @NonNull TextInputLayout editEmailTextInput, @NonNull TextInputEditText editEmailEt, @NonNull IxbeFen editEmailConfirmBtn, @NonNull AppCompatImageView editEmailCloseBtn) {
        this.rootView = rootView;
        this.editEmailTextInput = editEmailTextInput;
        this.editEmailEt = editEmailEt;
        this.editEmailConfirmBtn = editEmailConfirmBtn;
        this.editEmailCloseBtn = editEmailCloseBtn;
    }

    @Override
    @NonNull
    public EditEmailView getRoot() {
        return rootView;
    }

    @NonNull
    public static EditEmailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done separately
        // below, and then parent must not be null.
        View root = inflater.inflate(LayoutResources.view_edit_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditEmailViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The input layout is checked before the edit text, so a layout missing both reports
            // editEmailTextInput.
            id = R.id.editEmailTextInput;
            TextInputLayout editEmailTextInput = ViewBindings.findChildViewById(rootView, id);
            if (editEmailTextInput == null) {
                break missingId;
            }
            id = R.id.editEmailEt;
            TextInputEditText editEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (editEmailEt == null) {
                break missingId;
            }
            id = R.id.editEmailConfirmBtn;
            IxbeFen editEmailConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (editEmailConfirmBtn == null) {
                break missingId;
            }
            id = R.id.editEmailCloseBtn;
            // findChildViewById is generic, so a view of another type under this id fails with
            // ClassCastException at this assignment rather than at the lookup.
            AppCompatImageView editEmailCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (editEmailCloseBtn == null) {
                break missingId;
            }
            // The root must itself be an EditEmailView, or this cast throws after all four
            // children were found.
            return new EditEmailViewBinding((EditEmailView) rootView, editEmailTextInput, editEmailEt, editEmailConfirmBtn, editEmailCloseBtn);
        }
        // Reached only through a break, with id holding the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
