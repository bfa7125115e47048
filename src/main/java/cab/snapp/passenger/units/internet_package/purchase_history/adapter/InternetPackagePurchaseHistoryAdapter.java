package cab.snapp.passenger.units.internet_package.purchase_history.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.NetworkState;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.play.R;

/**
 * Paged adapter that adds state rows (placeholders, a loading row or a retry row) after the loaded
 * payments. super.getItemCount() counts only payments, while getItemCount() also counts these
 * state rows.
 */
public final class InternetPackagePurchaseHistoryAdapter extends PagedListAdapter<PackagePayment, RecyclerView.ViewHolder> {

    /**
     * Number of placeholder rows shown while the first page loads and no payment exists yet.
     */
    public static final int DEFAULT_INITIAL_LOADING_PLACEHOLDER_COUNT = 5;

    /**
     * DiffUtil.ItemCallback, used to compare the current list and the next list.
     */
    private static DiffUtil.ItemCallback<PackagePayment> DIFF_CALLBACK = new DiffUtil.ItemCallback<PackagePayment>() {
        /**
         * Checks whether two objects represent the same item.
         *
         * @param oldItem from old list
         * @param newItem from new list
         * @return Returns if the same object or not
         */
        @Override
        public boolean areItemsTheSame(final PackagePayment oldItem, final PackagePayment newItem) {
            return oldItem.getId() == newItem.getId();
        }

        /**
         * Checks whether two items have the same contents, with equals.
         *
         * @param oldItem from old list
         * @param newItem from new list
         * @return Returns if the same contents or not
         */
        @Override
        public boolean areContentsTheSame(final PackagePayment oldItem, final PackagePayment newItem) {
            return oldItem.equals(newItem);
        }
    };
    private NetworkStateViewHolder.RetryClickListener retryClickListener;
    /**
     * Item click listener.
     */
    private View.OnClickListener onClickListener;
    private NetworkState networkState;

    private int initialLoadingItemCount = DEFAULT_INITIAL_LOADING_PLACEHOLDER_COUNT;

    /**
     * @param onClickListener item click listener
     */
    public InternetPackagePurchaseHistoryAdapter(View.OnClickListener onClickListener) {
        super(DIFF_CALLBACK);
        // Starting in LOADING shows the placeholder rows as soon as the list is attached, before
        // any state is posted.
        networkState = NetworkState.LOADING;
        this.onClickListener = onClickListener;
    }

    public InternetPackagePurchaseHistoryAdapter(View.OnClickListener onClickListener, int initialLoadingItemCount) {
        super(DIFF_CALLBACK);
        networkState = NetworkState.LOADING;
        this.onClickListener = onClickListener;
        this.initialLoadingItemCount = initialLoadingItemCount;
    }

    public void setRetryClickListener(final NetworkStateViewHolder.RetryClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == InternetPackagePurchaseHistoryViewHolder.LAYOUT) {
            return InternetPackagePurchaseHistoryViewHolder.from(parent);
        }
        return NetworkStateViewHolder.from(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof InternetPackagePurchaseHistoryViewHolder) {
            ((InternetPackagePurchaseHistoryViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof NetworkStateViewHolder) {
            ((NetworkStateViewHolder) holder).bind(networkState, super.getItemCount(), retryClickListener);
        }
    }

    // View types are the layout resource ids of the matching view holders.
    @Override
    public int getItemViewType(final int position) {
        // With no payments, every position is a state row. For example, LOADING with 0 payments
        // gives 5 rows at positions 0 to 4, all using the state layout.
        if ((hasExtraRow() && position == getItemCount() - 1) || super.getItemCount() == 0) {
            return NetworkStateViewHolder.LAYOUT;
        } else {
            return InternetPackagePurchaseHistoryViewHolder.LAYOUT;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 payments in ERROR gives 21 rows, 0 payments in LOADING gives 5 rows by
        // default, and any count in LOADED adds nothing.
        return super.getItemCount() + (hasExtraRow() ? calculateExtraItemsCount() : 0);
    }

    private int calculateExtraItemsCount() {
        // The placeholder count applies only to the initial load. Once any payment exists, a
        // single state row is used.
        if (networkState == NetworkState.LOADING && super.getItemCount() == 0) {
            return initialLoadingItemCount;
        } else {
            return 1;
        }
    }

    private boolean hasExtraRow() {
        // A null state is treated like LOADED and adds no row.
        return networkState != null && networkState != NetworkState.LOADED;
    }

    public void setNetworkState(final NetworkState newNetworkState) {
        // Both values are read before assignment, because hasExtraRow() reads the field.
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = hasExtraRow();
        int previousExtraCount = previousExtraRow ? calculateExtraItemsCount() : 0;
        this.networkState = newNetworkState;
        boolean newExtraRow = hasExtraRow();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // State rows always start at the first index after the payments.
                notifyItemRangeRemoved(super.getItemCount(), previousExtraCount);
            } else {
                notifyItemRangeInserted(super.getItemCount(), calculateExtraItemsCount());
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            // Posting the same state again sends no notification. Switching between two states
            // that both have rows rebinds the rows they share and adds or removes the rest.
            int newExtraCount = calculateExtraItemsCount();
            notifyItemRangeChanged(super.getItemCount(), Math.min(previousExtraCount, newExtraCount));
            if (previousExtraCount > newExtraCount) {
                notifyItemRangeRemoved(super.getItemCount() + newExtraCount, previousExtraCount - newExtraCount);
            } else if (newExtraCount > previousExtraCount) {
                notifyItemRangeInserted(super.getItemCount() + previousExtraCount, newExtraCount - previousExtraCount);
            }
        }
    }
}
