/*
 * Loads bill payment history page by page from the data layer for the paging library and publishes
 * load status as it goes. loadInitial fetches page 0, loadAfter fetches the page whose key it is
 * given, and each success hands the next key onward, so pages are requested as 0, 1, 2 and so on,
 * ten entries at a time. Each call stores its params and callback so retry can rerun the last kind
 * of load on the retry executor. All subscriptions join the caller's CompositeDisposable, so
 * disposing it cancels loads in flight.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import cab.snapp.passenger.data.models.NetworkState;
import cab.tallano.passenger.data.models.bill_payment.BillPaymentHistory;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.Executor;

public final class BillPaymentHistoryDataSource extends PageKeyedDataSource<Integer, BillPaymentHistory> {

    /**
     * Also used as the PagedList page size by the interactor, so both sides work with the same
     * number of entries.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Key of the latest loadAfter; stays 0 until the first later page is requested, and decides
     * which load retry reruns.
     */
    private int currentPage = 0;
    /**
     * BehaviorSubjects replay their latest state to each new subscriber. paginationNetworkState
     * reports every load, initialLoadState only the first page.
     */
    private BehaviorSubject<NetworkState> paginationNetworkState = BehaviorSubject.create();
    private BehaviorSubject<NetworkState> initialLoadState = BehaviorSubject.create();
    private TallanoDataLayer tallanoDataLayer;
    private CompositeDisposable compositeDisposable;
    private Executor retryExecutor;
    private PageKeyedDataSource.LoadInitialParams<Integer> loadInitialParams;
    private PageKeyedDataSource.LoadInitialCallback<Integer, BillPaymentHistory> loadInitialCallback;
    private PageKeyedDataSource.LoadParams<Integer> loadParams;
    private PageKeyedDataSource.LoadCallback<Integer, BillPaymentHistory> loadCallback;


    BillPaymentHistoryDataSource(TallanoDataLayer tallanoDataLayer, CompositeDisposable compositeDisposable, Executor retryExecutor) {
        this.tallanoDataLayer = tallanoDataLayer;
        this.compositeDisposable = compositeDisposable;
        this.retryExecutor = retryExecutor;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, BillPaymentHistory> callback) {
        this.loadInitialParams = params;
        this.loadInitialCallback = callback;
        initialLoadState.onNext(NetworkState.LOADING);
        paginationNetworkState.onNext(NetworkState.LOADING);
        compositeDisposable.add(tallanoDataLayer.getBillPaymentHistory(0, PAGE_SIZE)
                .subscribe(billPaymentPaginationResponse -> {
                    initialLoadState.onNext(NetworkState.LOADED);
                    paginationNetworkState.onNext(NetworkState.LOADED);
                    // The next key is 1 and the previous key null, so nothing is ever loaded
                    // before the first page.
                    if (billPaymentPaginationResponse != null)
                        callback.onResult(billPaymentPaginationResponse.getPayments(), null, 1);
                }, throwable -> {
                    // Failures reach subscribers as error states; nothing is passed to the
                    // callback, and the load is only repeated through retry.
                    NetworkState networkState = NetworkState.error(getErrorMessage(throwable));
                    initialLoadState.onNext(networkState);
                    paginationNetworkState.onNext(networkState);
                }));
    }


    /**
     * Empty: history only grows forward, and pages before the first are never fetched.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BillPaymentHistory> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, BillPaymentHistory> callback) {
        this.loadParams = params;
        this.loadCallback = callback;
        paginationNetworkState.onNext(NetworkState.LOADING);
        // Recorded before the request so that, if this page fails, retry calls loadAfter again
        // with the same key.
        currentPage = params.key;
        compositeDisposable.add(tallanoDataLayer.getBillPaymentHistory(params.key, PAGE_SIZE)
                .subscribe(billPaymentPaginationResponse -> {
                    paginationNetworkState.onNext(NetworkState.LOADED);
                    // Example: a successful load of key 2 passes 3 as the next key.
                    if (billPaymentPaginationResponse != null)
                        callback.onResult(billPaymentPaginationResponse.getPayments(), params.key + 1);
                }, throwable -> {
                    NetworkState networkState = NetworkState.error(getErrorMessage(throwable));
                    paginationNetworkState.onNext(networkState);
                }));
    }

    private static String getErrorMessage(Throwable throwable) {
        // Throwables without a message still yield a non-null error text.
        return throwable.getMessage() != null ? throwable.getMessage() : "Unknown error";
    }


    public Observable<NetworkState> getPaginationNetworkStateObservable() {
        // hide() exposes the subject only as an Observable, so callers cannot emit states into it.
        return paginationNetworkState.hide();
    }

    public Observable<NetworkState> getInitialLoadStateObservable() {
        return initialLoadState.hide();
    }

    public void retry() {
        // Example: if page 2 failed, currentPage is 2 and loadAfter is rerun with key 2; if the
        // first page failed, currentPage is 0 and loadInitial is rerun. Nothing happens if the
        // matching load never ran.
        if (currentPage == 0) {
            if (loadInitialCallback != null && loadInitialParams != null)
                retryExecutor.execute(() -> loadInitial(loadInitialParams, loadInitialCallback));
        } else {
            if (loadCallback != null && loadParams != null)
                retryExecutor.execute(() -> loadAfter(loadParams, loadCallback));
        }

    }


}
