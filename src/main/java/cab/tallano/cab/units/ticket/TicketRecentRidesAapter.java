/*
 * Lists rides in a RecyclerView and reports the ride of a tapped row on a PublishSubject. It keeps
 * the caller's list by reference, so the presenter adds rows by appending to that list and calling
 * notifyDataSetChanged. Each bind fills three IconCell titles from the ride's origin, destination
 * and title, using an empty string for any null value.
 */
package cab.tallano.cab.units.ticket;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.cab.R;
import cab.tallano.core.data.model.RideHistoryInfo;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.snappuikit.cell.IconCell;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class TicketRecentRidesAapter extends RecyclerView.Adapter<TicketRecentRidesAapter.VHItem> {

    public ArrayList<RideHistoryInfo> items;
    /**
     * A PublishSubject does not replay, so a subscriber only receives clicks made after it
     * subscribes.
     */
    public final PublishSubject<RideHistoryInfo> itemClicks = PublishSubject.create();

    public TicketRecentRidesAapter(ArrayList<RideHistoryInfo> items) {
        this.items = items;
    }

    /**
     * Exposed as an Observable so callers can subscribe but cannot push clicks themselves.
     */
    public Observable<RideHistoryInfo> getItemClicks() {
        return itemClicks;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<RideHistoryInfo> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull VHItem holder, int position) {
        RideHistoryInfo rideHistoryInfo = items.get(position);

        // Set on every bind, replacing the listener of a recycled row, so a tap reports the ride
        // currently shown in that row.
        holder.itemView.setOnClickListener(view -> itemClicks.onNext(rideHistoryInfo));

        // Null values become "" so a recycled row does not keep text from the ride it showed
        // before.
        if (rideHistoryInfo.getOriginFormattedAddress() != null)
            holder.ticketOrigin.setTitleText(rideHistoryInfo.getOriginFormattedAddress());
        else
            holder.ticketOrigin.setTitleText("");
        if (rideHistoryInfo.getDestinationFormattedAddress() != null)
            holder.ticketDestination.setTitleText(rideHistoryInfo.getDestinationFormattedAddress());
        else
            holder.ticketDestination.setTitleText("");
        if (rideHistoryInfo.getTitle() != null)
            holder.ticketTitle.setTitleText(rideHistoryInfo.getTitle());
        else
            holder.ticketTitle.setTitleText("");
    }

    @NonNull
    @Override
    public VHItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = ViewExtensionsKt.inflate(parent.getContext(), R.layout.item_ticket_ride_selection, parent, false);
        return new VHItem(view);
    }

    /**
     * Looks up the three cells once per row view so that binding does not search the view tree
     * again.
     */
    public static class VHItem extends RecyclerView.ViewHolder {
        public IconCell ticketTitle, ticketOrigin, ticketDestination;

        public VHItem(View itemView) {
            super(itemView);
            ticketTitle = itemView.findViewById(R.id.ticket_title);
            ticketOrigin = itemView.findViewById(R.id.ticket_origin);
            ticketDestination = itemView.findViewById(R.id.ticket_destination);
        }
    }
}
