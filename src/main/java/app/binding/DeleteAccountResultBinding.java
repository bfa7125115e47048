/*
 * Binds the delete-account result layout to a title text, a RecyclerView of deletion entries and a
 * confirm IxbeFen, all under a DeleteAccountResultView root. inflate produces the view tree
 * unattached and defers to bind. bind checks three ids in turn and throws on the first one that is
 * absent, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import app.resources16.LayoutResources;
import cab.snapp.cab.side.units.setting.account_security.delete_account.result.DeleteAccountResultView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import com.google.android.material.textview.MaterialTextView;

/**
 * The delete-account result screen (view_delete_account_result): its title, the list of what the deletion did and the confirm button.
 */
public final class DeleteAccountResultBinding implements ViewBinding {
    @NonNull
    public final DeleteAccountResultView rootView;

    @NonNull
    public final MaterialTextView deleteAccountResultTitleTXT;

    /**
     * No adapter is set here; the list shows rows only once the code that uses this binding
     * attaches one.
     */
    @NonNull
    public final RecyclerView deletionSuccessInfoRc;

    @NonNull
    public final IxbeFen deleteAccountResultConfirmBtn;

    private DeleteAccountResultBinding(@NonNull DeleteAccountResultView rootView, @NonNull MaterialTextView deleteAccountResultTitleTXT, @NonNull RecyclerView deletionSuccessInfoRc, @NonNull IxbeFen deleteAccountResultConfirmBtn) {
        this.rootView = rootView;
        this.deleteAccountResultTitleTXT = deleteAccountResultTitleTXT;
        this.deletionSuccessInfoRc = deletionSuccessInfoRc;
        this.deleteAccountResultConfirmBtn = deleteAccountResultConfirmBtn;
    }

    @Override
    @NonNull
    public DeleteAccountResultView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that one bind path serves both cases; if attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(LayoutResources.view_delete_account_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountResultBinding bind(@NonNull View rootView) {
        int id;
        // Checks run title, list, then button: if the list and the button are both missing, the
        // message names the list.
        missingId: {
            id = R.id.deleteAccountResultTitleTXT;
            MaterialTextView deleteAccountResultTitleTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountResultTitleTXT == null) {
                break missingId;
            }
            id = R.id.deletionSuccessInfoRc;
            // Like the other lookups, this searches only below the root, so the root's own id
            // never matches.
            RecyclerView deletionSuccessInfoRc = ViewBindings.findChildViewById(rootView, id);
            if (deletionSuccessInfoRc == null) {
                break missingId;
            }
            id = R.id.deleteAccountResultConfirmBtn;
            IxbeFen deleteAccountResultConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountResultConfirmBtn == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException if bind is handed a view that is not a
            // DeleteAccountResultView.
            return new DeleteAccountResultBinding((DeleteAccountResultView) rootView, deleteAccountResultTitleTXT, deletionSuccessInfoRc, deleteAccountResultConfirmBtn);
        }
        // The id reported is whichever one was assigned last before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
