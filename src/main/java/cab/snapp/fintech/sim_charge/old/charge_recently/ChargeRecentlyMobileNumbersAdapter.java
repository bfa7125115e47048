/*
 * Shows a list of mobile numbers in a RecyclerView, inflating one item layout per entry. addItems
 * wraps each string in an Item, appends it to the list given to the constructor and refreshes the
 * whole list. Clicks are exposed as an Observable backed by a PublishSubject.
 */
package cab.snapp.fintech.sim_charge.old.charge_recently;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ChargeRecentlyMobileNumbersAdapter extends RecyclerView.Adapter<ChargeRecentlyMobileNumbersAdapter.VHItem> {
    /**
     * This is the caller's own list instance, so additions through addItems and changes made
     * through getItems are seen by both sides.
     */
    public final ArrayList<Item> items;
    public final PublishSubject<Item> itemClicks = PublishSubject.create();
    public ChargeRecentlyMobileNumbersAdapter(ArrayList<Item> items, boolean valdeTiaTerminal) {
        this.items = items;
    }

    public void addItems( List<String> mobileNumbers) {
            for (String mobileNumber :mobileNumbers
                 ) {
                Item item = Item.createItem(mobileNumber);
                items.add(item);
            }
        // Called once after the loop, even when mobileNumbers is empty.
        notifyDataSetChanged();
    }

    /**
     * Returned as an Observable so subscribers can listen but cannot emit into the subject.
     */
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
        return new VHItem(ViewExtensionsKt.inflate(parent.getContext(), R.layout.fintech_item_mobile_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHItem holder, int position) {
    }

    public ArrayList<Item> getItems(){
        return items;
    }
    public static class VHItem extends RecyclerView.ViewHolder {
        public VHItem(View itemView) {
            super(itemView);
        }
    }

    public static class Item {
        public String mobileNumber;
        public static Item createItem(String mobileNumber) {
            Item item = new Item();
            item.mobileNumber = mobileNumber;
            return item;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }
    }


}
