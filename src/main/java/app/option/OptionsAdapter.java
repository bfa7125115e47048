/*
 * Shows the ride options as RecyclerView rows, and each item's view type is its layout resource
 * id, which picks the holder that draws it. Holders get lambdas that read the listener fields at
 * the moment a row reports, so a listener set after the rows exist still takes effect. The adapter
 * remembers which item each holder last bound, so that attach and detach can hand that same item
 * back to the holder.
 */
package app.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.databinding.ItemRalviRenSwitchCellBinding;
import app.databinding.ItemRalviRenWarningShimmerBinding;
import app.databinding.ItemRideDynamicOptionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The ride options' rows, each drawn by the holder of its item's view type (its layout). The
 * switches, checkboxes, option cells, their end buttons and read-only rows report to the listeners
 * set here.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<RalviRenViewHolder> {

    /**
     * Public, and getRecyclerItems returns it as is, so changes made to it from outside reach the
     * adapter without any notify call.
     */
    public List<RalviRenItem> items = new ArrayList<>();

    /**
     * Maps each holder to the item it last bound. The weak keys let a holder the recycler has
     * dropped leave the map without any removal step here.
     */
    private final Map<RalviRenViewHolder, RalviRenItem> bound = new WeakHashMap<>();

    /**
     * Every listener starts as a no-op, so a row that reports before its setter is called does
     * nothing and does not fail.
     */
    private Function2<Boolean, OptionSwitchCellData, Unit> onSwitchChange = (checked, data) -> Unit.INSTANCE;

    private Function2<Boolean, OptionCheckBoxData, Unit> onCheckBoxChange = (checked, data) -> Unit.INSTANCE;

    private Function1<OptionButtonCellData, Unit> buttonCellItemClickListener = data -> Unit.INSTANCE;

    private Function1<OptionButtonCellData, Unit> buttonCellButtonClickListener = data -> Unit.INSTANCE;

    private Function1<String, Unit> readOnlyClickListener = eventKey -> Unit.INSTANCE;

    public List<RalviRenItem> getRecyclerItems() {
        return items;
    }

    public void setRecyclerItems(List<RalviRenItem> recyclerItems) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter.
        // The whole list is then redrawn.
        items = new ArrayList<>(recyclerItems);
        notifyDataSetChanged();
    }

    public void addItems(List<? extends RalviRenItem> newItems) {
        // Appends to the current list, and the rows already shown are redrawn as well.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Drops the placeholder rows that stand while the options load. */
    public void removeShimmerItems() {
        // Drops all four placeholder kinds in one pass, and the remaining rows keep their order.
        items.removeIf(item -> item instanceof ShimmerOptionItem || item instanceof ShimmerHeaderItem
                || item instanceof ShimmerFooterItem || item instanceof ShimmerRowItem);
        notifyDataSetChanged();
    }

    public void setOnSwitchChange(Function2<Boolean, OptionSwitchCellData, Unit> listener) {
        onSwitchChange = listener;
    }

    public void setOnCheckBoxChange(Function2<Boolean, OptionCheckBoxData, Unit> listener) {
        onCheckBoxChange = listener;
    }

    public Function1<OptionButtonCellData, Unit> getButtonCellItemClickListener() {
        return buttonCellItemClickListener;
    }

    public void setButtonCellItemClickListener(Function1<OptionButtonCellData, Unit> listener) {
        buttonCellItemClickListener = listener;
    }

    public Function1<OptionButtonCellData, Unit> getButtonCellButtonClickListener() {
        return buttonCellButtonClickListener;
    }

    public void setButtonCellButtonClickListener(Function1<OptionButtonCellData, Unit> listener) {
        buttonCellButtonClickListener = listener;
    }

    public Function1<String, Unit> getReadOnlyClickListener() {
        return readOnlyClickListener;
    }

    public void setReadOnlyClickListener(Function1<String, Unit> listener) {
        readOnlyClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's VIEW_TYPE is a layout id, and onCreateViewHolder relies on that for its
        // plain inflate.
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RalviRenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The switch, warning and shimmer option rows use generated bindings, so they must be
        // matched before the plain inflate below.
        if (viewType == OptionSwitchCellItem.Companion.getVIEW_TYPE()) {
            return new SwitchOptionViewHolder(ItemRalviRenSwitchCellBinding.inflate(inflater, parent, false),
                    (checked, data) -> onSwitchChange.invoke(checked, data));
        }
        if (viewType == WarningOptionItem.Companion.getVIEW_TYPE()) {
            return new WarningViewHolder(ItemRideDynamicOptionsBinding.inflate(inflater, parent, false));
        }
        if (viewType == ShimmerOptionItem.Companion.getVIEW_TYPE()) {
            return new ShimmerViewHolder(ItemRalviRenWarningShimmerBinding.inflate(inflater, parent, false));
        }
        // Inflating by viewType works only because every view type that reaches this point is a
        // layout resource id.
        View view = inflater.inflate(viewType, parent, false);
        if (viewType == ButtonCellItem.Companion.getVIEW_TYPE()) {
            return new ButtonCellViewHolder(view, data -> buttonCellItemClickListener.invoke(data),
                    data -> buttonCellButtonClickListener.invoke(data));
        }
        if (viewType == CheckBoxOptionItem.Companion.getVIEW_TYPE()) {
            // CheckBoxViewHolder casts its root view to CheckBox, so this layout's root must be a
            // CheckBox.
            return new CheckBoxViewHolder(view, (checked, data) -> onCheckBoxChange.invoke(checked, data));
        }
        if (viewType == SectionTitleItem.Companion.getVIEW_TYPE()) {
            return new SectionTitleViewHolder(view);
        }
        if (viewType == SectionHeaderItem.Companion.getVIEW_TYPE()) {
            return new SectionHeaderViewHolder(view);
        }
        // Any other view type, such as the divider's, gets a holder that binds nothing.
        return new StaticViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RalviRenViewHolder holder, int position) {
        RalviRenItem item = items.get(position);
        // Recorded before binding because attach and detach receive only the holder and look up
        // its item here.
        bound.put(holder, item);
        // The click action keeps the position as it was at this bind.
        holder.setReadOnlyClick(new OptionClickAction(this, position));
        holder.onBind(item);
    }

    /**
     * A row is joined once the layout pass that attached it is over: a switch reports its state when
     * joined, and the screen redraws the row on it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RalviRenViewHolder holder) {
        RalviRenItem item = bound.get(holder);
        if (item != null) {
            // Posting delays onAttach until the current layout pass is over.
            holder.itemView.post(() -> {
                // By the time the post runs, the row may have been detached or rebound to a
                // different item. In either case onAttach is skipped, and the item is compared by
                // reference.
                if (holder.itemView.isAttachedToWindow() && bound.get(holder) == item) {
                    holder.onAttach(item);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RalviRenViewHolder holder) {
        // A holder that was never bound has no entry here, so nothing is reported for it.
        RalviRenItem item = bound.get(holder);
        if (item != null) {
            holder.onDetach(item);
        }
    }
}
