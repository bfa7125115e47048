/*
 * Feeds a paged list of charge history entries by fetching fixed-size pages from the data layer
 * and passing them to the paging library's callbacks. The first page is requested with key 0 and
 * gives 1 as the next key, and each later load requests the key it was given and gives that key
 * plus one. Two BehaviorSubjects report progress: one only for the first page, one for every page,
 * so a new observer gets the latest state at once. The last params and callbacks are stored so
 * retry can rerun the initial load until a later page has been requested, and after that the last
 * later-page load, on the supplied executor.
 */
package cab.snapp.passenger.units.sim_charge.history.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import cab.snapp.passenger.data.models.NetworkState;
import cab.tallano.passenger.data.models.charge.ChargeHistoryInfo;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.Executor;

public final class SimChargeHistoryDataSource extends PageKeyedDataSource<Integer, ChargeHistoryInfo> {

    /**
     * Number of entries requested per call, in both the initial and the later loads.
     */
    public static final int PAGE_SIZE = 10;

    private TallanoDataLayer tallanoDataLayer;

    private CompositeDisposable compositeDisposable;

    private Executor retryExecutor;

    /**
     * Key of the last page requested through loadAfter; it stays 0 until then, and retry reads 0
     * as meaning the initial load is the one to repeat.
     */
    private int currentPage = 0;

    private LoadCallback<Integer, ChargeHistoryInfo> loadCallback;
    private LoadParams<Integer> loadParams;

    private LoadInitialParams<Integer> loadInitialParams;
    private LoadInitialCallback<Integer, ChargeHistoryInfo> loadInitialCallback;

    private BehaviorSubject<NetworkState> paginationNetworkState;
    private BehaviorSubject<NetworkState> initialLoadState;

    SimChargeHistoryDataSource(TallanoDataLayer tallanoDataLayer, CompositeDisposable compositeDisposable, Executor retryExecutor) {
        this.tallanoDataLayer = tallanoDataLayer;
        this.compositeDisposable = compositeDisposable;
        this.retryExecutor = retryExecutor;

        paginationNetworkState = BehaviorSubject.create();
        initialLoadState = BehaviorSubject.create();
    }

    /**
     * Only forward paging is supported; loadInitial passes null as the previous key, so the paging
     * library has no key to request earlier pages with.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull LoadCallback<Integer, ChargeHistoryInfo> callback) {

    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, ChargeHistoryInfo> initCallback) {
        loadInitialParams = params;
        loadInitialCallback = initCallback;

        initialLoadState.onNext(NetworkState.LOADING);
        paginationNetworkState.onNext(NetworkState.LOADING);

        compositeDisposable.add(
                tallanoDataLayer.getChargeHistory(0, PAGE_SIZE).subscribe(response -> {

                    initialLoadState.onNext(NetworkState.LOADED);
                    paginationNetworkState.onNext(NetworkState.LOADED);

                    // The previous key is null and the next key is 1: the first page was fetched
                    // with key 0, so the next loadAfter asks for key 1.
                    if (response != null)
                        initCallback.onResult(response.getPayments(), null, 1);


                }, throwable -> {

                    NetworkState networkState = NetworkState.error(getErrorMessage(throwable));

                    initialLoadState.onNext(networkState);
                    paginationNetworkState.onNext(networkState);

                })
        );
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull LoadCallback<Integer, ChargeHistoryInfo> callback) {
        loadParams = params;
        loadCallback = callback;

        paginationNetworkState.onNext(NetworkState.LOADING);

        // The key is recorded before the request so that a failed request can be repeated for this
        // same page by retry.
        currentPage = params.key;

        compositeDisposable.add(
                tallanoDataLayer.getChargeHistory(params.key, PAGE_SIZE).subscribe(response -> {
                    paginationNetworkState.onNext(NetworkState.LOADED);

                    // The next key is this key plus one; for example, key 3 leads to a request for
                    // key 4 on the next scroll.
                    if (response != null)
                        callback.onResult(response.getPayments(), params.key + 1);
                }, throwable -> {

                    NetworkState networkState = NetworkState.error(getErrorMessage(throwable));

                    paginationNetworkState.onNext(networkState);

                })
        );
    }

    private static String getErrorMessage(Throwable e) {
        // Falls back to a fixed text when the throwable has no message, so NetworkState.error
        // always gets a non-null string.
        return e.getMessage() == null ? "Unknown error" : e.getMessage();
    }

    public Observable<NetworkState> getPaginationNetworkStateObservable() {
        // hide() gives observers a view they cannot push states into.
        return paginationNetworkState.hide();
    }

    public Observable<NetworkState> getInitialLoadStateObservable() {
        return initialLoadState.hide();
    }

    /**
     * Reruns the load on retryExecutor rather than on the calling thread, and does nothing if the
     * needed params and callback have not been stored yet.
     */
    public void retry() {

        if (currentPage == 0) {
            if (loadInitialCallback != null && loadInitialParams != null) {
                retryExecutor.execute(() -> loadInitial(loadInitialParams, loadInitialCallback));
            }
        } else {

            if (loadCallback != null && loadParams != null) {
                retryExecutor.execute(() -> loadAfter(loadParams, loadCallback));
            }

        }

    }

}
