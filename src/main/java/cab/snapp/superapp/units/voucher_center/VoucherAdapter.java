/*
 * Shows a voucher list in a RecyclerView where each row is a voucher, a loading shimmer or a
 * single empty-list placeholder. The backing list holds mixed objects: VoucherResponse entries for
 * real rows, and Integer markers 1 and 3 for shimmer and empty rows. getItemViewType maps each
 * entry to the view type that onCreateViewHolder and onBindViewHolder switch on. Every mutator
 * clears the list before adding and then calls notifyDataSetChanged, so the list holds one kind of
 * row at a time. Copy taps pass the voucher's promotion code to the OnClickCopy callback.
 */
package cab.snapp.superapp.units.voucher_center;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.extensions.ViewExtensionsKt;
import cab.snapp.snappuikit.utils.ExtensionsKt;
import cab.tallano.superapp.R;
import cab.snapp.superapp.data.network.home.BadgeResponse;
import cab.snapp.superapp.data.network.voucher_center.VoucherResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter {
    /**
     * Mixed-type backing list, also read by VoucherViewHolder's copy listener by position, so its
     * contents must match what was last notified to the RecyclerView.
     */
    public final ArrayList<Object> voucherItems = new ArrayList<>();
    /**
     * Receives the promotion code on copy-button taps; when null, taps are ignored.
     */
    public final OnClickCopy onClick;

    public VoucherAdapter(OnClickCopy onClick) {
        this.onClick = onClick;
    }

    /**
     * Clears every entry, not only shimmers, so any vouchers or the empty marker go too; it
     * behaves the same as removeAllItems.
     */
    public void removeShimmers() {
        voucherItems.clear();
        notifyDataSetChanged();
    }

    public void removeAllItems() {
        voucherItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the content with one Integer 3 marker, which getItemViewType reports as the
     * empty-list type, giving a single placeholder row.
     */
    public void addEmptyListItem() {
        voucherItems.clear();
        voucherItems.add(3);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with the given vouchers; the elements are copied into voucherItems, so
     * later adds or removes on the caller's list are not seen here.
     */
    public void addItems(List<VoucherResponse> list) {
        voucherItems.clear();
        voucherItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Fills the list with count Integer 1 markers, each shown as a shimmer row; a count of zero or
     * less leaves the list empty.
     */
    public void addShimmers(int count) {
        voucherItems.clear();
        for (int i = 0; i < count; i++) {
            voucherItems.add(1);
        }
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return voucherItems.size();
    }

    // 2: voucher, 1: shimmer, 3: empty list
    @Override public int getItemViewType(int position) {
        if (voucherItems != null) {
            if (voucherItems.get(position) instanceof VoucherResponse) {
                return 2;
            } else if (voucherItems.get(position).equals(1)) {
                return 1;
            }
        }
        return 3;
    }

    /**
     * Only voucher rows need binding, because shimmer and empty rows have static layouts. Holders
     * are recycled, so each view touched here is reset first: the extra-info and scratch views are
     * hidden, both chip groups are emptied, enabled state and alpha are set for both the active
     * and the inactive case, and the previous icon load is cleared.
     */
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            VoucherViewHolder voucherHolder = (VoucherViewHolder) holder;
            VoucherResponse response = (VoucherResponse) voucherItems.get(position);
            ViewExtensionsKt.gone(voucherHolder.binding.itemVoucherExtraInfoTv);
            ViewExtensionsKt.gone(voucherHolder.binding.voucherItemScratchTv);
            voucherHolder.binding.itemVoucherTitleTv.setText(response.getBody());
            voucherHolder.binding.itemVoucherCodeTv.setText(response.getPromotionCode());
            // Removes chips left from a previously bound voucher before this voucher's time and
            // badge chips are added.
            voucherHolder.binding.itemVoucherInfoCg.removeAllViews();
            if (!response.getTimeToUse().isEmpty()) {
                // Time-to-use text is '#'-separated with one chip per segment; for example
                // 'Weekdays#Before noon' gives two chips, and the empty middle segment from 'a##b'
                // is skipped.
                String[] vouchersTimeToUse = response.getTimeToUse().split("#");
                for (String timeToUse : vouchersTimeToUse) {
                    if (!timeToUse.isEmpty()) {
                        Chip chip = new Chip(voucherHolder.itemView.getContext());
                        chip.setText(timeToUse);
                        chip.setClickable(false);
                        chip.setCloseIconVisible(false);
                        // Chips follow the voucher's active flag, so an inactive voucher's chips
                        // render in the disabled state.
                        chip.setEnabled(response.isActive());
                        voucherHolder.binding.itemVoucherInfoCg.addView(chip);
                    }
                }
            }
            if (response.getBadge() != null) {
                BadgeResponse badge = response.getBadge();
                Chip chip = new Chip(voucherHolder.itemView.getContext());
                chip.setText(badge.getText());
                chip.setClickable(false);
                chip.setCloseIconVisible(false);
                // set background color
                int backgroundColor;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so an unparsable badge color falls back to the theme's colorOnSurfaceVariant
                // instead of failing the bind.
                try {
                    backgroundColor = Color.parseColor(badge.getBackgroundColor());
                } catch (IllegalArgumentException ignored) {
                    backgroundColor = ExtensionsKt.getColorFromAttribute(voucherHolder.itemView.getContext(),
                                                                         R.attr.colorOnSurfaceVariant);
                }
                chip.setChipBackgroundColor(ColorStateList.valueOf(backgroundColor));
                // set text color
                int textColor;
                // Same fallback scheme for the badge text color, using colorOnSurfaceMedium.
                try {
                    textColor = Color.parseColor(badge.getTextColor());
                } catch (IllegalArgumentException ignored) {
                    textColor = ExtensionsKt.getColorFromAttribute(voucherHolder.itemView.getContext(),
                                                                   R.attr.colorOnSurfaceMedium);
                }
                chip.setTextColor(textColor);
                voucherHolder.binding.itemVoucherInfoCg.addView(chip);
            }
            voucherHolder.binding.itemVoucherCodeTv.setEnabled(response.isActive());
            voucherHolder.binding.itemVoucherCopyCodeBtn.setEnabled(response.isActive());
            voucherHolder.binding.itemVoucherTitleTv.setEnabled(response.isActive());
            voucherHolder.binding.itemVoucherCopyArea.setEnabled(response.isActive());
            //change brightness
            if (response.isActive()) {
                // Both branches set alpha because the background drawable keeps the value from an
                // earlier bind of this recycled view.
                voucherHolder.binding.itemVoucherCopyArea.getBackground().setAlpha(38); //~15%
            } else {
                voucherHolder.binding.itemVoucherCopyArea.getBackground().setAlpha(255);
            }
            // Emptied here rather than in the load callback, so a recycled row does not show the
            // previous voucher's service chip while the new icon loads.
            voucherHolder.binding.itemVoucherServiceTypesCg.removeAllViews();
            int iconSize = ExtensionsKt.getDimenFromAttribute(voucherHolder.itemView.getContext(), R.attr.iconSizeXSmall);
            // Cancels this holder's previous icon request, so a late result for an earlier voucher
            // cannot add a chip to the rebound row.
            Glide.with(voucherHolder.itemView.getContext()).clear(voucherHolder.iconTarget);
            // The target is stored on the holder for the clear on the next bind. The service chip
            // is built only when the bitmap arrives, so a failed load leaves the service group
            // empty.
            voucherHolder.iconTarget = Glide.with(voucherHolder.itemView.getContext())
                 .asBitmap()
                 .load(response.getVentureIcon())
                 .into(new CustomTarget<Bitmap>(iconSize, iconSize) {
                     @Override public void onResourceReady(@NonNull Bitmap resource,
                                                           @Nullable Transition<? super Bitmap> transition) {
                         if (voucherHolder.binding != null) {
                             ColorMatrixColorFilter filter = null;
                             Chip chip = (Chip) LayoutInflater.from(voucherHolder.itemView.getContext())
                                                                      .inflate(R.layout.super_app_chip, voucherHolder.binding.itemVoucherServiceTypesCg, false);
                             // Inactive vouchers get a zero-saturation color matrix that turns the
                             // icon grayscale; active ones pass a null filter.
                             if (!response.isActive()) {
                                 ColorMatrix matrix = new ColorMatrix();
                                 matrix.setSaturation(0);
                                 filter = new ColorMatrixColorFilter(matrix);
                             }
                             chip.setCloseIconVisible(false);
                             // The three leading spaces reserve room for the icon: the image span
                             // replaces only the first character, index 0 to 1, leaving two spaces
                             // as a gap before the title.
                             SpannableString spannableString = new SpannableString("   " + response.getVentureTitle());
                             spannableString.setSpan(new CenteredImageSpan(voucherHolder.itemView.getContext(),
                                                                                 resource, filter), 0,
                                                           1,
                                                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                             chip.setText(spannableString);
                             chip.setClickable(false);
                             chip.setEnabled(response.isActive());
                             voucherHolder.binding.itemVoucherServiceTypesCg.addView(chip);
                         }
                     }

                     @Override public void onLoadCleared(@Nullable Drawable placeholder) {

                     }
                 });
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 inflates the voucher layout, type 1 the shimmer layout, and any other value the
        // empty-list layout, matching the values getItemViewType returns.
        if (viewType == 2) {
            return new VoucherViewHolder(cab.snapp.superapp.databinding.SuperAppItemVoucherCenterBinding.inflate(LayoutInflater.from(parent.getContext())
                                                                                                                         , parent, false));
        } else if (viewType == 1) {
            return new ShimmerViewHolder(cab.snapp.superapp.databinding.SuperAppItemShimmerVoucherCenterBinding.inflate(LayoutInflater.from(parent.getContext())
                                                                                                                              , parent, false));
        } else {
            return new EmptyListViewHolder(cab.snapp.superapp.databinding.SuperAppItemEmptyListVoucherCenterBinding.inflate(LayoutInflater.from(parent.getContext()),
                                                                                                                                  parent, false));
        }
    }

    public static class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerViewHolder(cab.snapp.superapp.databinding.SuperAppItemShimmerVoucherCenterBinding binding) {
            super(binding.getRoot());
        }
    }

    public static class EmptyListViewHolder extends RecyclerView.ViewHolder {
        public EmptyListViewHolder(@NonNull
                                   cab.snapp.superapp.databinding.SuperAppItemEmptyListVoucherCenterBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Declared as an inner class rather than a static one, so its copy listener can reach
     * voucherItems and onClick.
     */
    public class VoucherViewHolder extends RecyclerView.ViewHolder {
        public cab.snapp.superapp.databinding.SuperAppItemVoucherCenterBinding binding;
        /**
         * Pending Glide icon request for this row, replaced on each bind.
         */
        private CustomTarget<Bitmap> iconTarget;

        public VoucherViewHolder(@NonNull cab.snapp.superapp.databinding.SuperAppItemVoucherCenterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and looks up the row by position at tap time, so
            // it stays correct after recycling; NO_POSITION means the row is being updated, and
            // the tap is dropped.
            binding.itemVoucherCopyCodeBtn.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                if (onClick != null && position != RecyclerView.NO_POSITION) {
                    onClick.onCopy(((VoucherResponse) (voucherItems.get(position))).getPromotionCode());
                }
            });
        }
    }

    /**
     * Callback for copy taps, given the promotion code of the tapped voucher.
     */
    public interface OnClickCopy {
        void onCopy(String code);
    }

}
