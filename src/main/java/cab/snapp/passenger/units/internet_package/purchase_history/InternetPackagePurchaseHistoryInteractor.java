/*
 * Loads the list of package payments page by page and feeds it to the presenter. On creation it
 * injects the data layer, builds a data source factory over a shared executor and disposable set,
 * and turns that factory into an observable of paged lists, ten items per page. A second stream
 * follows whichever data source the factory currently holds and sends its network state to the
 * presenter on the main thread. Retry taps go back to the factory. onDestroy disposes the
 * subscriptions and shuts the executor down.
 */
package cab.snapp.passenger.units.internet_package.purchase_history;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.units.internet_package.purchase_history.paging.InternetPackagePurchaseHistoryDataSource;
import cab.snapp.passenger.units.internet_package.purchase_history.paging.InternetPackagePurchaseHistoryDataSourceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class InternetPackagePurchaseHistoryInteractor extends BaseInteractor<InternetPackagePurchaseHistoryRouter, InternetPackagePurchaseHistoryPresenter> {

    @Inject
    TallanoDataLayer tallanoDataLayer;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ExecutorService paginationExecutor;
    private InternetPackagePurchaseHistoryDataSourceFactory internetPackagePurchaseHistoryDataSourceFactory;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        // Without an activity there is nothing to inject from, so all setup is skipped and the
        // presenter never receives its adapter.
        if (getActivity() == null) {
            return;
        }

        // Must run before the factory is built, or the factory would receive a null
        // tallanoDataLayer.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        // Gives the router the navigation controller that navigateUp in onBackButtonClicked
        // depends on.
        if (getRouter() != null && getController() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }

        // onInitialize puts the paging adapter into the view before any page arrives, so the first
        // submitList goes to an adapter that is already on screen.
        if (getPresenter() != null) {
            getPresenter().onInitialize();
        }

        // One pool for the interactor's life: onUnitCreated runs again for each new view.
        if (paginationExecutor == null) {
            paginationExecutor = Executors.newFixedThreadPool(5);
        }
        // The factory shares compositeDisposable with this interactor, so disposing it in
        // onDestroy also covers anything the factory registers there.
        internetPackagePurchaseHistoryDataSourceFactory = new InternetPackagePurchaseHistoryDataSourceFactory(tallanoDataLayer, compositeDisposable, paginationExecutor);
        // Pages hold 10 items. With placeholders disabled, a PagedList's size counts only loaded
        // items, which the presenter's size() == 0 check relies on.
        PagedList.Config pagedListConfig = (new PagedList.Config.Builder())
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build();

        Observable<PagedList<PackagePayment>> observable = (new RxPagedListBuilder<>(internetPackagePurchaseHistoryDataSourceFactory, pagedListConfig))
                .setBoundaryCallback(new PagedList.BoundaryCallback<PackagePayment>() {
                    @Override
                    public final void onZeroItemsLoaded() {
                        super.onZeroItemsLoaded();
                        if (getPresenter() != null) {
                            getPresenter().onZeroItemsLoaded();
                        }
                    }
                })
                .buildObservable();

        // Every new PagedList reaches the presenter, including an empty one. An error is only
        // logged as non-fatal, and because it ends the subscription, the list stops updating.
        compositeDisposable.add(observable.subscribe(
                packagePayments -> {
                    if (getPresenter() != null) {
                        getPresenter().onInternetPackagePurchaseHistoryDataReady(packagePayments);
                    }
                }, throwable -> ReportManagerHelper.getInstance().logNonfatalException(throwable)
        ));

        // switchMap drops the previous source's state stream whenever the factory emits a new data
        // source, so only the current source's network state reaches the adapter. The update is
        // moved to the main thread because it touches the RecyclerView adapter.
        addDisposable(internetPackagePurchaseHistoryDataSourceFactory.getSourceObservable().switchMap(InternetPackagePurchaseHistoryDataSource::getPaginationNetworkStateObservable)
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
        // Disposing first cancels the consumers of page results. shutdown then lets running tasks
        // finish but rejects new ones.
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

    /**
     * Reaches the factory, which holds the current data source; the presenter calls this from the
     * adapter's retry listener.
     */
    public void onPaginationRetryClicked() {
        internetPackagePurchaseHistoryDataSourceFactory.retryPagination();
    }
}
