/*
 * Loads the sim charge history page by page and hands each result to the presenter. onUnitCreated
 * injects the data layer and lets the presenter install its adapter. It then builds a data source
 * factory over a shared executor and a shared disposable set. An Rx paged-list stream delivers
 * lists to the presenter, while a second stream follows the factory's latest source and forwards
 * its pagination network state to the adapter. The presenter's retry click comes back through
 * onPaginationRetryClicked, and onDestroy ends both the requests and the pool.
 */
package cab.snapp.passenger.units.sim_charge.history;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.charge.ChargeHistoryInfo;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.units.sim_charge.history.paging.SimChargeHistoryDataSourceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class SimChargeTransactionHistoryInteractor extends BaseInteractor<SimChargeTransactionHistoryRouter, SimChargeTransactionHistoryPresenter>{

    @Inject
    TallanoDataLayer tallanoDataLayer;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private SimChargeHistoryDataSourceFactory simChargeHistoryDataSourceFactory;

    private ExecutorService paginationExecutor;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity nothing can be injected, so setup stops here and tallanoDataLayer
        // stays null.
        if (getActivity() == null) {
            return;
        }

        // Fills tallanoDataLayer; this must happen before the factory below is built, because the
        // factory is handed that field.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getRouter() != null && getController() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }

        if (getPresenter() != null) {
            // Runs before any list arrives, so the paged adapter and its retry listener are
            // already attached when the first page is delivered.
            getPresenter().onInitialize();
        }


        // The factory shares compositeDisposable, so its requests end when this unit is destroyed.
        // One pool for the interactor's life: onUnitCreated runs again for each new view.
        if (paginationExecutor == null) {
            paginationExecutor = Executors.newFixedThreadPool(5);
        }
        simChargeHistoryDataSourceFactory = new SimChargeHistoryDataSourceFactory(tallanoDataLayer, compositeDisposable, paginationExecutor);
        // Pages of 10 items without placeholders, so the list size grows only by items actually
        // loaded.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build();
        Observable<PagedList<ChargeHistoryInfo>> pagedListObservable = new RxPagedListBuilder<>(simChargeHistoryDataSourceFactory, config)
                .setBoundaryCallback(new PagedList.BoundaryCallback<ChargeHistoryInfo>() {
                    @Override
                    public void onZeroItemsLoaded() {
                        super.onZeroItemsLoaded();
                        if (getPresenter() != null) {
                            getPresenter().onZeroItemsLoaded();
                        }
                    }
                })
                .buildObservable();


        // Each new data source, for example after an invalidation, emits a fresh PagedList here;
        // errors are logged as non-fatal instead of ending in a crash.
        compositeDisposable.add(pagedListObservable
                .subscribe(pagedList -> {
                    if (getPresenter() != null) {
                        getPresenter().onSimChargeHistoryDataReady(pagedList);
                    }
                }, ReportManagerHelper.getInstance()::logNonfatalException));

        // switchMap drops the state stream of a replaced source, so only the current source's
        // network state reaches the adapter, and it arrives on the main thread. This subscription
        // goes through addDisposable, not the shared compositeDisposable.
        addDisposable(simChargeHistoryDataSourceFactory.getSourceObservable()
                .switchMap(source -> source.getPaginationNetworkStateObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkState -> {
                    if (getPresenter() != null) {
                        getPresenter().setAdapterNetworkState(networkState);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels the factory's in-flight requests because it shares this set; shutdown
        // then lets queued tasks finish but accepts no new ones.
        compositeDisposable.dispose();
        if (paginationExecutor != null) {
            paginationExecutor.shutdown();
        }
    }

    public void onBackButtonClicked() {
        if (getRouter() != null) {
            getRouter().navigateUp();
        }
    }

    public void onPaginationRetryClicked() {
        // Reached from the adapter's retry listener, which the presenter sets in onInitialize.
        simChargeHistoryDataSourceFactory.retryPagination();
    }

}
