/*
 * Inflates the delete-account error dialog layout and keeps its root LinearLayout and its title
 * and description text views as final fields. Only inflate builds an instance: it looks both text
 * views up below the root and throws if either is absent, so a returned binding never holds a null
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * The delete-account data's error dialog body (dialog_delete_account_error): its title and description.
 */
public final class DeleteAccountErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView dialogDeleteAccountErrorDescription;

    @NonNull
    public final MaterialTextView dialogDeleteAccountErrorTitle;

    private DeleteAccountErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dialogDeleteAccountErrorDescription,
                                      @NonNull MaterialTextView dialogDeleteAccountErrorTitle) {
        this.rootView = rootView;
        this.dialogDeleteAccountErrorDescription = dialogDeleteAccountErrorDescription;
        this.dialogDeleteAccountErrorTitle = dialogDeleteAccountErrorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout attributes are not turned into layout params,
        // and nothing is attached; the caller places the returned root.
        View root = inflater.inflate(R.layout.dialog_delete_account_error, null, false);
        MaterialTextView description = ViewBindings.findChildViewById(root, R.id.dialogDeleteAccountErrorDescription);
        MaterialTextView title = ViewBindings.findChildViewById(root, R.id.dialogDeleteAccountErrorTitle);
        // Both lookups are checked together, so the message does not say which of the two ids was
        // missing.
        if (description == null || title == null) {
            throw new NullPointerException("Missing required view in dialog_delete_account_error");
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new DeleteAccountErrorBinding((LinearLayout) root, description, title);
    }
}
