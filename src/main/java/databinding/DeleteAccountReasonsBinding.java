/*
 * Inflates the view_delete_account_reasons layout, or wraps one already inflated, and hands back
 * its DeleteAccountReasonsView root with the reasons RecyclerView and the TallanoToolbar. inflate
 * builds the view tree and passes it to bind. bind looks up both children by id and constructs the
 * binding only after both are found, so a binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import app.resources16.LayoutResources;
import cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_reasons.DeleteAccountReasonsView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * The delete-account reasons screen (view_delete_account_reasons): its toolbar and the reasons' list.
 */
public final class DeleteAccountReasonsBinding implements ViewBinding {
    /**
     * Public and final, so callers can read the DeleteAccountReasonsView either here or through
     * getRoot, which returns this same reference.
     */
    @NonNull
    public final DeleteAccountReasonsView rootView;

    @NonNull
    public final RecyclerView reasonsRc;

    @NonNull
    public final TallanoToolbar toolbar;

    private DeleteAccountReasonsBinding(@NonNull DeleteAccountReasonsView rootView, @NonNull RecyclerView reasonsRc, @NonNull TallanoToolbar toolbar) {
        this.rootView = rootView;
        this.reasonsRc = reasonsRc;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public DeleteAccountReasonsView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own top view rather
        // than the parent, and bind needs that view; attaching is then done by hand, and only when
        // asked.
        View root = inflater.inflate(LayoutResources.view_delete_account_reasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountReasonsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves the id of the first
        // missing view; a layout without a toolbar reaches the throw with id equal to
        // R.id.toolbar.
        missingId: {
            id = R.id.reasonsRc;
            RecyclerView reasonsRc = ViewBindings.findChildViewById(rootView, id);
            if (reasonsRc == null) {
                break missingId;
            }
            id = R.id.toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the layout's top view is a
            // DeleteAccountReasonsView.
            return new DeleteAccountReasonsBinding((DeleteAccountReasonsView) rootView, reasonsRc, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
