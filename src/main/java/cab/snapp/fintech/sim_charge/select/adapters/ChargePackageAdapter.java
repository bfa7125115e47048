/*
 * Backs a RecyclerView list of ChargePackage items, inflating one row layout per item and keeping
 * a listener for chosen packages. The setData overloads replace the list contents, and the
 * setSelectedItem overloads find an item and redraw the whole list.
 */
package cab.snapp.fintech.sim_charge.select.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.charge.ChargePackage;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

import java.util.ArrayList;
import java.util.List;

public class ChargePackageAdapter extends RecyclerView.Adapter<ChargePackageAdapter.ViewHolder>{

    public ItemSelectedListener itemSelectedListener;
    public List<ChargePackage> items = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Both overloads clear the list and copy the given elements into the adapter's own list, so
     * later changes to the caller's list do not show here.
     */
    public void setData(List<ChargePackage> items, int selected) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setData(List<ChargePackage> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setOnItemSelectListener(ItemSelectedListener selectedListener) {
        this.itemSelectedListener = selectedListener;
    }

    /**
     * Redraws every row through notifyDataSetChanged; the position argument is not stored
     * anywhere.
     */
    public void setSelectedItem(int position) {
        notifyDataSetChanged();
    }

    public void setSelectedItem(ChargePackage item) {
        // indexOf compares with ChargePackage.equals, so the first equal item is used, and an item
        // not in the list causes no redraw.
        int position = items.indexOf(item);
        if (position > -1) {
            setSelectedItem(position);
        }
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static ViewHolder from(ViewGroup parent) {
            return new ViewHolder(ViewExtensionsKt.inflate(parent.getContext(), R.layout.fintech_item_charge_package, parent, false));
        }

        public void bind(ChargePackage item, Boolean selected, ItemSelectedListener selectedListener) {
        }
    }

    /**
     * Callback for a chosen package, carrying both its position in the list and the item itself.
     */
    public interface ItemSelectedListener {
        void onItemSelected(int selectedPosition, ChargePackage item);
    }
}
