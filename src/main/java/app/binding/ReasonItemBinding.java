/*
 * Binds a delete-account reason row whose whole layout is one TextCell. rootView and
 * reasonTextCell end up as the same object, so a change made through either field touches the same
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.TextCell;

/**
 * A reason row of the delete-account reasons list (item_delete_account_reason), whose root is the reason's cell.
 */
public final class ReasonItemBinding implements ViewBinding {
    @NonNull
    public final TextCell rootView;

    @NonNull
    public final TextCell reasonTextCell;

    private ReasonItemBinding(@NonNull TextCell rootView, @NonNull TextCell reasonTextCell) {
        this.rootView = rootView;
        this.reasonTextCell = reasonTextCell;
    }

    @Override
    @NonNull
    public TextCell getRoot() {
        return rootView;
    }

    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null before
        // addView.
        View root = inflater.inflate(R.layout.item_delete_account_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReasonItemBinding bind(@NonNull View rootView) {
        // There is no id lookup: the root itself is the cell, so the cast is the only check, and a
        // root of another type throws ClassCastException rather than a missing-view error.
        TextCell cell = (TextCell) rootView;
        return new ReasonItemBinding(cell, cell);
    }
}
