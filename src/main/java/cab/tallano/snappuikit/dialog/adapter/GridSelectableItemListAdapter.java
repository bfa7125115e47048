/*
 * Shows strings as selectable grid cells and publishes the current selection through a
 * BehaviorRelay. The constructor wraps each string in a (text, selected) pair, all starting
 * unselected. onCreateViewHolder applies the theme's text appearance, margins and padding.
 * onBindViewHolder copies each flag into the selected state of the text and root views and
 * installs a click listener. A click rewrites itemList, refreshes every row and emits the (index,
 * text) pairs of the selected cells, which callers observe through itemSelect.
 */
package cab.tallano.snappuikit.dialog.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.utils.ExtensionsKt;

import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter using for passed list showing.
 */
public class GridSelectableItemListAdapter extends RecyclerView.Adapter<GridSelectableItemListAdapter.ViewHolder> {
    /**
     * Each entry pairs the shown text with its selected flag; entries are replaced with new Pair
     * objects rather than changed in place, because Pair fields are final.
     */
    public List<Pair<String, Boolean>> itemList = new ArrayList<>();
    /**
     * Receives a selection list on every click, plus one empty list on the first bind; as a
     * BehaviorRelay it replays the latest list to each new subscriber.
     */
    public BehaviorRelay<List<Pair<Integer, String>>> behaviorRelay;
    /**
     * When false, selecting a cell clears every other flag, and clicking the selected cell keeps
     * it selected; when true, clicks toggle cells independently.
     */
    public boolean multiSelection;

    /**
     * Set by the constructor so that the first bind emits an empty initial selection exactly once.
     */
    public boolean isFirstInitialization = false;


    public GridSelectableItemListAdapter(List<String> itemList, boolean multiSelection) {
        for (String s : itemList) {
            this.itemList.add(new Pair<>(s, false));
        }
        this.behaviorRelay = BehaviorRelay.create();
        this.multiSelection = multiSelection;

        isFirstInitialization = true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GridSelectableItemListAdapter.ViewHolder holder = new GridSelectableItemListAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_grid_list, parent, false));
        // Styling is applied only when a context with resources is available; otherwise the
        // inflated layout is used unchanged.
        if (holder.rootView.getContext() != null && holder.rootView.getContext().getResources() != null) {
            // Theme attributes take priority, and each dimension below falls back to a library
            // dimen when its attribute does not resolve.
            TypedValue itemTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.dialogListGridItemTextAppearance);
            if (itemTypedValue != null)
                ExtensionsKt.setTextAppearance(holder.textTv, itemTypedValue.resourceId);

            /////////////////////////Base---margin------------------
            TypedValue spaceXSmallTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.spaceXSmall);
            int spaceXSmallValue;
            if (spaceXSmallTypedValue != null)
                spaceXSmallValue = holder.rootView.getContext().getResources().getDimensionPixelSize(spaceXSmallTypedValue.resourceId);
            else
                spaceXSmallValue = holder.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_xsmall);

            // The margin goes on the cell's own layout params, so neighbouring cells end up
            // separated by twice the xsmall value.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            layoutParams.setMargins(spaceXSmallValue, spaceXSmallValue, spaceXSmallValue, spaceXSmallValue);
            holder.rootView.setLayoutParams(layoutParams);


            TypedValue spaceLargeTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.spaceLarge);
            int spaceLargeValue;
            if (spaceLargeTypedValue != null)
                spaceLargeValue = holder.rootView.getContext().getResources().getDimensionPixelSize(spaceLargeTypedValue.resourceId);
            else
                spaceLargeValue = holder.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_padding_standard);

            // Relative padding keeps start and end correct in right-to-left layouts.
            holder.rootView.setPaddingRelative(
                    spaceLargeValue,
                    spaceLargeValue,
                    spaceLargeValue,
                    spaceLargeValue
            );

        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Positions beyond the list are not bound, so the holder keeps its previous content.
        if (itemList != null && !itemList.isEmpty() && itemList.size() > position) {
            final Pair<String, Boolean> item = itemList.get(position);
            // A null entry gets blank text and no click listener.
            if (item == null) {
                holder.textTv.setText("");
                return;
            }
            if (item.first != null)
                holder.textTv.setText(item.first);
            if (item.second != null) {
                holder.textTv.setSelected(item.second);
                holder.rootView.setSelected(item.second);
            }
            // The listener rebuilds the whole selection on every click from itemList, using the
            // holder's current adapter position rather than the bound position.
            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<Pair<Integer, String>> selectedItemList = new ArrayList<>();
                    for (int i = 0; i < itemList.size(); i++) {
                        Pair<String, Boolean> current = itemList.get(i);
                        if (current == null)
                            continue;
                        if (current.second == null)
                            continue;

                        // Example in single mode: with cells A, B, C and B selected, clicking C
                        // clears all three flags, sets C and emits [(2, C)]. Example in multi
                        // mode: with A and B selected, clicking B unselects it and emits [(0, A)].
                        if (i == holder.getAdapterPosition()) {
                            // In multi mode, clicking a selected cell unselects it, and that cell
                            // is left out of the emitted list.
                            if (current.second && multiSelection) {
                                itemList.set(i, new Pair<>(item.first, false));
                            } else {
                                // Single mode clears every flag, including those at indices
                                // already visited, before marking the clicked cell.
                                if (!multiSelection) {
                                    for (int j = 0; j < itemList.size(); j++) {
                                        Pair<String, Boolean> other = itemList.get(j);
                                        if (other != null && other.second != null)
                                            itemList.set(j, new Pair<>(other.first, false));
                                    }
                                }
                                itemList.set(i, new Pair<>(item.first, true));

                                if (item.first != null) {
                                    if (!multiSelection)
                                        selectedItemList.clear();
                                    selectedItemList.add(new Pair<>(i, item.first));
                                }
                            }

                            // Refreshes all rows, because flags of other cells may have changed.
                            notifyDataSetChanged();
                        } else {
                            // Only multi mode reports selected cells other than the clicked one,
                            // so single mode emits at most the clicked cell.
                            if (current.second && current.first != null && multiSelection)
                                selectedItemList.add(new Pair<>(i, current.first));
                        }
                    }
                    if (behaviorRelay != null) {
                        behaviorRelay.accept(selectedItemList);
                    }
                }
            };

            holder.rootView.setOnClickListener(listener);
            // The first bind pushes an empty list so that subscribers start with a defined
            // selection.
            if (isFirstInitialization && behaviorRelay != null) {
                behaviorRelay.accept(new ArrayList<>());
                isFirstInitialization = false;
            }
        }
    }


    /**
     * Holds the cell root, which carries the click listener and the selected state, together with
     * its text view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public MaterialTextView textTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            textTv = itemView.findViewById(R.id.item_dialog_grid_list_tv);

        }
    }


    @Nullable
    public Observable<List<Pair<Integer, String>>> itemSelect() {
        // hide exposes the relay as an Observable, so callers can subscribe but cannot push
        // values.
        return behaviorRelay == null ? null : behaviorRelay.hide();
    }
}
