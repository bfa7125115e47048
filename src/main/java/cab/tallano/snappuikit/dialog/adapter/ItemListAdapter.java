/*
 * Shows a list of strings as non-clickable bulleted rows, with substring filtering. itemList keeps
 * every string and filteredItemList holds what is displayed. Both start as the same list;
 * filterItems swaps filteredItemList for a new list, or back to itemList, and then refreshes the
 * view. getItemCount and onBindViewHolder read only filteredItemList.
 */
package cab.tallano.snappuikit.dialog.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.utils.ExtensionsKt;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter using for passed list showing.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {
    /**
     * Full source list that filterItems searches; nothing in this class changes its contents.
     */
    public List<String> itemList;
    /**
     * Shares the constructor's list until a non-empty filter replaces it with a separate list.
     */
    public List<String> filteredItemList;


    public ItemListAdapter(List<String> itemList) {
        this.itemList = itemList;
        this.filteredItemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_list, parent, false));

        if (holder.rootView.getContext() != null && holder.rootView.getContext().getResources() != null) {

            TypedValue itemTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.dialogListItemTextAppearance);
            if (itemTypedValue != null)
                ExtensionsKt.setTextAppearance(holder.textTv, itemTypedValue.resourceId);

        }

        return holder;
    }


    /**
     * Matching uses case-sensitive String.contains over the full list, so "ab" turns [Abc, cab]
     * into [cab]. A null or empty title restores the full list.
     */
    public void filterItems(String title) {
        if (title != null && !title.isEmpty() && filteredItemList != null) {
            ArrayList<String> temp = new ArrayList<>();
            for (String item : itemList) {
                if (item != null && item.contains(title)) {
                    temp.add(item);
                }
            }
            filteredItemList = temp;
        } else {
            filteredItemList = itemList;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return filteredItemList != null ? filteredItemList.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (filteredItemList != null && !filteredItemList.isEmpty() && filteredItemList.size() > position) {
            String item = filteredItemList.get(position);
            if (item != null)
                // Hard coded character used to add a better Bullet between items of the list.
                holder.textTv.setText("\u25CF " + item);
            else
                holder.textTv.setText("");

            // Rows are made non-clickable because this list only displays text.
            holder.rootView.setClickable(false);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public MaterialTextView textTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            textTv = itemView.findViewById(R.id.item_dialog_list_tv);
        }
    }
}
