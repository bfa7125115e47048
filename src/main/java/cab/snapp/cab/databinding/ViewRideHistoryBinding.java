/*
 * Binds the ride history screen: a RideHistoryView root containing an empty-state layout, a
 * RecyclerView and a toolbar. inflate builds the tree and hands it to bind, which looks up the
 * three children by id in a fixed order. It either returns a complete binding or throws naming the
 * first id it could not find.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.cab.units.ride_history.RideHistoryView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class ViewRideHistoryBinding implements ViewBinding {
    /**
     * bind casts the given root to this type, so the layout's root element must be a
     * RideHistoryView.
     */
    @NonNull
    public final RideHistoryView rootView;

    @NonNull
    public final LinearLayout rideHistoryEmptyLayout;

    @NonNull
    public final RecyclerView rideHistoryRecyclerView;

    @NonNull
    public final TallanoToolbar toolbar;

    public ViewRideHistoryBinding(@NonNull RideHistoryView rootView,
            @NonNull LinearLayout rideHistoryEmptyLayout,
            @NonNull RecyclerView rideHistoryRecyclerView, @NonNull TallanoToolbar toolbar) {
        this.rootView = rootView;
        this.rideHistoryEmptyLayout = rideHistoryEmptyLayout;
        this.rideHistoryRecyclerView = rideHistoryRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RideHistoryView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since the root is added to it after
     * inflation rather than by the inflater.
     */
    @NonNull
    public static ViewRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_ride_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRideHistoryBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Order matters only for error reporting: if both the empty layout and the toolbar are
            // absent, only the empty layout's id appears in the message.
            id = R.id.ride_history_empty_layout;
            LinearLayout rideHistoryEmptyLayout = rootView.findViewById(id);
            if (rideHistoryEmptyLayout == null) {
                break missingId;
            }

            id = R.id.ride_history_recycler_view;
            RecyclerView rideHistoryRecyclerView = rootView.findViewById(id);
            if (rideHistoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TallanoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here after all three lookups have
            // succeeded.
            return new ViewRideHistoryBinding((RideHistoryView) rootView, rideHistoryEmptyLayout, rideHistoryRecyclerView, toolbar);
        }
        // id still holds the resource id of the failed lookup because the break skips every later
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
