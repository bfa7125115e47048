/*
 * Shows the voucher categories as selectable rows, or shimmer placeholders while they load. Its
 * list holds either VoucherCategoryResponse entries or Integer markers, and the entry's class
 * decides each row's view type. selectedItemPosition decides which row is drawn with the selected
 * colour and icon. A tap reports the category id and position through OnSelectVoucherCategory, but
 * only after setSelectable(true). The highlight moves only when setSelectedItem is called.
 * setSelectedItem uses the RecyclerView saved in onAttachedToRecyclerView, so the adapter must be
 * attached before that call.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.core.data.model.responses.VoucherCategoryResponse;
import cab.tallano.passenger.play.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VoucherCategoryAdapter extends RecyclerView.Adapter {
    private static final int VIEW_TYPE_SHIMMER = 1;
    private static final int VIEW_TYPE_ITEM = 2;

    /**
     * Saved on attach so setSelectedItem can scroll to the new selection.
     */
    private RecyclerView recyclerView;

    interface OnSelectVoucherCategory {
        void onSelect(long categoryId, int position);
    }

    private final OnSelectVoucherCategory onSelectVoucherCategory;
    /**
     * Starts false, so taps are ignored until setSelectable(true) is called.
     */
    private boolean selectable;
    private ArrayList<Object> voucherCategories = new ArrayList<>();
    /**
     * Starts at 0, so the first row is drawn as selected. addItems does not reset it.
     */
    private int selectedItemPosition = 0;

    public VoucherCategoryAdapter(final OnSelectVoucherCategory onSelectVoucherCategory) {
        this.onSelectVoucherCategory = onSelectVoucherCategory;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        // Every non-item view type uses the shimmer layout, because the list holds no other kind
        // of entry.
        if (viewType == VIEW_TYPE_SHIMMER) {
            return new ShimmerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shimmer_voucher_category, parent, false));
        }
        return new VoucherCategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_voucher_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ((VoucherCategoryViewHolder) holder).bind((VoucherCategoryResponse) voucherCategories.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return voucherCategories.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Any entry that is not a category, such as the -1 markers from addShimmers, is treated as
        // a shimmer.
        if (voucherCategories != null && voucherCategories.get(position) instanceof VoucherCategoryResponse) {
            return VIEW_TYPE_ITEM;
        }
        return VIEW_TYPE_SHIMMER;
    }

    public void addItems(final List<VoucherCategoryResponse> voucherCategoryResponseList) {
        voucherCategories.clear();
        voucherCategories.addAll(voucherCategoryResponseList);
        notifyDataSetChanged();
    }

    public void addShimmers(final int numberOfShimmers) {
        voucherCategories.clear();
        for (int i = 0; i < numberOfShimmers; i++) {
            // Only the marker's class matters here: an Integer is not a VoucherCategoryResponse,
            // so the row renders as a shimmer.
            voucherCategories.add(-1);
        }
        notifyDataSetChanged();
    }

    public void removeShimmers() {
        voucherCategories.clear();
        notifyDataSetChanged();
    }

    /**
     * The old position is kept in temp so both rows rebind. For example, moving from 0 to 2
     * notifies rows 0 and 2: row 0 redraws with the deselected colour and icon and row 2 with the
     * selected ones, and then the list scrolls to 2.
     */
    public void setSelectedItem(final int position) {
        int temp = selectedItemPosition;
        selectedItemPosition = position;
        notifyItemChanged(temp);
        notifyItemChanged(selectedItemPosition);
        recyclerView.smoothScrollToPosition(selectedItemPosition);
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }

    static class ShimmerViewHolder extends RecyclerView.ViewHolder {
        ShimmerViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }

    class VoucherCategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCategoryIcon;
        TextView tvCategoryTitle;

        VoucherCategoryViewHolder(@NonNull final View itemView) {
            super(itemView);
            ivCategoryIcon = itemView.findViewById(cab.tallano.passenger.R.id.item_voucher_category_icon);
            tvCategoryTitle = itemView.findViewById(cab.tallano.passenger.R.id.item_voucher_category_title);
            // Each holder applies the elevation once, when it is created, from a dimension
            // resource.
            ViewCompat.setElevation(itemView, itemView.getResources().getDimension(R.dimen.voucher_center_category_elevation));

            // Reports the row's current adapter position and its category's id. It does not update
            // selectedItemPosition; the highlight changes only through setSelectedItem.
            itemView.setOnClickListener(v -> {
                if (selectable) {
                    onSelectVoucherCategory.onSelect(((VoucherCategoryResponse) voucherCategories.get(getAdapterPosition())).getId(), getAdapterPosition());
                }
            });
        }

        void bind(final VoucherCategoryResponse voucherCategoryResponse) {

            final int finalColor;
            final String finalIconUrl;
            // Compares this holder's adapter position with selectedItemPosition to choose both the
            // title colour and which icon URL to load.
            if (getAdapterPosition() == selectedItemPosition) {
                finalColor = itemView.getResources().getColor(R.color.voucher_selected_category_color);
                finalIconUrl = voucherCategoryResponse.getSelectedIcon();
            } else {
                finalColor = itemView.getResources().getColor(R.color.voucher_deselected_category_color);
                finalIconUrl = voucherCategoryResponse.getDeselectedIcon();
            }
            itemView.setSelected(getAdapterPosition() == selectedItemPosition);

            // Both branches set the title's start margin, with a smaller one next to an icon and a
            // larger one without. This keeps a recycled row from keeping the margin of its
            // previous category.
            if (finalIconUrl != null) {
                ivCategoryIcon.setVisibility(View.VISIBLE);
                ((ConstraintLayout.LayoutParams) tvCategoryTitle.getLayoutParams()).setMarginStart((int) tvCategoryTitle.getResources().getDimension(R.dimen.margin_very_small));
                Glide.with(itemView.getContext()).load(finalIconUrl).into(ivCategoryIcon);
            } else {
                ivCategoryIcon.setVisibility(View.GONE);
                ((ConstraintLayout.LayoutParams) tvCategoryTitle.getLayoutParams()).setMarginStart((int) tvCategoryTitle.getResources().getDimension(R.dimen.margin_medium_low));
            }
            tvCategoryTitle.setTextColor(finalColor);
            tvCategoryTitle.setText(voucherCategoryResponse.getTitle());
        }
    }
}
