package wz

import io.reactivex.android.MainThreadDisposable

/** RxAndroid's MainThreadDisposable under its short name: [a] is its dispose callback. */
abstract class a_2 : MainThreadDisposable() {
    protected abstract fun a()

    override fun onDispose() = a()
}
