package app.network2

import app.error.model.BaseResponse
import app.network.request.SafeCoroutineRequestBuilder
import app.network.request.asRxBuilder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import network.api.RequestBuilder
import app.network.request.asSafeCoroutineBuilder as safeCoroutineBuilder

/**
 * The base of the data layers: a request that they build is sent as an Observable, a Single or a
 * safe coroutine call of its parsed reply. A failed Observable or Single fails with the newer
 * error model, [NetworkException] (the server's status and data.message), as its callers read it.
 */
abstract class BaseNetworkService {

    fun <E : BaseResponse> createNetworkObservable(requestBuilder: RequestBuilder<E>): Observable<E> =
        requestBuilder.asRxBuilder().buildObservable()
            .onErrorResumeNext(Function<Throwable, Observable<E>> { Observable.error(fromNetworkThrowable(it)) })

    fun <E : BaseResponse> createNetworkSingle(requestBuilder: RequestBuilder<E>): Single<E> =
        requestBuilder.asRxBuilder().buildSingle()
            .onErrorResumeNext(Function<Throwable, Single<E>> { Single.error(fromNetworkThrowable(it)) })

    fun <E : BaseResponse> asSafeCoroutineBuilder(requestBuilder: RequestBuilder<E>): SafeCoroutineRequestBuilder<E> =
        requestBuilder.safeCoroutineBuilder()
}
