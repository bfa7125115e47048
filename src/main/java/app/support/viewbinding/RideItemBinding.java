/*
 * Inflates or binds a ride row and looks up its five required child views by id. If any is absent,
 * it fails at once with that view's resource name. inflate hands its root to bind, so both paths
 * share the same checks. The fields stay fixed for the binding's life.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import cab.tallano.snappuikit.cell.IconCell;

/**
 * A ride row of the support's ride list (item_ticket_ride_selection): its title, origin and
 * destination cells, and the thick divider under the current ride or the thin one under the others.
 */
public final class RideItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IconCell ticketDestination;

    @NonNull
    public final View ticketDividerThick;

    @NonNull
    public final View ticketDividerThin;

    @NonNull
    public final IconCell ticketOrigin;

    @NonNull
    public final IconCell ticketTitle;

    private RideItemBinding(@NonNull ConstraintLayout rootView, @NonNull IconCell ticketDestination,
            @NonNull View ticketDividerThick, @NonNull View ticketDividerThin,
            @NonNull IconCell ticketOrigin, @NonNull IconCell ticketTitle) {
        this.rootView = rootView;
        this.ticketDestination = ticketDestination;
        this.ticketDividerThick = ticketDividerThick;
        this.ticketDividerThin = ticketDividerThin;
        this.ticketOrigin = ticketOrigin;
        this.ticketTitle = ticketTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater build layout params for
        // it. addView follows only when asked and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_ticket_ride_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RideItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the block, it still holds the
        // id that was not found.
        int id;
        // A labelled block replaces five nested ifs: the first missing view breaks out and skips
        // the return.
        missingId: {
            id = ViewIds.ticket_destination;
            IconCell ticketDestination = ViewBindings.findChildViewById(rootView, id);
            if (ticketDestination == null) {
                break missingId;
            }

            id = ViewIds.ticket_divider_thick;
            View ticketDividerThick = ViewBindings.findChildViewById(rootView, id);
            if (ticketDividerThick == null) {
                break missingId;
            }

            id = ViewIds.ticket_divider_thin;
            View ticketDividerThin = ViewBindings.findChildViewById(rootView, id);
            if (ticketDividerThin == null) {
                break missingId;
            }

            id = ViewIds.ticket_origin;
            IconCell ticketOrigin = ViewBindings.findChildViewById(rootView, id);
            if (ticketOrigin == null) {
                break missingId;
            }

            id = ViewIds.ticket_title;
            IconCell ticketTitle = ViewBindings.findChildViewById(rootView, id);
            if (ticketTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. rootView must be a ConstraintLayout or
            // the cast throws.
            return new RideItemBinding((ConstraintLayout) rootView, ticketDestination, ticketDividerThick,
                    ticketDividerThin, ticketOrigin, ticketTitle);
        }
        // Example: if ticket_origin is absent, the first three lookups pass and id is left at
        // ViewIds.ticket_origin. Its full resource name then goes into the exception's message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
