/*
 * Feeds a RecyclerView with paged charge-history records and adds status rows that depend on the
 * current NetworkState. getItemCount adds these extra rows after the paged items. getItemViewType
 * gives those rows the state layout id, and gives it to every row while the paged list is empty.
 * onCreateViewHolder and onBindViewHolder turn the state layout id into a NetworkStateViewHolder
 * and the row layout id into a SimChargePaymentHistoryViewHolder. setNetworkState must be called
 * whenever the loading status changes, so it can work out how many extra rows appeared or vanished
 * and send the matching notify calls.
 */
package cab.snapp.passenger.units.sim_charge.history.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.NetworkState;
import cab.tallano.passenger.data.models.charge.ChargeHistoryInfo;
import cab.tallano.passenger.play.R;

/**
 * Charge payment history adapter
 */
public final class SimChargePaymentHistoryAdapter extends PagedListAdapter<ChargeHistoryInfo, RecyclerView.ViewHolder> {
    /**
     * Number of placeholder rows shown while the first page is loading and no records have arrived
     * yet.
     */
    public static final int DEFAULT_INITIAL_LOADING_PLACEHOLDER_COUNT = 5;
    /**
     * Two rows are the same record when their ids match, and equals then decides whether a matched
     * row needs rebinding.
     */
    private static DiffUtil.ItemCallback<ChargeHistoryInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChargeHistoryInfo>() {
        @Override
        public final boolean areItemsTheSame(ChargeHistoryInfo oldItem, ChargeHistoryInfo newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public final boolean areContentsTheSame(ChargeHistoryInfo oldItem, ChargeHistoryInfo newItem) {
            return oldItem.equals(newItem);
        }
    };
    private View.OnClickListener onClickListener;
    /**
     * Starts as LOADING, so an empty adapter shows placeholder rows before any state is set.
     */
    private NetworkState networkState = NetworkState.LOADING;
    private NetworkStateViewHolder.RetryClickListener retryClickListener;
    private int initialLoadingItemCount = DEFAULT_INITIAL_LOADING_PLACEHOLDER_COUNT;

    /**
     * Constructor
     *
     * @param onClickListener OnClick callback of single item
     */
    public SimChargePaymentHistoryAdapter(View.OnClickListener onClickListener) {
        super(DIFF_CALLBACK);
        this.onClickListener = onClickListener;
    }

    /**
     * Constructor
     *
     * @param onClickListener           OnClick callback of single item
     * @param initialLoadingItemsNumber Number of fake items to use during loading data
     */
    public SimChargePaymentHistoryAdapter(View.OnClickListener onClickListener, int initialLoadingItemsNumber) {
        super(DIFF_CALLBACK);
        this.onClickListener = onClickListener;
        // Replaces the default placeholder count that calculateExtraItemsCount returns while
        // loading an empty list.
        this.initialLoadingItemCount = initialLoadingItemsNumber;
    }

    /**
     * Set Retry button callback
     *
     * @param retryClickListener Retry button callback
     */
    public final void setRetryClickListener(NetworkStateViewHolder.RetryClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // With no item animator, placeholder and status rows swap in place without change
        // animations.
        recyclerView.setItemAnimator(null);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout resource id from getItemViewType, and any id other than the
        // row layout gets a status holder.
        switch (viewType) {
            case R.layout.row_charge_history_item:
                return SimChargePaymentHistoryViewHolder.from(parent);
            default:
                return NetworkStateViewHolder.from(parent);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Status holders get the paged count alone, not getItemCount, so they can tell an empty
        // list (shimmer) from a list that is loading more (small loading view).
        if (holder instanceof SimChargePaymentHistoryViewHolder) {
            ((SimChargePaymentHistoryViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof NetworkStateViewHolder) {
            ((NetworkStateViewHolder) holder).bind(networkState, super.getItemCount(), retryClickListener);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // With zero paged items every position is a status row, for example five loading
        // placeholders at positions 0 to 4.
        return (hasExtraRow() && position == getItemCount() - 1) || super.getItemCount() == 0
            ? R.layout.item_payment_history_state : R.layout.row_charge_history_item;
    }

    @Override
    public final int getItemCount() {
        int extra = hasExtraRow() ? calculateExtraItemsCount() : 0;
        return super.getItemCount() + extra;
    }

    private int calculateExtraItemsCount() {
        // LOADING on an empty list gives initialLoadingItemCount rows, and any other state that is
        // not loaded gives one trailing row, so 12 items plus an error count as 13.
        return networkState == NetworkState.LOADING && super.getItemCount() == 0
            ? initialLoadingItemCount : 1;
    }

    private boolean hasExtraRow() {
        // A null or LOADED state adds no rows.
        return networkState != null && networkState != NetworkState.LOADED;
    }

    /**
     * Set network state of load
     *
     * @param newNetworkState The new network state
     */
    public final void setNetworkState(NetworkState newNetworkState) {
        NetworkState previousNetworkState = networkState;
        boolean previousExtraRow = hasExtraRow();
        // The old extra count must be taken before networkState changes, because
        // calculateExtraItemsCount reads that field.
        int previousExtraCount = previousExtraRow ? calculateExtraItemsCount() : 0;
        networkState = newNetworkState;
        boolean newExtraRow = hasExtraRow();

        // Status rows appear or vanish entirely, so going from LOADING on an empty list to LOADED
        // removes five rows starting at position 0.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRangeRemoved(super.getItemCount(), previousExtraCount);
            } else {
                notifyItemRangeInserted(super.getItemCount(), calculateExtraItemsCount());
            }
        } else if (newExtraRow && previousNetworkState != newNetworkState) {
            // Both states have extra rows but the count can differ: going from LOADING with no
            // items (5 rows) to an error (1 row) removes four rows at positions 1 to 4.
            int newExtraCount = calculateExtraItemsCount();
            if (previousExtraCount > newExtraCount) {
                notifyItemRangeRemoved(super.getItemCount() + newExtraCount, previousExtraCount - newExtraCount);
            } else if (newExtraCount > previousExtraCount) {
                notifyItemRangeInserted(super.getItemCount() + previousExtraCount, newExtraCount - previousExtraCount);
            }
            // The old and new status rows that overlap are rebound with the new state, so in the
            // example above position 0 turns from shimmer into the error button.
            notifyItemRangeChanged(super.getItemCount(), Math.min(previousExtraCount, newExtraCount));
        }
    }
}
