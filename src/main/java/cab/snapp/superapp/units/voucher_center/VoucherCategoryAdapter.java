/*
 * Shows voucher categories as chips in a RecyclerView, with shimmer placeholders while they load,
 * and tracks a single selected chip. The backing list mixes VoucherCategoryResponse entries with
 * Integer -1 shimmer markers, and getItemViewType maps categories to 2 and everything else to 1. A
 * tap on a category chip moves the selection when selectable is set, then reports the category id
 * and position to OnSelectVoucherCategory. Selection is stored as the index selectedItemPosition;
 * changing it rebinds the old and new rows and scrolls to the new one through the RecyclerView
 * captured on attach.
 */
package cab.snapp.superapp.units.voucher_center;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.extensions.ViewExtensionsKt;
import cab.snapp.snappuikit.utils.ExtensionsKt;
import cab.tallano.superapp.R;
import cab.snapp.superapp.data.network.voucher_center.VoucherCategoryResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

public class VoucherCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> voucherCategories = new ArrayList<>();
    public final OnSelectVoucherCategory onSelectVoucherCategory;
    /**
     * When false, taps still reach the listener but the checked chip does not move.
     */
    public boolean selectable;
    /**
     * Captured in onAttachedToRecyclerView and used by setSelectedItem to scroll; null until the
     * adapter is attached.
     */
    public RecyclerView recyclerView;
    /**
     * Index of the checked chip; it starts at 0 so the first category begins selected, and it is
     * not reset when the items are replaced.
     */
    public int selectedItemPosition = 0;

    public VoucherCategoryAdapter(OnSelectVoucherCategory onSelectVoucherCategory) {
        this.onSelectVoucherCategory = onSelectVoucherCategory;
    }

    public void removeShimmers() {
        voucherCategories.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<VoucherCategoryResponse> list) {
        voucherCategories.clear();
        voucherCategories.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void addShimmers(int count) {
        voucherCategories.clear();
        for (int i = 0; i < count; i++) {
            // The marker value itself is never read; getItemViewType only checks that an entry is
            // not a category.
            voucherCategories.add(-1);
        }
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return voucherCategories.size();
    }

    // 2: category, 1: shimmer
    @Override public int getItemViewType(int position) {
        if (voucherCategories != null) {
            if (voucherCategories.get(position) instanceof VoucherCategoryResponse) {
                return 2;
            } else {
                return 1;
            }
        }
        return 1;
    }

    @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            // Each bind recomputes selected and checked from selectedItemPosition, which is how
            // the notifyItemChanged calls in setSelectedItem move the highlight.
            VoucherCategoryViewHolder voucherCategoryViewHolder = (VoucherCategoryViewHolder) holder;
            VoucherCategoryResponse response = (VoucherCategoryResponse) voucherCategories.get(position);
            // Theme colorOnSurface, applied as a span over the title text in both branches below.
            int colorAttribute = ExtensionsKt.getColorFromAttribute(voucherCategoryViewHolder.itemView.getContext(), R.attr.colorOnSurface);

            ((Chip) voucherCategoryViewHolder.itemView).setSelected(voucherCategoryViewHolder.getAdapterPosition() == selectedItemPosition);
            ((Chip) voucherCategoryViewHolder.itemView).setChecked(voucherCategoryViewHolder.getAdapterPosition() == selectedItemPosition);
            // With an icon, the chip text is set inside the load callback rather than right away.
            if (response.getSelectedIcon() != null) {
                int iconSize = ExtensionsKt.getDimenFromAttribute(voucherCategoryViewHolder.itemView.getContext(), R.attr.iconSizeXSmall);
                Glide.with(voucherCategoryViewHolder.itemView.getContext())
                     .asBitmap()
                     .load(response.getSelectedIcon())
                     .into(new CustomTarget<Bitmap>(iconSize, iconSize) {
                         @Override public void onResourceReady(@NonNull Bitmap resource,
                                                               @Nullable Transition<? super Bitmap> transition) {
                             Chip chip = (Chip) voucherCategoryViewHolder.itemView;
                             // The color span starts at 3 and the image span covers 0 to 1, so
                             // only the title takes colorOnSurface; for example, a six-letter
                             // title gives a length of 9 and a color span from 3 to 9.
                             SpannableString spannableString = new SpannableString("   " + response.getTitle());
                             spannableString.setSpan(new ForegroundColorSpan(colorAttribute), 3, spannableString.length()
                                     , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                             spannableString.setSpan(new CenteredImageSpan(voucherCategoryViewHolder.itemView.getContext(),
                                                                                 resource, null), 0,
                                                           1,
                                                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                             chip.setText(spannableString);
                         }

                         @Override public void onLoadCleared(@Nullable Drawable placeholder) {

                         }
                     });
            } else {
                Chip chip = (Chip) voucherCategoryViewHolder.itemView;
                // Without an icon, the whole title is colored, from 0 to its length.
                SpannableString spannableString = new SpannableString(response.getTitle());
                spannableString.setSpan(new ForegroundColorSpan(colorAttribute), 0, spannableString.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                chip.setText(spannableString);
            }
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shimmer type gets its own layout; every other type is a bare chip used as the item
        // view itself, which is why binding casts itemView to Chip.
        if (viewType == 1) {
            return new ShimmerViewHolder(ViewExtensionsKt.inflate(parent.getContext(), R.layout.super_app_item_shimmer_voucher_category, parent, false));
        } else {
            return new VoucherCategoryViewHolder(ViewExtensionsKt.inflate(parent.getContext(), R.layout.super_app_chip, parent, false));
        }
    }

    public static class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Notifies both the old and the new position so each rebinds with its updated checked state;
     * if they are equal, the same row is notified twice. Must be called after the adapter is
     * attached, because it scrolls through recyclerView.
     */
    public void setSelectedItem(int position) {
        int lastItemPosition = selectedItemPosition;
        selectedItemPosition = position;
        notifyItemChanged(lastItemPosition);
        notifyItemChanged(selectedItemPosition);
        recyclerView.smoothScrollToPosition(selectedItemPosition);
    }

    public class VoucherCategoryViewHolder extends RecyclerView.ViewHolder {
        public VoucherCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(view -> {
                // A tap while the row has no position (the list is being refreshed) is ignored.
                if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Guards the casts below, so only a category entry at the tapped position is acted
                // on.
                if (voucherCategories.get(getBindingAdapterPosition()) instanceof VoucherCategoryResponse) {
                    // Selection is applied before the listener call, so by the time the listener
                    // runs, selectedItemPosition already holds the tapped position.
                    if (selectable) {
                        setSelectedItem(getBindingAdapterPosition());
                    }
                    if (onSelectVoucherCategory != null) {
                        VoucherCategoryResponse voucherCategoryResponse = (VoucherCategoryResponse) voucherCategories.get(getBindingAdapterPosition());
                        onSelectVoucherCategory.onSelect(voucherCategoryResponse.getId(), getBindingAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped category's id and its adapter position.
     */
    public interface OnSelectVoucherCategory {
        void onSelect(long id, int position);
    }


}
