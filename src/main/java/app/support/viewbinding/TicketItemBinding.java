/*
 * Inflates one ticket row whose root is the IconCell itself, so supportTicketCell and getRoot
 * return the same view, and there are no children to look up.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.cell.IconCell;

/**
 * A row of the ticket lists (item_support_ticket): one cell, which is also the root.
 */
public final class TicketItemBinding implements ViewBinding {
    @NonNull
    public final IconCell supportTicketCell;

    private TicketItemBinding(@NonNull IconCell supportTicketCell) {
        this.supportTicketCell = supportTicketCell;
    }

    @Override
    @NonNull
    public IconCell getRoot() {
        return supportTicketCell;
    }

    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the row is attached by hand if
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_support_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be an IconCell for this cast to succeed.
        return new TicketItemBinding((IconCell) root);
    }
}
