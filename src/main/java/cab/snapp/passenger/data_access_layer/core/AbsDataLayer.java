package cab.snapp.passenger.data_access_layer.core;

import androidx.collection.SparseArrayCompat;

import network.api.RequestBuilder;
import app.network.request.RxRequestBuilder;
import app.error.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The Abs class of all DataLayers, this class has methods related to creating new observers
 */

public abstract class AbsDataLayer {

    /**
     * Key-value holders to keep data source observables with their disposables
     */
    protected SparseArrayCompat<Observable> dataSources;
    protected SparseArrayCompat<Disposable> dataSourcesDisposables;


    /**
     * Initialization of data source holders
     */
    {
        // Runs before any subclass constructor body, so both holders exist before a subclass can
        // add data sources.
        dataSources = new SparseArrayCompat<>();
        dataSourcesDisposables = new SparseArrayCompat<>();
    }


    /**
     * Disconnects from the data source
     *
     * @param identifier the key of the data source
     */
    protected final void onDataSourceComplete(int identifier) {
        disconnectFromDataSource(identifier);
    }


    /**
     * disconnect the from a data source
     *
     * @param identifier the key of the data source to disconnect from
     */
    private void disconnectFromDataSource(int identifier) {
        // Null when the identifier was never added or has already been disconnected, so a second
        // call only removes nothing.
        Disposable disposable = dataSourcesDisposables.get(identifier);
        if (null != disposable) {
            disposable.dispose();
        }
        dataSourcesDisposables.remove(identifier);
    }


    /**
     * To listen to a new data source. it also saves the disposable for the data source
     *
     * @param dataSource the data source
     * @param identifier the identifier of data source
     * @param <T>        the type of data source
     */
    public <T> void addDataSource(final Observable<T> dataSource, final int identifier) {
        // Emitted values are ignored; subscribing only keeps the source running until it
        // completes, fails or is removed.
        dataSources.append(identifier, dataSource);
        dataSource.subscribe(new Observer<T>() {
            @Override
            public final void onSubscribe(Disposable d) {
                // The disposable is stored here so removeDataSource can later cancel this
                // subscription by identifier.
                dataSourcesDisposables.append(identifier, d);
            }

            @Override
            public final void onNext(T o) {

            }

            @Override
            public final void onError(Throwable e) {
                // An error passes the Throwable to the subclass but leaves the stored disposable
                // and observable in place.
                onDataSourceError(e);
            }

            @Override
            public final void onComplete() {
                // Completion drops the disposable, but the observable stays in dataSources until
                // removeDataSource is called.
                onDataSourceComplete(identifier);

            }
        });
    }

    /**
     * To remove a data source and dispose it
     *
     * @param dataSourceIdentifier the data source identifier to remove
     */
    public void removeDataSource(int dataSourceIdentifier) {
        disconnectFromDataSource(dataSourceIdentifier);
        dataSources.remove(dataSourceIdentifier);
    }

    /**
     * The producer method to create new data sources which are network requests
     * The job will be done on a new thread, and the result will be observed on Main Thread
     *
     * @param networkRequestBuilder request to build
     * @param <R>                   the type of NetworkResponseModel
     * @return new network request as {@link Observable}
     */
    public synchronized <R extends BaseResponse> Observable<R> createNetworkObservable
    (RequestBuilder<R> networkRequestBuilder) {
        // Each subscription gets a new thread; every error is converted into TallanoDataLayerError
        // so subscribers can read its code and message.
        return new RxRequestBuilder<>(networkRequestBuilder, networkRequestBuilder.responseModel).buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.error(TallanoDataLayerError.fromNetworkThrowable(throwable)));
    }

    /**
     * The producer method to create new data sources which are network requests
     * This method sets no schedulers, so the caller decides where the job runs and is observed
     *
     * @param networkRequestBuilder request to build
     * @param <R>                   the type of NetworkResponseModel
     * @return new network request as {@link Observable}
     */
    public synchronized <R extends BaseResponse> Observable<R> createNetworkObservableWithoutSchedulers
    (RequestBuilder<R> networkRequestBuilder) {
        // Same error conversion as createNetworkObservable, but the request runs and is observed
        // wherever the caller subscribes.
        return new RxRequestBuilder<>(networkRequestBuilder, networkRequestBuilder.responseModel).buildObservable()
                .onErrorResumeNext((Throwable throwable) -> Observable.error(TallanoDataLayerError.fromNetworkThrowable(throwable)));
    }

    /**
     * For handling errors from the registered data sources
     *
     * @param e the propagated error from the subscribed data sources
     */
    protected abstract void onDataSourceError(Throwable e);
}
