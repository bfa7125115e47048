/*
 * Binds the delete-account reason layout's views to typed final fields under a
 * DeleteAccountReasonView root. inflate builds the view tree unattached, adds it to the parent on
 * request, then passes it to bind. bind resolves eleven ids in a fixed order and either returns a
 * fully populated holder or throws, naming the first id it could not find. The holder keeps no
 * state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.Group;
import app.resources16.LayoutResources;
import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.TextCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The delete-account reason screen (view_delete_account_reason): its toolbar, the reason's title and description, the action cell, the free-text reason with its counter and the two buttons.
 */
public final class DeleteAccountReasonBinding implements ViewBinding {
    @NonNull
    public final DeleteAccountReasonView rootView;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final MaterialTextView deleteAccountReasonTitleTXT;

    @NonNull
    public final MaterialTextView deleteAccountReasonDescriptionTXT;

    @NonNull
    public final TextCell reasonActionTextCell;

    /**
     * A ConstraintLayout Group passes its visibility to the views it references, so hiding it
     * hides every view the layout lists under it in one call.
     */
    @NonNull
    public final Group textInputLayoutGroup;

    @NonNull
    public final TextInputLayout reasonTextInputLayout;

    @NonNull
    public final TextInputEditText reasonTextET;

    @NonNull
    public final MaterialTextView reasonLength1TXT;

    @NonNull
    public final MaterialTextView reasonLength2TXT;

    @NonNull
    public final IxbeFen cancelBtn;

    @NonNull
    public final IxbeFen deleteAccountBtn;

    /**
     * Private, so each instance comes through bind, where every argument has already been checked
     * for null.
     */
    private DeleteAccountReasonBinding(@NonNull DeleteAccountReasonView rootView, @NonNull TallanoToolbar toolbar, @NonNull MaterialTextView deleteAccountReasonTitleTXT, @NonNull MaterialTextView deleteAccountReasonDescriptionTXT, @NonNull TextCell reasonActionTextCell, @NonNull Group textInputLayoutGroup, @NonNull TextInputLayout reasonTextInputLayout, @NonNull TextInputEditText reasonTextET, @NonNull MaterialTextView reasonLength1TXT, @NonNull MaterialTextView reasonLength2TXT, @NonNull IxbeFen cancelBtn, @NonNull IxbeFen deleteAccountBtn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.deleteAccountReasonTitleTXT = deleteAccountReasonTitleTXT;
        this.deleteAccountReasonDescriptionTXT = deleteAccountReasonDescriptionTXT;
        this.reasonActionTextCell = reasonActionTextCell;
        this.textInputLayoutGroup = textInputLayoutGroup;
        this.reasonTextInputLayout = reasonTextInputLayout;
        this.reasonTextET = reasonTextET;
        this.reasonLength1TXT = reasonLength1TXT;
        this.reasonLength2TXT = reasonLength2TXT;
        this.cancelBtn = cancelBtn;
        this.deleteAccountBtn = deleteAccountBtn;
    }

    @Override
    @NonNull
    public DeleteAccountReasonView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent and
        // leaves attaching to the next step; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutResources.view_delete_account_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same root either way, so a layout with a missing id still throws after
        // it was already added to the parent.
        return bind(root);
    }

    @NonNull
    public static DeleteAccountReasonBinding bind(@NonNull View rootView) {
        // id is written just before each lookup, so after a break it holds the id that failed; the
        // throw below reads it.
        int id;
        // A break out of this labelled block skips the constructor call and lands on the throw.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById searches the root's descendants but not the root itself, so an id
            // placed on the root would not be found.
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.deleteAccountReasonTitleTXT;
            MaterialTextView deleteAccountReasonTitleTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountReasonTitleTXT == null) {
                break missingId;
            }
            id = R.id.deleteAccountReasonDescriptionTXT;
            MaterialTextView deleteAccountReasonDescriptionTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountReasonDescriptionTXT == null) {
                break missingId;
            }
            id = R.id.reasonActionTextCell;
            TextCell reasonActionTextCell = ViewBindings.findChildViewById(rootView, id);
            if (reasonActionTextCell == null) {
                break missingId;
            }
            id = R.id.textInputLayoutGroup;
            Group textInputLayoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutGroup == null) {
                break missingId;
            }
            id = R.id.reasonTextInputLayout;
            TextInputLayout reasonTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (reasonTextInputLayout == null) {
                break missingId;
            }
            id = R.id.reasonTextET;
            TextInputEditText reasonTextET = ViewBindings.findChildViewById(rootView, id);
            if (reasonTextET == null) {
                break missingId;
            }
            id = R.id.reasonLength1TXT;
            MaterialTextView reasonLength1TXT = ViewBindings.findChildViewById(rootView, id);
            if (reasonLength1TXT == null) {
                break missingId;
            }
            id = R.id.reasonLength2TXT;
            MaterialTextView reasonLength2TXT = ViewBindings.findChildViewById(rootView, id);
            if (reasonLength2TXT == null) {
                break missingId;
            }
            // Checks stop at the first miss: if both the toolbar and the cancel button are
            // missing, only the toolbar's name is reported.
            id = R.id.cancelBtn;
            IxbeFen cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            id = R.id.deleteAccountBtn;
            IxbeFen deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountBtn == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the given view is not a
            // DeleteAccountReasonView, even if every child was found.
            return new DeleteAccountReasonBinding((DeleteAccountReasonView) rootView, toolbar, deleteAccountReasonTitleTXT, deleteAccountReasonDescriptionTXT, reasonActionTextCell, textInputLayoutGroup, reasonTextInputLayout, reasonTextET, reasonLength1TXT, reasonLength2TXT, cancelBtn, deleteAccountBtn);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws Resources.NotFoundException for an id the resources do not know.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
