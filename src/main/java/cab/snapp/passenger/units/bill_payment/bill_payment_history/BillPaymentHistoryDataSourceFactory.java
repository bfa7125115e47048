/*
 * Creates a new BillPaymentHistoryDataSource each time the paging library asks for one, all
 * sharing the same data layer, CompositeDisposable and retry executor. Each new source is pushed
 * into a BehaviorSubject, so observers and retryPagination act on the latest source.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import cab.tallano.passenger.data.models.bill_payment.BillPaymentHistory;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.Executor;

public final class BillPaymentHistoryDataSourceFactory extends DataSource.Factory<Integer, BillPaymentHistory> {
    /**
     * Holds the most recent source and replays it to new subscribers; empty until create first
     * runs.
     */
    private BehaviorSubject<BillPaymentHistoryDataSource> sourceSubject = BehaviorSubject.create();
    private TallanoDataLayer tallanoDataLayer;
    private CompositeDisposable compositeDisposable;
    private Executor retryExecutor;

    public BillPaymentHistoryDataSourceFactory(TallanoDataLayer tallanoDataLayer, CompositeDisposable compositeDisposable, Executor retryExecutor) {
        this.tallanoDataLayer = tallanoDataLayer;
        this.compositeDisposable = compositeDisposable;
        this.retryExecutor = retryExecutor;
    }

    @NonNull
    @Override
    public DataSource<Integer, BillPaymentHistory> create() {
        BillPaymentHistoryDataSource billPaymentHistoryDataSource = new BillPaymentHistoryDataSource(tallanoDataLayer, compositeDisposable, retryExecutor);
        sourceSubject.onNext(billPaymentHistoryDataSource);
        return billPaymentHistoryDataSource;
    }

    public Observable<BillPaymentHistoryDataSource> getSourceObservable() {
        return sourceSubject.hide();
    }

    public void retryPagination() {
        // Before create has run there is no source, and a retry request does nothing.
        if (sourceSubject.getValue() != null) {
            sourceSubject.getValue().retry();
        }
    }

}
