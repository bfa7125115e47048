/*
 * Drives the history list: it owns the adapter, the placeholder rows and the isLoading flag that
 * gates paging. init builds the adapter, shows five placeholders and starts the first request. The
 * interactor then calls onBeforeRequest and, on success, onRequestSuccess. On page 0 that clears
 * the list or shows the empty view. On later pages it removes the one placeholder that the view's
 * scroll listener added.
 */
package cab.snapp.passenger.units.internet_package_history;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.adapters.InternetPackageHistoryAdapter;
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackageHistoryResponse;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import org.json.JSONObject;

public final class PackageHistoryPresenter extends BasePresenter<PackageHistoryView, PackageHistoryInteractor> {

    /**
     * Package-private so the view's scroll listener can add a placeholder row directly.
     */
    InternetPackageHistoryAdapter adapter;

    /**
     * Read by the view's scroll listener. While it is true, reaching the bottom does not request
     * another page.
     */
    boolean isLoading = false;

    public final void init() {
        // If an adapter already exists, it is attached again without a new request, so the rows
        // already loaded are kept.
        if (getView() != null && adapter != null) {
            getView().setAdapter(adapter);
            return;
        }

        adapter = new InternetPackageHistoryAdapter(getView().getContext(), view -> {
            if (getInteractor() != null) {
                JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                        .addKeyValue("History", "TapOnPackage").build();
                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);
            }
        });

        if (getInteractor() != null && getView() != null) {
            getView().setAdapter(adapter);
            // Five placeholder rows stand in for content until the first page arrives and
            // clearData removes them.
            adapter.addShimmers(5);
            getInteractor().requestNextPage();
        }
    }

    public final void onRequestError() {
    }

    public final void onBeforeRequest() {
        isLoading = true;
    }

    public final void onRequestSuccess(InternetPackageHistoryResponse response) {
        if (getInteractor() != null) {
            // Page 0 replaces everything, placeholders included. For example, an empty first page
            // clears the list and shows the empty view.
            if (getInteractor().getCurrentPage() == 0) {
                adapter.clearData();
                if (response == null || response.getPayments() == null || response.getPayments().size() == 0) {
                    // show empty view
                    if (getView() != null) {
                        getView().showEmptyView();
                        // This returns only when a view exists, so with no view the code goes on
                        // to the branch below.
                        return;
                    }
                }
            } else {
                // Later pages were preceded by a single placeholder from the scroll listener, and
                // this removes it.
                adapter.clearLastShimmer();
            }
        }

        if (response != null && response.getPayments() != null && response.getPayments().size() > 0) {
            isLoading = false;
            if (getView() != null) {
                getView().hideEmptyView();
            }
            adapter.addItems(response.getPayments());
        } else {
            // An empty page leaves isLoading true, so scrolling requests no more pages after the
            // list runs out.
            isLoading = true;
        }
    }

    public final void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }
}
