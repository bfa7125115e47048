/*
 * Shows a list of mobile charge purchases in a RecyclerView, where an item whose id is -1 is a
 * loading placeholder rather than a real record. addShimmers appends placeholders through
 * addItems, clearLastShimmer drops one from the tail, addItems appends records with a range-insert
 * notification, and clearData empties the list. onBindViewHolder switches each row between the
 * shimmer view and the filled-in content based on that id. The list given to the constructor is
 * stored and mutated in place, not copied.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.extensions.StringExtensionsKt;
import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.data.models.charge.ChargeHistoryInfo;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.play.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ChargeHistoryAdapter extends RecyclerView.Adapter<ChargeHistoryAdapter.VHItem> {

    private ArrayList<ChargeHistoryInfo> items;

    /**
     * The list may be null here; addItems creates one on demand, but getItemCount and
     * clearLastShimmer call it directly and so need it set.
     */
    public ChargeHistoryAdapter(ArrayList<ChargeHistoryInfo> items) {
        this.items = items;
    }

    public final ArrayList<ChargeHistoryInfo> getItems() {
        return items;
    }

    @Override
    public VHItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHItem(ViewExtensionsKt.inflate(parent.getContext(), R.layout.row_charge_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VHItem vh, int position) {
        // Without a context no resources or strings can be resolved, so the row is left as it is.
        Context context = vh.itemView.getContext();
        if (context == null) {
            return;
        }
        ChargeHistoryInfo historyInfo = items.get(position);
        // Id -1 is the placeholder mark set by addShimmers; such rows show only the shimmer image
        // and hide the real content.
        if (historyInfo.getId() == -1L) {
            ViewExtensionsKt.visible(vh.shimmerView);
            ViewExtensionsKt.gone(vh.containerView);
            vh.shimmerImage.setImageResource(R.drawable.ic_package_shimmer);
        } else {
            ViewExtensionsKt.gone(vh.shimmerView);
            ViewExtensionsKt.visible(vh.containerView);
            //Set data to UI
            SIMChargeOperator operator = historyInfo.getOperator();
            // With no operator the icon is made invisible, so it keeps its layout space, and the
            // background falls back to ash gray.
            if (operator != null) {
                ViewExtensionsKt.visible(vh.ivOperatorIcon);
                String url = operator.getActiveUrl();
                // When there is no URL, any pending Picasso load for this view is cancelled and
                // the image cleared, so a recycled row neither keeps nor later receives another
                // row's icon.
                if (url != null && !url.isEmpty())
                    Picasso.get()
                            .load(url)
                            .into(vh.ivOperatorIcon);
                else {
                    Picasso.get().cancelRequest(vh.ivOperatorIcon);
                    vh.ivOperatorIcon.setImageDrawable(null);
                }

                vh.bgView.setBackgroundColor(operator.getBackgroundColor());
            } else {
                ViewExtensionsKt.invisible(vh.ivOperatorIcon);
                vh.bgView.setBackgroundColor(context.getResources().getColor(R.color.ash_gray));
            }


            // Locale built from the app's active locale string; it drives the amount formatting
            // and the type/number line below.
            Locale realLocale = new Locale(LocaleHelper.getRealCurrentActiveLocaleString());
            String amount = StringExtensionsKt.formatLong(historyInfo.getAmount(), new Locale(LocaleHelper.getRealCurrentActiveLocaleString()));
            vh.tvAmount.setText(amount);

            String timeDate = String.format(context.getString(R.string.time_value), historyInfo.getPersianPaidDate());
            vh.tvTransactionDate.setText(timeDate);

            // The separator is the Arabic comma, so type "Top-up" and number "123" render as
            // "Top-up، 123".
            String typeNumber = String.format(realLocale, "%s\u060C %s",
                    historyInfo.getPersianType(), historyInfo.getMobileNumber());
            vh.tvType.setText(typeNumber);

            vh.tvTransactionId.setText(context.getString(R.string.referral_id_formatted, historyInfo.getInvoiceCode()));
            // A null status is replaced by empty text so a recycled row does not keep the previous
            // row's status.
            String status = historyInfo.getDisplayPaymentStatus();
            if (status != null) {
                vh.tvTransactionStatus.setText(status);
            } else {
                vh.tvTransactionStatus.setText("");
            }
            // Success gets a green border and hides the error group; failure gets a red border and
            // shows the group with the status description.
            if (historyInfo.isSuccess()) {
                vh.tvTransactionStatus.setBackgroundResource(R.drawable.shape_button_rounded_green_boarder);
                vh.tvTransactionStatus
                        .setTextColor(ContextCompat.getColor(context, R.color.charge_price_color));
                ViewExtensionsKt.gone(vh.group);
            } else {
                vh.tvTransactionStatus.setBackgroundResource(R.drawable.shape_button_rounded_red_boarder);
                vh.tvTransactionStatus
                        .setTextColor(ContextCompat.getColor(context, R.color.error_red));
                ViewExtensionsKt.visible(vh.group);
                vh.tvTransactionErrorMessage.setText(historyInfo.getDisplayPaymentStatusDesc());

            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The start index is derived after addAll: with 3 items and 2 added, size is 5, so positions 3
     * and 4 are reported as inserted. itemsList must be non-null.
     */
    public final void addItems(List<ChargeHistoryInfo> itemsList) {
        if (items == null) {
            items = new ArrayList<ChargeHistoryInfo>();
        }
        items.addAll(itemsList);
        notifyItemRangeInserted(items.size() - itemsList.size(), itemsList.size());
    }

    /**
     * Notifies a full refresh even when the list was null.
     */
    public final void clearData() {
        if (items != null) {
            items.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * A count of zero or less adds an empty list and reports an empty insert range.
     */
    public final void addShimmers(int count) {
        List<ChargeHistoryInfo> shimmerItems = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ChargeHistoryInfo item = new ChargeHistoryInfo();
            item.setId(-1L);
            shimmerItems.add(item);
        }

        addItems(shimmerItems);
    }

    /**
     * Needs at least one item, because an empty list makes get(-1) throw. Only one trailing
     * placeholder is removed per call, and only if the last item is one. After removal size equals
     * the removed index, e.g. 5 items become 4, so position 4 is reported.
     */
    public final void clearLastShimmer() {
        ChargeHistoryInfo lastItem = items.get(items.size() - 1);
        if (lastItem.getId() == -1L) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values.
     */
    public static final class VHItem extends RecyclerView.ViewHolder {

        View containerView;
        View shimmerView;
        ImageView shimmerImage;
        View bgView;
        AppCompatImageView ivOperatorIcon;
        AppCompatTextView tvAmount;
        AppCompatTextView tvAmountUnit;
        AppCompatTextView tvTransactionDate;
        AppCompatTextView tvType;
        AppCompatTextView tvTransactionId;
        AppCompatTextView tvTransactionStatus;
        AppCompatTextView tvTransactionErrorMessage;
        Group group;

        public VHItem(View itemView) {
            super(itemView);

            containerView = itemView.findViewById(cab.tallano.passenger.R.id.containerView);
            shimmerView = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_view);
            shimmerImage = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_iv);
            bgView = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_operator_bg);
            ivOperatorIcon = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_operator_icon_iv);
            tvAmount = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_amount_tv);
            tvAmountUnit = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_amount_unit_tv);
            tvTransactionDate = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_date_tv);
            tvType = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_type_tv);
            tvTransactionId = itemView.findViewById(cab.tallano.passenger.R.id.charge_history_transaction_id_tv);
            tvTransactionStatus = itemView.findViewById(cab.tallano.passenger.R.id.transaction_status);
            tvTransactionErrorMessage = itemView.findViewById(cab.tallano.passenger.R.id.tv_error_message);
            group = itemView.findViewById(cab.tallano.passenger.R.id.error_view_group);

        }
    }
}
