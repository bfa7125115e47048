package rxextensions

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes with [onNext]; an error ends the stream in [onError] instead of reaching Rx's global
 * handler, which would crash the app.
 */
fun <T : Any> Observable<T>.safeSubscription(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
    subscribe({ onNext(it) }, { onError(it) })
