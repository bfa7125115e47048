/*
 * Holder for the purchase history list row that shows a NetworkState, built from the payment
 * history state layout through from. It declares RetryClickListener, a one-method callback that an
 * adapter passes to bind along with the state and an empty-item view type.
 */
package cab.snapp.fintech.internet_package.internet_package.purchase_history.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;
import cab.snapp.fintech.bill_payment.bill_payment_history.NetworkState;

/**
 * View holder for showing the network state.
 */
public class NetworkStateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @LayoutRes
    public static final int LAYOUT = R.layout.fintech_item_payment_history_state;

    public interface RetryClickListener {
        void onRetryClicked();
    }

    public NetworkStateViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The row is inflated unattached, since RecyclerView attaches holder views to the parent
     * itself.
     */
    public static NetworkStateViewHolder from(ViewGroup parent) {
        View view = ViewExtensionsKt.inflate(parent.getContext(), LAYOUT, parent, false);
        return new NetworkStateViewHolder(view);
    }

    public void bind(@NonNull NetworkState networkState, int emptyItemViewType, NetworkStateViewHolder.RetryClickListener listener) {

    }

    @Override
    public void onClick(View v) {

    }

}
