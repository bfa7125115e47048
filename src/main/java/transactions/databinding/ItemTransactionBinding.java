/*
 * Binds item_transaction, whose root is itself the IconCell, so rootView and itemCreditContainer
 * are the same object. inflate always inflates unattached and adds the view to parent itself when
 * asked. bind checks the root's id before casting.
 */
package transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/**
 * A row of the wallet's transactions (item_transaction): the one cell that shows the transaction.
 */
public final class ItemTransactionBinding implements ViewBinding {
    @NonNull
    public final IconCell rootView;

    @NonNull
    public final IconCell itemCreditContainer;

    private ItemTransactionBinding(@NonNull IconCell rootView) {
        this.rootView = rootView;
        this.itemCreditContainer = rootView;
    }

    @Override
    @NonNull
    public IconCell getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_transaction, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionBinding bind(@NonNull View rootView) {
        // A view without item_credit_container's id is rejected before the IconCell cast, and the
        // message names the expected resource.
        if (rootView.getId() != R.id.item_credit_container) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.item_credit_container)));
        }
        return new ItemTransactionBinding((IconCell) rootView);
    }
}
