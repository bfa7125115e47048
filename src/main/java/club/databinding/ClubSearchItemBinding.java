/*
 * Binds one list item whose FrameLayout root holds a single ClubTicketView found under
 * ticket_view. inflate creates club_item_code and passes the root to bind. bind throws naming
 * ticket_view if it is absent, and otherwise casts the root to FrameLayout.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import cab.snapp.superapp.club.impl.component.ClubTicketView;

/**
 * A product of the club's lists (club_item_code): its ticket card.
 */
public final class ClubSearchItemBinding implements ViewBinding {
    /**
     * Public, and set from the root that bind casts.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ClubTicketView ticketView;

    private ClubSearchItemBinding(@NonNull FrameLayout rootView, @NonNull ClubTicketView ticketView) {
        this.rootView = rootView;
        this.ticketView = ticketView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets its layout params apply, while leaving the
        // attaching to the code below. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.club_item_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubSearchItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so the missing-id message can only ever name ticket_view.
            id = R.id.ticket_view;
            ClubTicketView ticketView = ViewBindings.findChildViewById(rootView, id);
            if (ticketView == null) {
                break missingId;
            }
            // Throws ClassCastException if club_item_code's root is not a FrameLayout.
            return new ClubSearchItemBinding((FrameLayout) rootView, ticketView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
