/*
 * Backs a RecyclerView list of charge amounts held as Long values, tracking one selected row by
 * position and a loading flag. setItems replaces the list and drops any selection, and
 * setLoadingMode swaps in placeholder values. Selection is set by position or by amount, and every
 * change ends with notifyDataSetChanged.
 */
package cab.snapp.fintech.sim_charge.select.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

import java.util.ArrayList;
import java.util.List;

public class ChargeAmountAdapter extends RecyclerView.Adapter<ChargeAmountAdapter.ViewHolder>{

    /**
     * Position of the selected row, with -1 meaning none; hasSelection and clearSelection rely on
     * this sentinel.
     */
    public int selectedItem = -1;
    public boolean isInLoadingMode = false;
    public ItemSelectedListener itemSelectedListener;
    public List<Long> items = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The selected flag is true only where position equals selectedItem, so at most one row is
        // marked.
        holder.bind(items.get(position), selectedItem == position, itemSelectedListener, isInLoadingMode);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show here; the redraw comes from clearSelection.
     */
    public void setItems(List<Long> items) {
        this.items.clear();
        this.items.addAll(items);
        clearSelection();
    }

    public void setLoadingMode(boolean isEnable) {
        // Items are cleared in both cases, so turning loading mode off leaves an empty list until
        // setItems is called.
        items.clear();
        if (isEnable) {
            // placeholder items shown while the real amounts are loading
            for (int i = 20000; i < 20009; i++) {
                items.add((long)i);
            }
        }
        isInLoadingMode = isEnable;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(ItemSelectedListener selectedListener) {
        this.itemSelectedListener = selectedListener;
    }

    public void setSelected(int position) {
        this.selectedItem = position;
        notifyDataSetChanged();
    }

    public void setSelected(Long amount) {
        // indexOf matches by Long.equals, so a repeated amount selects its first position and an
        // absent amount leaves the selection as it was.
        int position = items.indexOf(amount);
        if (position > -1) {
            setSelected(position);
        }
    }

    public void clearSelection() {
        selectedItem = -1;
        notifyDataSetChanged();
    }

    public boolean hasSelection() {
        return selectedItem != -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static ViewHolder from(ViewGroup parent) {
            return new ViewHolder(ViewExtensionsKt.inflate(parent.getContext(),
                    R.layout.fintech_item_charge_package_amount
                    , parent, false));
        }

        public void bind(Long item,
                         Boolean selected,
                         ItemSelectedListener selectedListener,
                         boolean loadingMode
        ) {
        }
    }

    public interface ItemSelectedListener {
        void onItemSelected(int selected, Long item);
    }
}
