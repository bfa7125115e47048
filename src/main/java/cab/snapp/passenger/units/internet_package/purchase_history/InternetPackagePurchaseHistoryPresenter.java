/*
 * Owns one paging adapter for the history list and decides what the view's RecyclerView shows. The
 * interactor drives it: onInitialize installs the adapter and routes retry taps back, each data
 * update is submitted to it, and network state is passed to it. An empty first load swaps in a
 * static no-history adapter.
 */
package cab.snapp.passenger.units.internet_package.purchase_history;

import androidx.paging.PagedList;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.adapters.StateViewAdapter;
import cab.snapp.passenger.data.models.NetworkState;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.internet_package.purchase_history.adapter.InternetPackagePurchaseHistoryAdapter;

public final class InternetPackagePurchaseHistoryPresenter extends BasePresenter<InternetPackagePurchaseHistoryView, InternetPackagePurchaseHistoryInteractor> {
    InternetPackagePurchaseHistoryAdapter internetPackagePurchaseHistoryAdapter;

    public InternetPackagePurchaseHistoryPresenter() {
        super();
        internetPackagePurchaseHistoryAdapter = new InternetPackagePurchaseHistoryAdapter(v -> {
        });
    }

    public final void onInitialize() {
        internetPackagePurchaseHistoryAdapter.setRetryClickListener(() -> {
            if (getInteractor() != null) {
                getInteractor().onPaginationRetryClicked();
            }
        });

        if (getView() != null) {
            getView().setAdapter(internetPackagePurchaseHistoryAdapter);
        }
    }

    public final void onBackButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().onBackButtonClicked();
        }
    }

    /**
     * Replaces the paging adapter with a state adapter that shows the no-history layout. The
     * paging adapter field is kept, so later data can bring it back.
     */
    public final void onZeroItemsLoaded() {
        if (getView() != null) {
            getView().setAdapter(new StateViewAdapter(R.layout.item_bill_payment_no_history, 1));
        }
    }

    public final void onInternetPackagePurchaseHistoryDataReady(PagedList<PackagePayment> items) {
        if (getView() == null) {
            return;
        }

        // Keeps the empty state when nothing arrived. For example, a first load of 0 items
        // triggers both onZeroItemsLoaded and an empty list here, and in either order the screen
        // ends on the no-history layout rather than a blank list.
        if (getView().paymentHistoryRecyclerView.getAdapter() instanceof StateViewAdapter && (items == null || items.size() == 0)) {
            return;
        }

        // Brings the paging adapter back once items arrive after the empty state was shown, and
        // leaves the adapter alone when it is already in place.
        if (!(getView().paymentHistoryRecyclerView.getAdapter() instanceof InternetPackagePurchaseHistoryAdapter)) {
            getView().setAdapter(internetPackagePurchaseHistoryAdapter);
        }

        internetPackagePurchaseHistoryAdapter.submitList(items);
    }


    public final void setAdapterNetworkState(NetworkState networkState) {
        internetPackagePurchaseHistoryAdapter.setNetworkState(networkState);
    }
}
