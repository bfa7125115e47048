/*
 * Lists SelectableItem titles, one text row per item, and reports each tap to the listener given
 * at construction. addItems swaps in a new list and redraws every row. Each holder sets its title
 * on bind and carries a click handler that looks up the tapped item by adapter position.
 */
package cab.snapp.passenger.adapters;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.listeners.SelectableItem;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.generic_item_select.SelectItemBottomSheetDialogFragment;

import java.util.ArrayList;

public final class ItemSelectAdapter extends RecyclerView.Adapter<ItemSelectAdapter.ItemSelectViewHolder> {
    /**
     * The list starts empty, so the adapter shows no rows before addItems is called. getItemCount
     * also returns 0 if a null list is passed in.
     */
    private ArrayList<? extends SelectableItem> items = new ArrayList<>();
    private final SelectItemBottomSheetDialogFragment.OnClickListener onItemSelectedListener ;

    @Override
    public final ItemSelectViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemSelectViewHolder(ViewExtensionsKt.inflate(parent.getContext(), R.layout.item_selectable, parent, false));
    }

    public ItemSelectAdapter(SelectItemBottomSheetDialogFragment.OnClickListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener ;
    }

    @Override
    public final void onBindViewHolder(ItemSelectViewHolder itemSelectViewHolder, int position) {
        // Rows follow the order of the list that addItems last set.
        itemSelectViewHolder.bind(items.get(position));
    }

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * The given list replaces the current one and is not appended, so every row is reported
     * changed.
     */
    public final void addItems(ArrayList<? extends SelectableItem> list) {
        items = list;
        notifyDataSetChanged();
    }

    final class ItemSelectViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ItemSelectViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // The position is read at click time. The pair holds the item and that position as a
            // long. Without a listener a tap does nothing.
            itemView.setOnClickListener(view -> {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelect(new Pair<>(items.get(getAdapterPosition()), (long) getAdapterPosition()));
                }
            });
        }

        /**
         * Only the title is shown, and the full item reaches the listener through the click pair.
         */
        public final void bind(SelectableItem selectableItem) {
            tvTitle.setText(selectableItem.getTitle());
        }
    }
}
