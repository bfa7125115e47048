package fx

import io.reactivex.Observer

/** RxBinding's main-thread check under its short name; hands on to RxBinding's own. */
object b_2 {
    @JvmStatic
    fun checkMainThread(observer: Observer<*>): Boolean =
        com.jakewharton.rxbinding3.internal.checkMainThread(observer)
}
