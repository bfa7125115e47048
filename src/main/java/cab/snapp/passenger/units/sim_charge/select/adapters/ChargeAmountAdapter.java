/*
 * Shows charge amounts as selectable rows in a RecyclerView, with at most one highlighted. The
 * adapter keeps the amounts, the selected position (-1 for none) and a loading flag; every change
 * to these calls notifyDataSetChanged, so all rows are rebound, and each bind gets its amount,
 * whether it is selected, the listener and the flag. Taps are only reported to the listener with
 * position and amount; the highlight moves only when a caller calls setSelected. In loading mode
 * the list is replaced by placeholder values under a running shimmer and taps do nothing.
 */
package cab.snapp.passenger.units.sim_charge.select.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.snapputility.TallanoStringUtility;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ChargeAmountAdapter extends RecyclerView.Adapter<ChargeAmountAdapter.ViewHolder> {
    /**
     * The adapter's own list; setItems copies into it, so later changes to the caller's list do
     * not alter the rows.
     */
    private List<Long> items = new ArrayList<>();
    @Nullable
    private ItemSelectedListener itemSelectedListener;
    /**
     * -1 means nothing is selected, and hasSelection tests exactly that value.
     */
    private int selectedItem = -1;
    private boolean isInLoadingMode = false;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Selection is matched by position, not by amount, so it refers to whatever amount sits at
        // that index.
        viewHolder.bind(items.get(position), selectedItem == position, itemSelectedListener, isInLoadingMode);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Long> items) {
        this.items.clear();
        this.items.addAll(items);
        // clearSelection also calls notifyDataSetChanged, so the new items are shown without a
        // separate notify.
        clearSelection();
    }

    public void setSelected(int position) {
        selectedItem = position;
        notifyDataSetChanged();
    }

    public void setSelected(Long amount) {
        // indexOf compares Long values with equals, so setSelected(5000L) on [2000, 5000, 10000]
        // selects index 1; an amount not in the list leaves the selection unchanged.
        int index = items.indexOf(amount);
        if (index >= 0) setSelected(index);
    }

    public void setLoadingMode(boolean isLoading) {
        // Items are cleared in both cases, so turning loading off leaves an empty list until
        // setItems is called again.
        items.clear();
        // Loading fills nine values, 20000 through 20008, so the list shows nine rows.
        if (isLoading) {
            // placeholder items shown under the shimmer while loading
            for (int i = 20_000; i < 20_009; i++) {
                items.add((long) i);
            }
        }
        isInLoadingMode = isLoading;
        notifyDataSetChanged();
    }

    public boolean hasSelection() {
        return selectedItem != -1;
    }

    public void clearSelection() {
        selectedItem = -1;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(ItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public interface ItemSelectedListener {
        void onItemSelected(int position, Long chargePackage);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView amountTv;
        private TextView currencyTv;
        private ShimmerFrameLayout shimmerFrameLayout;
        private View shimmerContainer;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            amountTv = itemView.findViewById(cab.tallano.passenger.R.id.amount_tv);
            currencyTv = itemView.findViewById(cab.tallano.passenger.R.id.currency_tv);
            shimmerFrameLayout = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_view);
            shimmerContainer = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_container);
        }

        /**
         * Inflates without attaching to parent, since RecyclerView attaches the row itself.
         */
        public static ViewHolder from(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_charge_package_amount, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Holders are reused for different rows, so each branch sets shimmer, background and
         * colors explicitly; skipping one would leave the previous row's look.
         */
        public void bind(Long item, Boolean isSelected, @Nullable ItemSelectedListener listener, boolean isInLoadingState) {
            if (isInLoadingState){
                shimmerFrameLayout.startShimmer();
                shimmerContainer.setVisibility(View.VISIBLE);
            }
            else {
                shimmerFrameLayout.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
            }

            // The amount is formatted with the locale from LocaleHelper, so digit style and
            // grouping follow the active app locale.
            String formattedLong = TallanoStringUtility.formatLong(item, new Locale(LocaleHelper.getRealCurrentActiveLocaleString()));
            amountTv.setText(formattedLong);
            if (isSelected) {
                itemView.setBackgroundResource(R.drawable.bg_charge_amount_item_selected);
                currencyTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fintech_primary_color));
                amountTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fintech_primary_color));
            } else {
                itemView.setBackgroundResource(R.drawable.bg_charge_amount_item_default);
                currencyTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.carbon_gray));
                amountTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.carbon_gray));
            }

            // Position is read when the tap happens via getAdapterPosition, so it reflects the
            // row's current place; in loading mode the listener is removed so placeholders can't
            // be picked.
            if (!isInLoadingState){
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemSelected(getAdapterPosition(), item);
                    }
                });
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }
}
