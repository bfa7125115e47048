package app.format

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit

/**
 * Window in milliseconds shared by debounceClick and notifyAfterClickDelay.
 */
const val BUTTONS_CLICKS_DELAY = 400L

/**
 * Extension function to apply debounce to any observable click stream.
 * Useful for preventing multiple rapid clicks on buttons and other clickable elements.
 *
 * @param delay The debounce duration in milliseconds. Defaults to 400
 * @return Observable that emits at most one click per debounce duration on the main thread.
 *
 * Example usage:
 * ```
 * view.clicks.debounceClick().subscribe { onClickListener() }
 * ```
 */
fun <T> Observable<T>.debounceClick(delay: Long = BUTTONS_CLICKS_DELAY): Observable<T> = throttleFirst(
    delay,
    TimeUnit.MILLISECONDS
).observeOn(mainThread())

/**
 * Runs callback on the main thread 400 ms later; disposing first cancels it, and errors go to
 * RxJava's global handler.
 */
fun notifyAfterClickDelay(callback: () -> Unit): Disposable =
    Single.timer(BUTTONS_CLICKS_DELAY, TimeUnit.MILLISECONDS)
        .observeOn(mainThread())
            .subscribe(
                { callback() },
                Functions.ERROR_CONSUMER
            )
