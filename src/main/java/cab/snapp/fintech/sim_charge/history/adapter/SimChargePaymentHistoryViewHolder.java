/*
 * Holds one row of the SIM charge payment history, created from its layout by the static from
 * factory and given one ChargeHistoryInfo through bind.
 */
package cab.snapp.fintech.sim_charge.history.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.charge.ChargeHistoryInfo;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

public class SimChargePaymentHistoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * The public constant lets an adapter refer to this row's layout id.
     */
    public static final int LAYOUT = R.layout.fintech_row_charge_history_item;

    public SimChargePaymentHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(ChargeHistoryInfo item) {

    }

    /**
     * Passes false so the row is not attached to the parent, as RecyclerView requires.
     */
    public static SimChargePaymentHistoryViewHolder from(ViewGroup viewGroup) {
        View view = ViewExtensionsKt.inflate(viewGroup.getContext(), LAYOUT, viewGroup, false);
        return new SimChargePaymentHistoryViewHolder(view);
    }
}
