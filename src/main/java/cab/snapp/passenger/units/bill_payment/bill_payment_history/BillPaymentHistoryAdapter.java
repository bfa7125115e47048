/*
 * Shows paged bill-payment history rows in a RecyclerView and appends status rows after them for
 * loading and failure. The paging library feeds items through submitList and the item callback,
 * while setNetworkState, driven by the interactor's stream, changes how many status rows follow
 * the items and sends matching change notifications. getItemCount, getItemViewType and
 * onBindViewHolder all read the same networkState field, so a state change must go through
 * setNetworkState to keep counts and notifications in step. Taps on history rows go to the
 * listener given to the constructor; taps on the error button go to retryClickListener.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.NetworkState;
import cab.tallano.passenger.data.models.bill_payment.BillPaymentHistory;
import cab.tallano.passenger.data.models.bill_payment.PaymentStatus;
import cab.snapp.passenger.data_access_layer.network.responses.bill_payment.BillInfoResponse;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.snapputility.TallanoStringUtility;

import com.squareup.picasso.Picasso;

import java.util.Locale;

public final class BillPaymentHistoryAdapter extends PagedListAdapter<BillPaymentHistory, RecyclerView.ViewHolder> {
    public static final int DEFAULT_INITIAL_LOADING_PLACEHOLDER_COUNT = 5;
    /**
     * Rows count as the same item when their ids match, and as unchanged when equals holds, so
     * only rows whose data differs are rebound.
     */
    private static DiffUtil.ItemCallback<BillPaymentHistory> DIFF_CALLBACK = new DiffUtil.ItemCallback<BillPaymentHistory>() {
        @Override
        public boolean areItemsTheSame(@NonNull BillPaymentHistory oldItem, @NonNull BillPaymentHistory newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull BillPaymentHistory oldItem, @NonNull BillPaymentHistory newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * Starts as LOADING so a fresh adapter shows placeholder rows before the first state arrives.
     * A null state counts as no extra rows.
     */
    private NetworkState networkState = NetworkState.LOADING;
    /**
     * Number of shimmer placeholder rows shown while the first page loads and no items exist yet.
     */
    private int initialLoadingItemCount = DEFAULT_INITIAL_LOADING_PLACEHOLDER_COUNT;
    private View.OnClickListener onClickListener;
    /**
     * Package-private and set from outside; while it is null the error button does nothing.
     */
    RetryClickListener retryClickListener;

    BillPaymentHistoryAdapter(View.OnClickListener onClickListener) {
        super(DIFF_CALLBACK);
        this.onClickListener = onClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // With no item animator, the inserts, removals and changes sent by setNetworkState and by
        // the diff appear at once rather than animated.
        recyclerView.setItemAnimator(null);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View types are layout resource ids, so a type both picks the layout and cannot clash
        // with another type. Any type other than the history row gets the status row.
        switch (viewType) {
            case R.layout.item_bill_payment_history:
                return new BillPaymentHistoryViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_bill_payment_history, viewGroup, false));


            default:
                return new NetworkStateViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_payment_history_state, viewGroup, false));

        }

    }

    public interface RetryClickListener {
        void onRetryClicked();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Status rows are bound with the size of the paged list alone, so they can tell an empty
        // list from one with items above them.
        if (viewHolder instanceof BillPaymentHistoryViewHolder) {
            ((BillPaymentHistoryViewHolder) viewHolder).bind(getItem(position));
        } else if (viewHolder instanceof NetworkStateViewHolder) {
            ((NetworkStateViewHolder) viewHolder).bind(networkState, super.getItemCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position gets the status layout when it is the last row while extra rows exist, or
        // when the list holds no items at all; the second case covers every placeholder row.
        // Example: 0 items and LOADING give 5 rows, all status rows; 10 items and LOADING give 11
        // rows, with only position 10 a status row.
        return (hasExtraRow() && position == getItemCount() - 1) ||
                super.getItemCount() == 0 ? R.layout.item_payment_history_state : R.layout.item_bill_payment_history;
    }

    @Override
    public int getItemCount() {
        // super.getItemCount() is the paged list size; the extra rows are added on top of it.
        return super.getItemCount() + (hasExtraRow() ? calculateExtraItemsCount() : 0);
    }

    private int calculateExtraItemsCount() {
        // Example: LOADING with no items gives 5; LOADING with items, or any error, gives 1.
        if (networkState == NetworkState.LOADING && super.getItemCount() == 0) {
            return initialLoadingItemCount;
        }
        return 1;
    }

    private boolean hasExtraRow() {
        // LOADED and null both mean the items alone are shown.
        return networkState != null && networkState != NetworkState.LOADED;
    }

    final void setNetworkState(NetworkState newNetworkState) {
        // The previous state, flag and count must be read before networkState is replaced, since
        // all three derive from it.
        NetworkState previousState = this.networkState;
        boolean hadExtraRow = hasExtraRow();
        int previousExtraCount = calculateExtraItemsCount();
        this.networkState = newNetworkState;
        boolean hasExtraRow = hasExtraRow();
        // When the extra rows appear or vanish entirely, they sit just after the last item.
        // Example: LOADED to LOADING with 10 items inserts 1 row at position 10; LOADING with 0
        // items to LOADED removes 5 rows from position 0.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRangeRemoved(super.getItemCount(), previousExtraCount);
            } else {
                notifyItemRangeInserted(super.getItemCount(), calculateExtraItemsCount());
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // Extra rows stay but their state differs, for example LOADING to error. Shared rows
            // are rebound in place, and any difference in row count is removed or inserted.
            int extraCount = calculateExtraItemsCount();
            // Example: LOADING with 0 items (5 rows) to an error (1 row) rebinds position 0 as the
            // error row and removes 4 rows starting at position 1.
            notifyItemRangeChanged(super.getItemCount(), Math.min(previousExtraCount, extraCount));
            if (previousExtraCount > extraCount) {
                notifyItemRangeRemoved(super.getItemCount() + extraCount, previousExtraCount - extraCount);
            } else if (extraCount > previousExtraCount) {
                notifyItemRangeInserted(super.getItemCount() + previousExtraCount, extraCount - previousExtraCount);
            }
        }
    }

    /**
     * Binds one history entry; clicks anywhere on the row go to the adapter's onClickListener.
     */
    final class BillPaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView billTypeTextView;
        private AppCompatTextView billCostTextView;
        private AppCompatTextView billReferenceIdTextView;
        private AppCompatTextView billPaymentIdTextView;
        private AppCompatTextView billTimeTextView;
        private AppCompatTextView billErrorDescriptionTextView;
        private AppCompatTextView billStatusButton;
        private ImageView billIcon;
        private Group billErrorGroup;

        public BillPaymentHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            billTypeTextView = itemView.findViewById(cab.tallano.passenger.R.id.bill_type_tv);
            billCostTextView = itemView.findViewById(cab.tallano.passenger.R.id.bill_cost_tv);
            billReferenceIdTextView = itemView.findViewById(cab.tallano.passenger.R.id.bill_reference_id_tv);
            billPaymentIdTextView = itemView.findViewById(cab.tallano.passenger.R.id.bill_payment_id_tv);
            billTimeTextView = itemView.findViewById(cab.tallano.passenger.R.id.bill_payment_time_tv);
            billErrorDescriptionTextView = itemView.findViewById(cab.tallano.passenger.R.id.bill_payment_error_tv);
            billStatusButton = itemView.findViewById(cab.tallano.passenger.R.id.bill_status_button);
            billIcon = itemView.findViewById(cab.tallano.passenger.R.id.bill_icon_iv);
            billErrorGroup = itemView.findViewById(cab.tallano.passenger.R.id.bill_error_group);
            itemView.setOnClickListener(onClickListener);
        }

        public void bind(BillPaymentHistory history) {
            // A null item leaves the recycled row as it was.
            if (history == null) return;
            BillInfoResponse billInfo = history.getBillInfo();
            // Type, icon and payment id are only set when bill info is present.
            if (billInfo != null) {
                billTypeTextView.setText(billInfo.getDisplayType());
                // Picasso loads the icon from billInfo.getImageType(), scaled to fit inside the
                // view.
                Picasso.get().load(billInfo.getImageType()).fit().centerInside().into(billIcon);
                billPaymentIdTextView.setText(String.format(getString(R.string.payment_id_formatted), billInfo.getPayId()));
            }
            // Both branches set the status colour, background and error-group visibility, so a
            // recycled row does not keep a failed row's red styling or visible error text.
            if (history.getPaymentStatus() == PaymentStatus.FAILED) {
                billErrorDescriptionTextView.setText(history.getDisplayPaymentStatusDesc());
                billErrorGroup.setVisibility(View.VISIBLE);
                billStatusButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.error_red));
                billStatusButton.setBackgroundResource(R.drawable.shape_button_rounded_red_boarder);
            } else {
                billStatusButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.success_green));
                billStatusButton.setBackgroundResource(R.drawable.shape_button_rounded_green_boarder);
                billErrorGroup.setVisibility(View.GONE);
            }
            billReferenceIdTextView.setText(String.format(getString(R.string.refernce_value), history.getInvoiceCode()));
            billStatusButton.setText(history.getDisplayPaymentStatus());
            billTimeTextView.setText(String.format(getString(R.string.time_value), history.getDisplayPaidDate()));
            // The amount is formatted for the default locale, then its digits are passed through
            // LocaleHelper for the current locale before going into the payable-amount string.
            String amount = LocaleHelper.changeNumbersBasedOnCurrentLocale(TallanoStringUtility.formatDouble(history.getAmount(), Locale.getDefault()));
            billCostTextView.setText(String.format(getString(R.string.payable_amount_value), amount));
        }

        private String getString(int resourceId) {
            return itemView.getResources().getString(resourceId);
        }

    }

    /**
     * Status row holding three views shown one at a time: a shimmer placeholder, a small loading
     * indicator and an error button.
     */
    final class NetworkStateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View shimmerLayout;
        private View errorButton;
        private View loadingLayout;

        NetworkStateViewHolder(View itemView) {
            super(itemView);
            shimmerLayout = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_layout);
            errorButton = itemView.findViewById(cab.tallano.passenger.R.id.error_button);
            loadingLayout = itemView.findViewById(cab.tallano.passenger.R.id.loading_layout);
            errorButton.setOnClickListener(this);
        }

        public void bind(NetworkState networkState, int itemCount) {
            // An error shows only the error button; otherwise a list with items gets the small
            // loading layout below them, and an empty list gets the shimmer.
            if (networkState.hasError()) {
                shimmerLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                errorButton.setVisibility(View.VISIBLE);
            } else {
                if (itemCount != 0) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    shimmerLayout.setVisibility(View.GONE);
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    shimmerLayout.setVisibility(View.VISIBLE);
                }
                errorButton.setVisibility(View.GONE);
            }

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A failed status row at position 0 means no items are shown, so it is stretched to
            // fill the list; every other status row wraps its content. The height is reset to
            // WRAP_CONTENT first because the row may be recycled from position 0.
            if (getAdapterPosition() == 0 && BillPaymentHistoryAdapter.this.networkState.hasError()) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void onClick(View view) {
            // Retry does nothing until retryClickListener has been set.
            if (retryClickListener != null) {
                retryClickListener.onRetryClicked();
            }
        }

    }
}
