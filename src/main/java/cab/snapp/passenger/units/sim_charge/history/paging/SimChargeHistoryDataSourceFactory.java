/*
 * Builds a new charge history data source each time the paging library asks for one and publishes
 * it through a BehaviorSubject, so the latest source can be observed and reached for retries.
 * Every source shares the factory's data layer, disposable container and retry executor.
 */
package cab.snapp.passenger.units.sim_charge.history.paging;

import androidx.paging.DataSource;

import cab.tallano.passenger.data.models.charge.ChargeHistoryInfo;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.Executor;

public final class SimChargeHistoryDataSourceFactory extends DataSource.Factory<Integer, ChargeHistoryInfo> {

    private TallanoDataLayer tallanoDataLayer;

    private CompositeDisposable compositeDisposable;

    private Executor retryExecutor;

    private BehaviorSubject<SimChargeHistoryDataSource> sourceSubject;

    public SimChargeHistoryDataSourceFactory(TallanoDataLayer tallanoDataLayer, CompositeDisposable compositeDisposable, Executor retryExecutor) {
        this.tallanoDataLayer = tallanoDataLayer;
        this.compositeDisposable = compositeDisposable;

        sourceSubject = BehaviorSubject.create();

        this.retryExecutor = retryExecutor;
    }

    @Override
    public DataSource<Integer, ChargeHistoryInfo> create() {
        SimChargeHistoryDataSource source = new SimChargeHistoryDataSource(tallanoDataLayer, compositeDisposable, retryExecutor);

        // The source is published before it is returned, so getValue() already points at it by the
        // time it starts loading.
        sourceSubject.onNext(source);

        return source;
    }

    public Observable<SimChargeHistoryDataSource> getSourceObservable() {
        return sourceSubject.hide();
    }

    /**
     * Does nothing until create() has run at least once.
     */
    public void retryPagination() {
        if (sourceSubject.getValue() != null) {
            sourceSubject.getValue().retry();
        }
    }

}
