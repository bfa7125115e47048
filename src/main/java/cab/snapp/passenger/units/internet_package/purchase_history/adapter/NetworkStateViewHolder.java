package cab.snapp.passenger.units.internet_package.purchase_history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.NetworkState;
import cab.tallano.passenger.play.R;

/**
 * Network state view holder,
 * this class will handle the state views if its initial loading,
 * paged list loading, network error or paged list error.
 */
public final class NetworkStateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Item layout resource
     */
    public static final int LAYOUT = R.layout.item_payment_history_state;
    private View shimmerLayout;
    private View errorButton;
    private View loadingLayout;
    private RetryClickListener retryClickListener;

    /**
     * Network State View Holder factory, used for create a instance of {@link NetworkStateViewHolder},
     * in adapter, and creating the view holder instance.
     *
     * @param viewGroup passed by view holder creator function.
     */
    public static NetworkStateViewHolder from(final ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(LAYOUT, viewGroup, false);
        return new NetworkStateViewHolder(view);
    }

    /**
     * Network State View Holder constructor, this will be called from {@link #from(ViewGroup)} from this class.
     *
     * @param view passed by view holder factory function.
     */
    private NetworkStateViewHolder(final View view) {
        super(view);
        shimmerLayout = view.findViewById(cab.tallano.passenger.R.id.shimmer_layout);
        errorButton = view.findViewById(cab.tallano.passenger.R.id.error_button);
        loadingLayout = view.findViewById(cab.tallano.passenger.R.id.loading_layout);
        // The listener is registered once. onClick reads the field set by the latest bind, so
        // rebinding with another listener needs no new registration.
        errorButton.setOnClickListener(this);
    }

    /**
     * Binds the network state to the view,
     * it will take network state, and other required objects and showing correct state.
     *
     * @param networkState      the current network state.
     * @param itemCount         the current adapter items count.
     * @param retryClickListener the clicks of view holder.
     */
    public void bind(final NetworkState networkState, final int itemCount, final RetryClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
        // An error shows only the retry button. Otherwise, itemCount chooses the view: with 0
        // payments the shimmer placeholders show, and with existing payments the loading row
        // shows.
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

        // The height is reset on every bind because a recycled holder may still carry MATCH_PARENT
        // from an earlier error at position 0.
        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // An error row at position 0 means no payment is loaded, so it fills the list height
        // instead of wrapping.
        if (getAdapterPosition() == 0 && networkState.hasError()) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(final View v) {
        // The listener is null when the adapter has none set, and the click is then ignored.
        if (retryClickListener != null) {
            retryClickListener.onRetryClicked();
        }
    }

    public interface RetryClickListener {
        /**
         * Retry network request when user click the retry button from state view holder.
         */
        void onRetryClicked();
    }
}
