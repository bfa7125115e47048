/*
 * Drives the voucher list, whose one backing list holds real vouchers, shimmer placeholders or a
 * single empty-list marker at a given time. Callers switch state by calling addItems, addShimmers
 * or addEmptyListItem, and each clears the list before filling it and then redraws everything with
 * notifyDataSetChanged. getItemViewType works out each row's kind from the class or value of its
 * entry, onCreateViewHolder inflates the matching layout, and only voucher rows are bound to data.
 * A click on a row's copy button sends that voucher's promotion code to the OnClickCopy callback
 * given to the constructor.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.VoucherResponse;
import cab.snapp.passenger.helpers.BadgeHelper;
import cab.tallano.passenger.play.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter {

    // View types; shimmer and empty-list entries are stored in the list as these Integer values
    private static final int VIEW_TYPE_SHIMMER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_EMPTY_LIST = 3;

    /**
     * Receives the promotion code when a row's copy button is tapped.
     */
    private final OnClickCopy onClick;
    /**
     * Typed as Object because it mixes VoucherResponse entries with Integer markers; the
     * copy-button listeners of VoucherViewHolder read it at click time.
     */
    private ArrayList<Object> voucherItems = new ArrayList<>();

    interface OnClickCopy {
        void onCopy(String promotionCode);
    }

    public VoucherAdapter(final OnClickCopy onClick) {
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        // Any view type other than item or shimmer, which in practice means the empty-list marker,
        // falls through to the empty-list layout.
        if (viewType == VIEW_TYPE_ITEM) {
            return new VoucherViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_voucher_center, parent, false));
        } else if (viewType == VIEW_TYPE_SHIMMER) {
            return new ShimmerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shimmer_voucher_center, parent, false));
        }
        return new EmptyListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_empty_list_voucher_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Shimmer and empty-list rows use fixed layouts, so only voucher rows need binding.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ((VoucherViewHolder) holder).bind((VoucherResponse) voucherItems.get(position));
        }
    }

    /**
     * Replaces shimmers or an empty marker with the given vouchers. An empty input list leaves
     * zero rows rather than the empty-list marker; showing that is a separate call.
     */
    public void addItems(final List<VoucherResponse> voucherResponseList) {
        voucherItems.clear();
        voucherItems.addAll(voucherResponseList);
        notifyDataSetChanged();
    }

    /**
     * For example, addShimmers(5) stores five Integer entries equal to VIEW_TYPE_SHIMMER, giving
     * five placeholder rows. A count of zero or less leaves the list empty.
     */
    public void addShimmers(final int numberOfShimmers) {
        voucherItems.clear();
        for (int i = 0; i < numberOfShimmers; i++) {
            voucherItems.add(VIEW_TYPE_SHIMMER);
        }
        notifyDataSetChanged();
    }

    public void addEmptyListItem() {
        voucherItems.clear();
        voucherItems.add(VIEW_TYPE_EMPTY_LIST);
        notifyDataSetChanged();
    }

    /**
     * Clears every entry, vouchers included, so it has the same effect as removeAllItems.
     */
    public void removeShimmers() {
        voucherItems.clear();
        notifyDataSetChanged();
    }

    public void removeAllItems() {
        voucherItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return voucherItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        if (voucherItems != null) {
            // The shimmer check compares the autoboxed Integer by value. The empty-list marker, or
            // any entry that is neither a voucher nor the shimmer value, falls through to the
            // empty-list type.
            if (voucherItems.get(position) instanceof VoucherResponse) {
                return VIEW_TYPE_ITEM;
            } else if (voucherItems.get(position).equals(VIEW_TYPE_SHIMMER)) {
                return VIEW_TYPE_SHIMMER;
            }
        }
        return VIEW_TYPE_EMPTY_LIST;
    }

    static class ShimmerViewHolder extends RecyclerView.ViewHolder {
        ShimmerViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }

    static class EmptyListViewHolder extends RecyclerView.ViewHolder {
        EmptyListViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }

    /**
     * Kept as an inner class so the click listener can read the adapter's voucherItems and
     * onClick.
     */
    class VoucherViewHolder extends RecyclerView.ViewHolder {

        ImageView voucherVentureIcon;
        TextView voucherVentureTitle;
        TextView voucherTitle;
        TextView voucherCode;
        TextView voucherCodeCopyBtn;
        TextView voucherTimeToUserDescription;
        AppCompatTextView voucherBadge;

        VoucherViewHolder(@NonNull final View itemView) {
            super(itemView);
            voucherVentureIcon = itemView.findViewById(cab.tallano.passenger.R.id.voucher_venture_icon);
            voucherVentureTitle = itemView.findViewById(cab.tallano.passenger.R.id.voucher_venture_title);
            voucherTitle = itemView.findViewById(cab.tallano.passenger.R.id.voucher_title);
            voucherCode = itemView.findViewById(cab.tallano.passenger.R.id.voucher_code);
            voucherCodeCopyBtn = itemView.findViewById(cab.tallano.passenger.R.id.voucher_code_copy_btn);
            voucherTimeToUserDescription = itemView.findViewById(cab.tallano.passenger.R.id.voucher_time_to_user_description);
            voucherBadge = itemView.findViewById(cab.tallano.passenger.R.id.voucher_badge);

            // Set once per holder but resolves the voucher when clicked, because a recycled holder
            // may show another row. Clicks are ignored for NO_POSITION or for an index already
            // past the end after the list was cleared.
            voucherCodeCopyBtn.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= voucherItems.size()) {
                    return;
                }
                Object item = voucherItems.get(position);
                if (item instanceof VoucherResponse) {
                    onClick.onCopy(((VoucherResponse) item).getPromotionCode());
                }
            });
        }

        void bind(final VoucherResponse voucherResponse) {
            voucherTitle.setText(voucherResponse.getBody());
            voucherCode.setText(voucherResponse.getPromotionCode());
            voucherTimeToUserDescription.setText(voucherResponse.getTimeToUse());
            voucherVentureTitle.setText(voucherResponse.getVentureTitle());
            // An inactive voucher gets a grey icon (saturation 0) at half opacity (alpha 128). The
            // active branch resets both, because a recycled holder may still carry the inactive
            // styling.
            if (voucherResponse.isActive()) {
                voucherVentureIcon.clearColorFilter();
                voucherVentureIcon.setImageAlpha(255);
            } else {
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                voucherVentureIcon.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                voucherVentureIcon.setImageAlpha(128);
            }
            Glide.with(itemView.getContext()).load(voucherResponse.getVentureIcon()).into(voucherVentureIcon);

            // The badge is hidden when absent, so a recycled row does not keep an earlier
            // voucher's badge. The text colour string goes through Color.parseColor, which throws
            // IllegalArgumentException if it cannot parse the string.
            if (voucherResponse.getBadge() != null) {
                voucherBadge.setVisibility(View.VISIBLE);
                voucherBadge.setText(voucherResponse.getBadge().getText());
                voucherBadge.setTextColor(Color.parseColor(voucherResponse.getBadge().getTextColor()));
                voucherBadge.setBackground(BadgeHelper.getBadgeBackground(
                        voucherResponse.getBadge().getBackgroundColor(),
                        itemView.getResources().getDimension(R.dimen.voucher_center_badge_corner_radius),
                        0
                ));
            } else {
                voucherBadge.setVisibility(View.GONE);
            }

            // Enabled state follows isActive, so inactive rows take the layout's disabled styling
            // and the disabled copy button does not respond to taps.
            voucherCode.setEnabled(voucherResponse.isActive());
            voucherCodeCopyBtn.setEnabled(voucherResponse.isActive());
            voucherTitle.setEnabled(voucherResponse.isActive());
            voucherVentureTitle.setEnabled(voucherResponse.isActive());
        }
    }
}
