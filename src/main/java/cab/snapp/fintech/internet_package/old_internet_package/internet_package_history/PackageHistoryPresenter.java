/*
 * Drives the paged history list. It attaches an adapter to the view, seeds it with placeholder
 * rows and asks the interactor for a page. When the interactor reports a response, it replaces or
 * extends the rows.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_history;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.core.data.model.responses.InternetPackageHistoryResponse;

public class PackageHistoryPresenter extends BasePresenter<PackageHistoryView, PackageHistoryInteractor>  {
    public InternetPackageHistoryAdapter adapter;

    public void init(){

        // An adapter that already exists is reattached as it is, keeping its rows, and no new
        // request is made.
        if (getView() != null && adapter != null) {
            getView().setAdapter(adapter);
        } else {
            adapter = new InternetPackageHistoryAdapter(view.getContext(), v -> {
            });
            if (getInteractor() != null && getView() != null) {
                getView().setAdapter(adapter);
                adapter.addShimmers(5);
                getInteractor().requestNextPage();
            }
        }
    }

    public void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    public void onBeforeRequest() {

    }
    public void onRequestError() {

    }

    public void onRequestSuccess(InternetPackageHistoryResponse response) {
        if (getInteractor() != null) {
            // On the first page everything is cleared, placeholders included, and an empty result
            // shows the empty view; later pages only drop the trailing placeholder row.
            if (getInteractor().getCurrentPage() == 0) {
                adapter.clearData();
                if (response == null || response.getPayments() == null || response.getPayments().size() == 0) {
                    if (getView() != null) {
                        getView().showEmptyView();
                    }
                    return;
                }
            } else {
                adapter.clearLastShimmer();
            }
        }
        if (response != null && response.getPayments() != null && response.getPayments().size() > 0) {
            if (getView() != null) {
                getView().hideEmptyView();
            }
            adapter.addItems(response.getPayments());
        }
    }
}
