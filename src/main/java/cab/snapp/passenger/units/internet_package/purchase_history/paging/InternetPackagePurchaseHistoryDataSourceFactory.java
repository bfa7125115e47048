/*
 * Builds purchase history data sources for the Paging library. Every create() call makes a new
 * source that shares one data layer, disposable container and retry executor, and publishes that
 * source on a BehaviorSubject. Observers can then follow the network state of whichever source is
 * current, and retryPagination() always goes to the latest one.
 */
package cab.snapp.passenger.units.internet_package.purchase_history.paging;

import androidx.paging.DataSource;

import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.Executor;

public final class InternetPackagePurchaseHistoryDataSourceFactory extends DataSource.Factory<Integer, PackagePayment> {

    private TallanoDataLayer tallanoDataLayer;
    /**
     * Holds the most recent source built by create(). A new subscriber gets it at once, and before
     * any create() call the subject has no value.
     */
    private BehaviorSubject<InternetPackagePurchaseHistoryDataSource> sourceSubject;
    private CompositeDisposable compositeDisposable;
    private Executor retryExecutor;


    /**
     * Instantiates a new Internet package purchase history data source factory.
     *
     * @param tallanoDataLayer      the tallano data layer
     * @param compositeDisposable the composite disposable
     * @param retryExecutor       the retry executor
     */
    public InternetPackagePurchaseHistoryDataSourceFactory(TallanoDataLayer tallanoDataLayer, CompositeDisposable compositeDisposable,
                                                           Executor retryExecutor) {
        this.tallanoDataLayer = tallanoDataLayer;
        this.sourceSubject = BehaviorSubject.create();
        this.compositeDisposable = compositeDisposable;
        this.retryExecutor = retryExecutor;
    }

    @Override
    public DataSource<Integer, PackagePayment> create() {

        InternetPackagePurchaseHistoryDataSource internetPackagePurchaseHistoryDataSource =
                new InternetPackagePurchaseHistoryDataSource(tallanoDataLayer, compositeDisposable, retryExecutor);
        // Published before it is returned, so observers switch to the new source before the
        // library starts loading from it.
        sourceSubject.onNext(internetPackagePurchaseHistoryDataSource);
        return internetPackagePurchaseHistoryDataSource;
    }

    /**
     * Gets source observable.
     *
     * @return the source observable
     */
    public Observable<InternetPackagePurchaseHistoryDataSource> getSourceObservable() {
        return sourceSubject.hide();
    }

    /**
     * Retries loading on the latest data source
     */
    public void retryPagination() {
        // getValue() is null until create() has run once, and then the call does nothing.
        if (sourceSubject.getValue() != null) {
            sourceSubject.getValue().retry();
        }
    }
}
