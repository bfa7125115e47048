/*
 * Decides which adapter the history recycler shows and feeds it data. One paged adapter is created
 * with the presenter and reused throughout. onInitialize links its retry button to the interactor,
 * and onZeroItemsLoaded replaces it with a one-row empty-state adapter.
 * onSimChargeHistoryDataReady puts it back when a non-empty list arrives.
 */
package cab.snapp.passenger.units.sim_charge.history;

import androidx.paging.PagedList;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.adapters.StateViewAdapter;
import cab.snapp.passenger.data.models.NetworkState;
import cab.tallano.passenger.data.models.charge.ChargeHistoryInfo;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.sim_charge.history.adapter.SimChargePaymentHistoryAdapter;

public final class SimChargeTransactionHistoryPresenter extends BasePresenter<SimChargeTransactionHistoryView, SimChargeTransactionHistoryInteractor> {

    SimChargePaymentHistoryAdapter simChargePaymentHistoryAdapter;

    {
        simChargePaymentHistoryAdapter = new SimChargePaymentHistoryAdapter(view -> {});
    }

    public final void onInitialize() {
        simChargePaymentHistoryAdapter.setRetryClickListener(() -> {
            if (getInteractor() != null) {
                getInteractor().onPaginationRetryClicked();
            }
        });
        if (getView() != null) {
            getView().setAdapter(simChargePaymentHistoryAdapter);
        }
    }

    public final void onBackButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onBackButtonClicked();
        }
    }

    public final void onZeroItemsLoaded() {
        if (getView() != null) {
            getView().setAdapter(new StateViewAdapter(R.layout.item_bill_payment_no_history, 1));
        }
    }

    public final void onSimChargeHistoryDataReady(PagedList<ChargeHistoryInfo> pagedList) {
        if (getView() == null){
            return;
        }

        // Keeps the empty-state row when an empty or null list follows the zero-items callback, so
        // the empty message is not replaced by a blank list.
        if (getView().paymentHistoryRecyclerView.getAdapter() instanceof StateViewAdapter && (pagedList == null || pagedList.size() == 0)) {
            return;
        }

        // A non-empty list that arrives after the empty state puts the paged adapter back before
        // the list is submitted.
        if (!(getView().paymentHistoryRecyclerView.getAdapter() instanceof SimChargePaymentHistoryAdapter)) {
            getView().setAdapter(simChargePaymentHistoryAdapter);
        }

        simChargePaymentHistoryAdapter.submitList(pagedList);

    }

    public final void setAdapterNetworkState(NetworkState networkState) {
        // Goes to the shared paged adapter even while the empty-state adapter is on screen.
        simChargePaymentHistoryAdapter.setNetworkState(networkState);
    }
}
