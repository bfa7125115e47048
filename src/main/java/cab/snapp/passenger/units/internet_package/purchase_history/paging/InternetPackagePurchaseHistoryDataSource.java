/*
 * Loads the internet package purchase history page by page for the Android Paging library, asking
 * the data layer for pages of PAGE_SIZE payments keyed by page number. The first load asks for
 * page 0 and hands page 1 on as the next key, and each later load asks for its key and hands on
 * key + 1, so keys run 0, 1, 2 and so on. Loads only append to the end. Each load publishes
 * LOADING, then LOADED or an error, on the BehaviorSubjects. Both load methods store the last
 * params and callback so retry() can repeat the request on the retry executor.
 */
package cab.snapp.passenger.units.internet_package.purchase_history.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import cab.snapp.passenger.data.models.NetworkState;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.Executor;

public final class InternetPackagePurchaseHistoryDataSource extends PageKeyedDataSource<Integer, PackagePayment> {
    /**
     * Number of payments asked for per page. It is also the size passed to the initial load,
     * whatever size the Paging library asks for.
     */
    public static final int PAGE_SIZE = 10;
    private TallanoDataLayer tallanoDataLayer;
    /**
     * Carries the state of every load, both initial and appended. Being a BehaviorSubject, it
     * gives a new subscriber the latest state at once.
     */
    private BehaviorSubject<NetworkState> paginationNetworkState;
    /**
     * Carries only the state of the first page, so the UI can tell a blank first load from a
     * failing append.
     */
    private BehaviorSubject<NetworkState> initialLoadState;
    /**
     * Kept from the latest call so retry() can run the same load again.
     */
    private LoadInitialParams<Integer> loadInitialParams;
    private LoadInitialCallback<Integer, PackagePayment> loadInitialCallback;
    private LoadParams<Integer> loadParams;
    private LoadCallback<Integer, PackagePayment> loadCallback;
    private CompositeDisposable compositeDisposable;
    private Executor retryExecutor;

    /**
     * Key of the last appended page. While it is still 0, retry() repeats the initial load instead
     * of loadAfter.
     */
    private int currentPage = 0;

    InternetPackagePurchaseHistoryDataSource(TallanoDataLayer tallanoDataLayer, CompositeDisposable compositeDisposable,
                                             Executor retryExecutor) {
        this.paginationNetworkState = BehaviorSubject.create();
        this.initialLoadState = BehaviorSubject.create();
        this.tallanoDataLayer = tallanoDataLayer;
        this.compositeDisposable = compositeDisposable;
        this.retryExecutor = retryExecutor;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, PackagePayment> callback) {
        this.loadInitialParams = params;
        this.loadInitialCallback = callback;

        // The initial load also counts as a pagination load, so both subjects go to LOADING and
        // later to the same result.
        initialLoadState.onNext(NetworkState.LOADING);
        paginationNetworkState.onNext(NetworkState.LOADING);
        compositeDisposable.add(tallanoDataLayer.getPackageHistory(0, PAGE_SIZE)
                .subscribe(response -> {
                    initialLoadState.onNext(NetworkState.LOADED);
                    paginationNetworkState.onNext(NetworkState.LOADED);
                    // The previous key is null because nothing is loaded before page 0. The next
                    // key of 1 is what the library passes back to loadAfter. When the response is
                    // null, the states read LOADED but no callback is made.
                    if (response != null)
                        callback.onResult(response.getPayments(), null, 1);
                }, throwable -> {
                    NetworkState networkState = NetworkState.error(getErrorMessage(throwable));
                    initialLoadState.onNext(networkState);
                    paginationNetworkState.onNext(networkState);

                }));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PackagePayment> callback) {
        // ignored, since we only ever append to our initial load
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PackagePayment> callback) {

        this.loadParams = params;
        this.loadCallback = callback;

        paginationNetworkState.onNext(NetworkState.LOADING);

        // Recorded before the request, so a failed page 3 leaves currentPage at 3 and retry()
        // reloads page 3.
        currentPage = params.key;

        compositeDisposable.add(tallanoDataLayer.getPackageHistory(params.key, PAGE_SIZE)
                .subscribe(response -> {
                    paginationNetworkState.onNext(NetworkState.LOADED);
                    // For key 2, the request is for page 2 with size 10, and 3 is handed on as the
                    // next key.
                    if (response != null)
                        callback.onResult(response.getPayments(), params.key + 1);
                }, throwable -> {
                    NetworkState networkState = NetworkState.error(getErrorMessage(throwable));
                    paginationNetworkState.onNext(networkState);
                }));
    }


    /**
     * Gives the error state a readable text even when the throwable carries no message.
     */
    private static String getErrorMessage(Throwable throwable) {
        return throwable.getMessage() != null ? throwable.getMessage() : "Unknown error";
    }

    /**
     * Gets pagination network state.
     *
     * @return the pagination network state
     */

    public Observable<NetworkState> getPaginationNetworkStateObservable() {
        // hide() returns a plain Observable, so callers can subscribe but cannot push states into
        // the subject.
        return paginationNetworkState.hide();
    }

    /**
     * Gets initial load state.
     *
     * @return the intial load state
     */
    public Observable<NetworkState> getInitialLoadStateObservable() {
        return initialLoadState.hide();
    }

    /**
     * Retry the request
     */
    public void retry() {
        // Picks which load to repeat from currentPage. It does nothing if that load has not run
        // yet, because its stored params and callback are still null.
        if (currentPage == 0) {
            if (loadInitialCallback != null && loadInitialParams != null)
                retryExecutor.execute(() -> loadInitial(loadInitialParams, loadInitialCallback));
        } else {
            if (loadCallback != null && loadParams != null)
                retryExecutor.execute(() -> loadAfter(loadParams, loadCallback));
        }
    }
}
