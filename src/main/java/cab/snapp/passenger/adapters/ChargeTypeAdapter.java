/*
 * Shows charge packages as a list, one row per package titled with its Persian type, and publishes
 * the tapped row's item on a subject. addItems wraps each package in an Item, appends it to the
 * list and redraws everything. The list given to the constructor is the one shown and changed, so
 * it stays shared with the caller.
 */
package cab.snapp.passenger.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.play.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists charge packages by their Persian name; a tapped row goes out on {@link #getItemClicks()}.
 */
public class ChargeTypeAdapter extends RecyclerView.Adapter<ChargeTypeAdapter.VHItem> {
    /**
     * Held by reference: a change the caller makes outside addItems shows only after the adapter
     * is notified.
     */
    public final ArrayList<Item> items;
    /**
     * A PublishSubject sends each click only to those subscribed at that moment, and nothing is
     * replayed to later subscribers.
     */
    public final PublishSubject<Item> itemClicks = PublishSubject.create();

    public ChargeTypeAdapter(ArrayList<Item> items) {
        this.items = items;
    }

    public void addItems(List<ChargePackage> chargePackages) {
        for (ChargePackage chargePackage : chargePackages) {
            items.add(Item.createItem(chargePackage));
        }
        // Redraws every row, not only the appended range.
        notifyDataSetChanged();
    }

    public Observable<Item> getItemClicks() {
        return itemClicks;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VHItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_package, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHItem holder, int position) {
        Item item = items.get(position);
        holder.titleTextView.setText(item.getChargePackage().getPersianType());
        // A new listener is set on each bind and captures this position's item, so a recycled view
        // reports the item it now shows.
        holder.itemView.setOnClickListener(v -> itemClicks.onNext(item));
    }

    public static class VHItem extends RecyclerView.ViewHolder {
        final TextView titleTextView;

        public VHItem(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.package_title_tv);
        }
    }

    public static class Item {
        private ChargePackage chargePackage;

        public static Item createItem(ChargePackage chargePackage) {
            Item item = new Item();
            item.chargePackage = chargePackage;
            return item;
        }

        public ChargePackage getChargePackage() {
            return chargePackage;
        }
    }
}
