/*
 * Paged RecyclerView adapter for bill payment history that adds state rows after the loaded items
 * whenever the network state is neither null nor LOADED. While loading with no items yet, it shows
 * initialLoadingItemCount placeholder rows; otherwise it shows a single footer row.
 * setNetworkState must be called on every state change so the adapter can work out how the extra
 * rows changed and send matching insert, remove or change notifications. Tapping any state row
 * calls retryClickListener.
 */
package cab.snapp.fintech.bill_payment.bill_payment_history;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.fintech.bill_payment.BillPaymentHistory;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

public class BillPaymentHistoryAdapter extends PagedListAdapter<BillPaymentHistory, RecyclerView.ViewHolder> {
    public static final int DEFAULT_INITIAL_LOADING_PLACEHOLDER_COUNT = 5;
    /**
     * Items match by id, and contents match by equals, so an edited entry with the same id is
     * rebound rather than removed and reinserted.
     */
    public static DiffUtil.ItemCallback<BillPaymentHistory> DIFF_CALLBACK = new DiffUtil.ItemCallback<BillPaymentHistory>() {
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
     * Starts as LOADING, so a fresh, empty adapter shows placeholder rows before any state
     * arrives; a null state means no extra rows.
     */
    public NetworkState networkState = NetworkState.LOADING;
    public int initialLoadingItemCount = DEFAULT_INITIAL_LOADING_PLACEHOLDER_COUNT;
    public RetryClickListener retryClickListener;
    private final View.OnClickListener onItemClickListener;

    public BillPaymentHistoryAdapter(View.OnClickListener listener) {
        super(DIFF_CALLBACK);
        onItemClickListener = listener;
    }

    /**
     * Extra rows to append, which only counts when hasExtraRow is true. LOADING on an empty list
     * gives initialLoadingItemCount (5 by default); any other case gives 1. For example, LOADING
     * with 12 items gives 1.
     */
    public final int calculateExtraItemsCount() {
        if (networkState == NetworkState.LOADING && super.getItemCount() == 0) {
            return initialLoadingItemCount;
        }

        return 1;
    }

    @Override
    public int getItemCount() {
        // For example, 12 paged items in a non-null state other than LOADED give 13 rows, and
        // LOADING with no items gives 5.
        return super.getItemCount() + (hasExtraRow() ? calculateExtraItemsCount() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Because && binds tighter than ||, the state layout is used for the last row when an
        // extra row exists, and for every row when the paged list is empty. All 5 placeholders
        // therefore get the state layout. More than one extra row only happens on an empty list,
        // so no other extra position can get the item layout.
        if (hasExtraRow() && position == getItemCount() - 1 || super.getItemCount() == 0) {
            return R.layout.fintech_item_payment_history_state;
        } else {
            return R.layout.fintech_item_bill_payment_history;
        }
    }

    /**
     * If networkState is not null AND networkState is not {@link NetworkState#LOADED} then we know we should have footer.
     *
     * @return True when adapter should show a network row, false otherwise.
     */
    public final boolean hasExtraRow() {
        return networkState != null && networkState != NetworkState.LOADED;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Item animations are turned off, so the notifications sent by setNetworkState update rows
        // without animation.
        recyclerView.setItemAnimator(null);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Item holders bind the paged entry at this position; state rows bind the current state
        // together with the paged item count.
        if (holder instanceof BillPaymentHistoryViewHolder) {
            ((BillPaymentHistoryViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof NetworkStateViewHolder) {
            //NetworkState Row.
            ((NetworkStateViewHolder) holder).bind(networkState, super.getItemCount());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the item layout gets a state-row holder, which covers the only
        // other type that getItemViewType returns.
        if (viewType == R.layout.fintech_item_bill_payment_history) {
            return new BillPaymentHistoryViewHolder(ViewExtensionsKt.inflate(parent.getContext(), R.layout.fintech_item_bill_payment_history, parent, false));
        } else {
            return new NetworkStateViewHolder(ViewExtensionsKt.inflate(parent.getContext(), R.layout.fintech_item_payment_history_state, parent, false));
        }
    }

    /**
     * This method should be called when adapter receives new {@link NetworkState} instance.
     *
     * @param networkState The new state of page retrieval.
     */
    public void setNetworkState(NetworkState networkState) {
        // The old state and old extra count are captured before the field changes, so the exact
        // difference can be notified.
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = hasExtraRow();
        int previousExtraCount = previousExtraRow ? calculateExtraItemsCount() : 0;
        this.networkState = networkState;
        boolean newExtraRow = hasExtraRow();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // Extra rows always start right after the paged items, so inserts and removals of
                // the whole block begin at super.getItemCount().
                notifyItemRangeRemoved(super.getItemCount(), previousExtraCount);
            } else {
                notifyItemRangeInserted(super.getItemCount(), calculateExtraItemsCount());
            }
        } else if (newExtraRow && previousState != networkState) {
            int newExtraCount = calculateExtraItemsCount();
            if (previousExtraCount > newExtraCount) {
                notifyItemRangeRemoved(super.getItemCount() + newExtraCount, previousExtraCount - newExtraCount);
            } else if (newExtraCount > previousExtraCount) {
                // Growing case, for example from 1 footer row to 5 placeholders on an empty list:
                // the 4 new rows are inserted after the existing one.
                notifyItemRangeInserted(super.getItemCount() + previousExtraCount, newExtraCount - previousExtraCount);
            }
            // Rows that exist both before and after the change are rebound so they show the new
            // state.
            notifyItemRangeChanged(super.getItemCount(), Math.min(previousExtraCount, newExtraCount));
        }
    }

    /**
     * Receives taps on every state row, including the loading placeholders, because each
     * NetworkStateViewHolder registers itself as its row's click listener.
     */
    public interface RetryClickListener {
        /**
         * Call when user taps on Retry button in the adapter (when something went wrong).
         */
        void onRetryClicked();
    }

    public class BillPaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        public BillPaymentHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every item row shares the single click listener passed to the adapter's constructor.
            itemView.setOnClickListener(onItemClickListener);
        }

        public void bind(BillPaymentHistory billPaymentHistory) {

        }
    }

    public class NetworkStateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public NetworkStateViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(NetworkState networkState, int itemCount) {

        }

        @Override
        public void onClick(View v) {
            // If no listener is set, the tap does nothing.
            if (retryClickListener != null) {
                retryClickListener.onRetryClicked();
            }
        }
    }
}
