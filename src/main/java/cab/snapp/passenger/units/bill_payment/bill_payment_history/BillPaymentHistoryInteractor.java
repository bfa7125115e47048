/*
 * Drives the bill payment history screen: on creation it injects the data layer, builds a
 * paged-list stream over BillPaymentHistoryDataSourceFactory and hands each list to the
 * presenter's adapter. A second stream follows the latest data source's pagination state and feeds
 * it to the adapter on the main thread, while a boundary callback swaps in an empty-state adapter
 * when no history exists. Retry taps come back through onPaginationRetryClicked to the current
 * data source. onDestroy disposes the shared subscriptions and shuts down the retry pool.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.adapters.StateViewAdapter;
import cab.tallano.passenger.data.models.bill_payment.BillPaymentHistory;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.play.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONObject;

public class BillPaymentHistoryInteractor extends BaseInteractor<BillPaymentHistoryRouter, BillPaymentHistoryPresenter> {

    @Inject
    TallanoDataLayer tallanoDataLayer;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private BillPaymentHistoryDataSourceFactory billPaymentHistoryDataSourceFactory;
    private ExecutorService retryExecutor;

    /**
     * The back tap is reported before the activity is checked, so it is counted even when the
     * activity is gone or finishing.
     */
    public void pressBack() {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("History", "TapOnback")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", jsonObject);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity nothing is injected or built, and the factory stays null.
        if (getActivity() == null) return;
        // Injection must come before the factory is built, since the factory receives
        // tallanoDataLayer.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("History", "Show")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", jsonObject);

        if (getPresenter() != null) {
            getPresenter().onInitialize();
        }
        // Retried loads run on one pool of up to 5 threads for the interactor's life: onUnitCreated
        // runs again for each new view.
        if (retryExecutor == null) {
            retryExecutor = Executors.newFixedThreadPool(5);
        }
        billPaymentHistoryDataSourceFactory = new BillPaymentHistoryDataSourceFactory(tallanoDataLayer, compositeDisposable, retryExecutor);
        PagedList.BoundaryCallback<BillPaymentHistory> boundaryCallback = new PagedList.BoundaryCallback<BillPaymentHistory>() {
            @Override
            public void onZeroItemsLoaded() {
                super.onZeroItemsLoaded();
                if (getPresenter() != null) {
                    BillPaymentHistoryPresenter presenter = getPresenter();
                    if (presenter.getView() != null) {
                        presenter.getView().setAdapter(new StateViewAdapter(R.layout.item_bill_payment_no_history, 1));
                    }
                }
            }
        };
        // Pages of ten match the data source's request size; with placeholders off, the list holds
        // only loaded entries and grows as pages arrive.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(BillPaymentHistoryDataSource.PAGE_SIZE).setEnablePlaceholders(false).build();
        Observable<PagedList<BillPaymentHistory>> pagedListObservable = new RxPagedListBuilder<>(billPaymentHistoryDataSourceFactory, config).setBoundaryCallback(boundaryCallback).buildObservable();
        // Each new data source yields a new PagedList, delivered here.
        compositeDisposable.add(pagedListObservable.subscribe(billPaymentHistoryPagedList -> {

            if (getPresenter() != null) {
                BillPaymentHistoryPresenter presenter = getPresenter();
                if (presenter.getView() != null) {
                    // Keep the empty-state adapter while there is nothing to show
                    if (presenter.getView().billPaymentRecyclerView.getAdapter() instanceof StateViewAdapter && (billPaymentHistoryPagedList == null || billPaymentHistoryPagedList.size() == 0)) {
                    } else {
                        // Switches away from the empty-state adapter once a list has items, or
                        // sets the history adapter on first use, then submits the list so the
                        // adapter's diff works out the row changes.
                        if (!(presenter.getView().billPaymentRecyclerView.getAdapter() instanceof BillPaymentHistoryAdapter)) {
                            presenter.getView().setAdapter(presenter.billPaymentHistoryAdapter);
                        }
                        presenter.billPaymentHistoryAdapter.submitList(billPaymentHistoryPagedList);
                    }
                }
            }

        }, ReportManagerHelper.getInstance()::logNonfatalException));
        // switchMap drops the state stream of a replaced data source and follows only the newest
        // one. observeOn keeps setNetworkState and its notifications on the main thread.
        addDisposable(billPaymentHistoryDataSourceFactory.getSourceObservable()
                .switchMap(BillPaymentHistoryDataSource::getPaginationNetworkStateObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkState -> {
                    if (getPresenter() != null)
                        getPresenter().billPaymentHistoryAdapter.setNetworkState(networkState);
                }));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels page loads and the paged-list subscription. shutdown lets queued retries finish,
        // but the pool accepts no new ones.
        compositeDisposable.dispose();
        if (retryExecutor != null) {
            retryExecutor.shutdown();
        }
    }

    public void reportTapOnBillToAppMetrica() {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("History", "TapOnBill")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("BillPayment", jsonObject);
    }

    /**
     * Needs onUnitCreated to have built the factory first.
     */
    public void onPaginationRetryClicked() {
        billPaymentHistoryDataSourceFactory.retryPagination();
    }
}
