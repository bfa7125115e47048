/*
 * Shows charge packages in a RecyclerView, each row resized to an equal share of the list's
 * measured width, with one row highlighted by a medium font and a rounded background. The selected
 * position starts at 0, so the first package is highlighted before any call. The adapter keeps the
 * RecyclerView it is attached to between onAttachedToRecyclerView and onDetachedFromRecyclerView
 * and uses it to size rows. Taps are passed to the listener; the highlight changes only through
 * setSelectedItem, which refreshes all rows.
 */
package cab.snapp.passenger.units.sim_charge.select.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.play.R;

import java.util.ArrayList;
import java.util.List;

public final class ChargePackageAdapter extends RecyclerView.Adapter<ChargePackageAdapter.ViewHolder> {
    private List<ChargePackage> items = new ArrayList<>();

    @Nullable
    private ItemSelectedListener itemSelectedListener;

    /**
     * Set while the adapter is attached and cleared on detach; onBindViewHolder reads it for the
     * width.
     */
    private RecyclerView recyclerView;

    /**
     * Starts at 0, so the first package is highlighted by default.
     */
    private int selectedItem = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.bind(items.get(position), position == selectedItem, itemSelectedListener);

        // split the list width evenly between the packages
        final RecyclerView list = recyclerView;
        // Posted so the list's measured width is read after layout; for a width of 900 with 3
        // packages each row gets 300, and integer division drops any remainder, so 1000 over 3
        // gives 333.
        list.post(() -> {
            // Checked inside the runnable because items may have changed before it runs, and an
            // empty list would divide by zero.
            if (items.isEmpty()) return;
            int itemWidth = list.getMeasuredWidth() / items.size();
            ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
            lp.width = itemWidth;
            viewHolder.itemView.setLayoutParams(lp);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Does not notify or change the selection; if the old selected position is past the new end,
     * no row is highlighted.
     */
    public void setData(List<ChargePackage> data) {
        items.clear();
        items.addAll(data);
    }

    public void setData(List<ChargePackage> data, int defaultPackage) {
        items.clear();
        items.addAll(data);
        // defaultPackage is taken as an index into data; as with the other setData, no refresh is
        // triggered here.
        selectedItem = defaultPackage;
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        notifyDataSetChanged();
    }

    public void setSelectedItem(ChargePackage chargePackage) {
        // Matches through ChargePackage.equals; a package not in the list leaves the selection
        // unchanged.
        int index = items.indexOf(chargePackage);
        if (index >= 0) setSelectedItem(index);
    }

    public void setOnItemSelectListener(ItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public interface ItemSelectedListener {
        void onItemSelected(int position, ChargePackage chargePackage);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        TextView packageTitleTextView;

        private ViewHolder(View itemView) {
            super(itemView);
            packageTitleTextView = itemView.findViewById(cab.tallano.passenger.R.id.package_title_tv);
        }

        public static ViewHolder from(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_charge_package, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Rows are reused, so both branches set the font and background; the title shown is the
         * value of getPersianType.
         */
        public void bind(ChargePackage item, Boolean isSelected, @Nullable ItemSelectedListener listener) {
            packageTitleTextView.setText(item.getPersianType());
            if (isSelected) {
                Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.iran_sans_mobile_medium);
                packageTitleTextView.setTypeface(typeface);
                packageTitleTextView.setBackgroundResource(R.drawable.bg_rounded_white);
            } else {
                Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.iran_sans_mobile);
                packageTitleTextView.setTypeface(typeface);
                packageTitleTextView.setBackground(null);
            }
            // The listener is set on every bind, and the position is read at tap time so it
            // reflects the row's current place.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(getAdapterPosition(), item);
                }
            });
        }
    }
}
