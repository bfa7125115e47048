package cab.tallano.core.infra.network;

import app.error.model.BaseResponse;
import app.network.request.RxRequestBuilder;
import cab.snapp.passenger.data_access_layer.core.TallanoDataLayerError;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.api.RequestBuilder;

/**
 * The base of the data layers whose data sources are keyed by an id: a request sent as an
 * Observable on a new thread and observed on the main thread, its errors as the data layer's error.
 */
public abstract class AbsDataLayer {

    public synchronized <R extends BaseResponse> Observable<R> createNetworkObservable(RequestBuilder<R> networkRequestBuilder) {
        return new RxRequestBuilder<>(networkRequestBuilder, networkRequestBuilder.responseModel).buildObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.error(TallanoDataLayerError.fromNetworkThrowable(throwable)));
    }

    public abstract <T> void onDataSourceEmit(int id, T data);

    public abstract void onDataSourceError(int id, Throwable error);
}
