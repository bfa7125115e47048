package cab.snapp.passenger.units.sim_charge.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.NetworkState;
import cab.tallano.passenger.play.R;

/**
 * Network state (loading / error) view holder
 */
public final class NetworkStateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Every holder built here inflates this layout; the adapter uses the same id as the view type
     * for state rows.
     */
    public static final int LAYOUT = R.layout.item_payment_history_state;
    private View loadingLayout;
    private RetryClickListener retryClickListener;
    private View errorButton;
    private View shimmerLayout;

    /**
     * Creates Object from Related LAYOUT Resource and ViewGroup parent
     *
     * @param parent The ViewGroup which we will add generated View to
     * @return a NetworkStateViewHolder Object
     */
    public static NetworkStateViewHolder from(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(LAYOUT, parent, false);
        return new NetworkStateViewHolder(view);
    }

    /**
     * default constructor
     *
     * @param view The generated view for current holder
     */
    private NetworkStateViewHolder(View view) {
        super(view);
        // The state row has three views: a shimmer for the first load, a small loading row for
        // later pages, and a retry button for errors.
        shimmerLayout = view.findViewById(cab.tallano.passenger.R.id.shimmer_layout);
        errorButton = view.findViewById(cab.tallano.passenger.R.id.error_button);
        loadingLayout = view.findViewById(cab.tallano.passenger.R.id.loading_layout);
        errorButton.setOnClickListener(this);
    }

    /**
     * Responsible for binding incoming data
     *
     * @param networkState       current state of network
     * @param itemCount          current count of available items
     * @param retryClickListener Retry button callback
     */
    public final void bind(NetworkState networkState, int itemCount, RetryClickListener retryClickListener) {
        // The listener is stored on every bind because holders are recycled; onClick always reads
        // the latest one.
        this.retryClickListener = retryClickListener;
        // An error hides both loading views, so only the retry button shows.
        if (networkState.hasError()) {
            shimmerLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            errorButton.setVisibility(View.VISIBLE);
        } else {
            // itemCount is the number of real items. With none yet, the shimmer placeholder shows;
            // otherwise the row shows that another page is loading.
            if (itemCount != 0) {
                loadingLayout.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
            } else {
                loadingLayout.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.VISIBLE);
            }
            errorButton.setVisibility(View.GONE);
        }
        // The height is reset to WRAP_CONTENT on every bind so a recycled holder does not keep a
        // MATCH_PARENT height from an earlier error bind.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // An error at position 0 means there are no items, so the error row fills the list.
        if (getAdapterPosition() == 0 && networkState.hasError()) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Retry Button OnClickListener
     *
     * @param view a click related view
     */
    @Override
    public final void onClick(View view) {
        // A click before any bind with a listener does nothing.
        if (retryClickListener != null) {
            retryClickListener.onRetryClicked();
        }
    }

    /**
     * Retry button callback
     */
    public interface RetryClickListener {

        /**
         * Will be Called when refresh button is clicked
         */
        void onRetryClicked();
    }
}
