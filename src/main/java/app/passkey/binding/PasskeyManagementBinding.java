/*
 * Holds typed references to the passkey management layout's views, so callers avoid repeated
 * lookups. inflate builds the view tree from R.layout.view_passkey_management, may add it to a
 * parent, then hands the root to bind. bind finds the three child views by id and stops with a
 * NullPointerException naming the first id it cannot find. The root itself must be a
 * PasskeyManagementView, since bind casts it.
 */
package app.passkey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import cab.tallano.passenger.passkey.impl.units.passkeyManagement.PasskeyManagementView;
import cab.tallano.snappuikit.cell.TextCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the {@code view_passkey_management} layout.
 */
public final class PasskeyManagementBinding implements ViewBinding {

    @NonNull
    public final PasskeyManagementView rootView;

    @NonNull
    public final TextCell deactivatePasskeyCell;

    @NonNull
    public final MaterialTextView passkeyManagementDescriptionTXT;

    @NonNull
    public final TallanoToolbar toolbar;

    /**
     * Stores views that have already been found and checks none of them, so any caller other than
     * bind must supply the non-null views itself.
     */
    public PasskeyManagementBinding(@NonNull final PasskeyManagementView rootView,
                                    @NonNull final TextCell deactivatePasskeyCell,
                                    @NonNull final MaterialTextView passkeyManagementDescriptionTXT,
                                    @NonNull final TallanoToolbar toolbar) {
        this.rootView = rootView;
        this.deactivatePasskeyCell = deactivatePasskeyCell;
        this.passkeyManagementDescriptionTXT = passkeyManagementDescriptionTXT;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public PasskeyManagementView getRoot() {
        return rootView;
    }

    @NonNull
    public static PasskeyManagementBinding inflate(@NonNull final LayoutInflater inflater,
                                                   @Nullable final ViewGroup parent,
                                                   final boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, but it returns
        // the inflated root rather than parent; passing true would hand bind the parent instead.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_passkey_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasskeyManagementBinding bind(@NonNull final View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the message below names it; the return runs only when all three views are found. For
        // example, if the toolbar is absent, id equals R.id.toolbar when the block exits.
        missingId: {
            id = R.id.deactivatePasskeyCell;
            TextCell deactivatePasskeyCell = (TextCell) ViewBindings.findChildViewById(rootView, id);
            if (deactivatePasskeyCell == null) {
                break missingId;
            }
            id = R.id.passkeyManagementDescriptionTXT;
            MaterialTextView passkeyManagementDescriptionTXT = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (passkeyManagementDescriptionTXT == null) {
                break missingId;
            }
            id = R.id.toolbar;
            TallanoToolbar toolbar = (TallanoToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new PasskeyManagementBinding((PasskeyManagementView) rootView, deactivatePasskeyCell,
                    passkeyManagementDescriptionTXT, toolbar);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
