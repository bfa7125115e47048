/*
 * Holds one row that displays a NetworkState from the bill payment history, built from its own
 * layout by the static from factory. bind receives the state, the item count and a
 * RetryClickListener.
 */
package cab.snapp.fintech.sim_charge.history.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;
import cab.snapp.fintech.bill_payment.bill_payment_history.NetworkState;

public class NetworkStateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The layout is exposed as a constant so callers can reuse the same resource id, for example
     * as a view type.
     */
    public static final int LAYOUT = R.layout.fintech_item_payment_history_state;
    public NetworkStateViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(NetworkState networkState, int itemCount, RetryClickListener retryClickListener) {

    }

    public interface RetryClickListener {
        void onRetryClicked();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Inflates without attaching, leaving RecyclerView to add the row to its parent.
     */
    public static NetworkStateViewHolder from(ViewGroup parent) {
        View view = ViewExtensionsKt.inflate(parent.getContext(), LAYOUT, parent, false);
        return new NetworkStateViewHolder(view);
    }
}
