/*
 * Loads the user's internet package purchase history one page at a time and reports screen events
 * to analytics. When the unit is created, it injects the data layer, asks the presenter to set up
 * its list, and hands the router the navigation controller. Each requestNextPage call moves the
 * page counter forward, marks the presenter as loading, and fetches 20 entries. The result, even
 * when empty, goes to onRequestSuccess. A failure goes to onRequestError. The presenter reads
 * getCurrentPage to tell the first page from later ones.
 */
package cab.snapp.passenger.units.internet_package_history;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackageHistoryResponse;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

import org.json.JSONObject;

public class PackageHistoryInteractor extends BaseInteractor<PackageHistoryRouter, PackageHistoryPresenter> {

    /**
     * Starts at -1 so that the first requestNextPage raises it to 0, which the presenter treats as
     * the first page.
     */
    private int currentPage = -1;

    /**
     * Holds the latest response that had at least one payment. An empty or null page never
     * replaces it.
     */
    private InternetPackageHistoryResponse packageHistoryResponseModel = null;

    @Inject
    TallanoDataLayer tallanoDataLayer;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity there is no component to inject from, so the whole setup, reporting
        // included, is skipped.
        if (getActivity() == null) {
            return;
        }

        /*
        report enter internet package history page
         */
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("History", "Show")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);

        // Injection must come before init, because init ends in requestNextPage, which uses
        // tallanoDataLayer.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getPresenter() != null) {
            getPresenter().init();
        }

        if (getController() != null && getRouter() != null) {
            // The router navigates through the controller's over-the-map navigation controller.
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }
    }

    /**
     * go back from internet package history page and report it
     */
    public void pressBack() {
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                getActivity().onBackPressed();
            }
        }

        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("History", "TapOnBack").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);
    }

    public void requestNextPage() {
        // The counter goes up before the presenter check, so a call made with no presenter still
        // uses up a page number.
        currentPage++;
        if (getPresenter() == null) {
            return;
        }
        PackageHistoryPresenter presenter = getPresenter();
        presenter.onBeforeRequest();
        // The page size is fixed at 20. The subscription is registered with addDisposable, which
        // ties it to the interactor's disposables.
        addDisposable(tallanoDataLayer.getPackageHistory(currentPage, 20)
                .subscribe(packageHistoryResponseModel -> {
                    if (packageHistoryResponseModel != null && packageHistoryResponseModel.getPayments() != null && !packageHistoryResponseModel.getPayments().isEmpty()){
                        this.packageHistoryResponseModel = packageHistoryResponseModel;
                    }
                    // The presenter receives the raw response, so it decides on its own what a
                    // null or empty page means.
                    presenter.onRequestSuccess(packageHistoryResponseModel);
                }, throwable -> presenter.onRequestError()));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
    }
}
