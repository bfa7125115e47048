/*
 * Displays ride history entries as rows showing origin, destination and title, and publishes the
 * tapped entry through an observable. onCreateViewHolder inflates the row layout and wraps it in
 * VHItem, which looks up its views once. onBindViewHolder fills those views from the entry at the
 * given position and installs a click listener that emits that entry. The constructor's list is
 * kept by reference and returned by getItems, so changes to it are shown only after the owner
 * notifies the adapter.
 */
package cab.snapp.passenger.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.extensions.ViewExtensionsKt;
import cab.snapp.passenger.data.models.RideHistoryInfo;
import cab.tallano.passenger.play.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public final class TicketRecentRidesAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Emits each tapped ride. A PublishSubject delivers only to subscribers present at the time of
     * the tap, so earlier taps are not replayed to later subscribers.
     */
    private final PublishSubject<RideHistoryInfo> itemClicks = PublishSubject.create();

    /**
     * Typed as Observable so callers see only the subscribing side of the subject.
     */
    public final Observable<RideHistoryInfo> getItemClicks() {
        return itemClicks;
    }

    private ArrayList<RideHistoryInfo> items;

    public TicketRecentRidesAapter(ArrayList<RideHistoryInfo> items) {
        this.items = items;
    }

    public final ArrayList<RideHistoryInfo> getItems() {
        return items;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewExtensionsKt.inflate(parent.getContext(), R.layout.item_ticket_ride_selection, parent, false);
        return new VHItem(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RideHistoryInfo rhi = items.get(position);

        // The listener is replaced on every bind and captures this entry, so a recycled row
        // reports the ride it currently shows.
        holder.itemView.setOnClickListener(v -> itemClicks.onNext(rhi));

        VHItem item = (VHItem) holder;

        // Each text is cleared when its value is null, so a recycled row does not keep text from
        // the entry it showed before.
        if (rhi.getOriginFormattedAddress() != null)
            item.tvOrigin.setText(rhi.getOriginFormattedAddress());
        else
            item.tvOrigin.setText("");

        if (rhi.getDestinationFormattedAddress() != null)
            item.tvDestination.setText(rhi.getDestinationFormattedAddress());
        else
            item.tvDestination.setText("");

        if (rhi.getTitle() != null)
            item.tvRideTitle.setText(rhi.getTitle());
        else
            item.tvRideTitle.setText("");

    }

    @Override
    public final int getItemCount() {
        // Reads the live size of the shared list, so an empty list shows no rows.
        return items.size();
    }

    public static final class VHItem extends RecyclerView.ViewHolder {

        protected AppCompatTextView tvOrigin;
        protected AppCompatTextView tvDestination;
        protected AppCompatTextView tvRideTitle;
        protected AppCompatImageView imgArrow;

        public VHItem(View itemView) {
            super(itemView);
            tvOrigin = (AppCompatTextView) itemView.findViewById(cab.tallano.passenger.R.id.item_ticket_ride_selection_origin_address);
            tvDestination = (AppCompatTextView) itemView.findViewById(cab.tallano.passenger.R.id.item_ticket_ride_selection_destination_address);
            tvRideTitle = (AppCompatTextView) itemView.findViewById(cab.tallano.passenger.R.id.item_ticket_ride_selection_title);
            imgArrow = (AppCompatImageView) itemView.findViewById(cab.tallano.passenger.R.id.item_ticket_ride_selection_arrow_iv);
        }

    }

}
