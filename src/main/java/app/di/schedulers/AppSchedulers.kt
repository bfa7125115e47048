package app.di.schedulers

import io.reactivex.schedulers.Schedulers as IoSchedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Binds io and computation to IoSchedulers and main to AndroidSchedulers. It is injectable with
 * no arguments.
 */
class AppSchedulers @Inject constructor() : Schedulers {
    override fun io(): Scheduler = IoSchedulers.io()

    override fun computation(): Scheduler = IoSchedulers.computation()

    override fun main(): Scheduler = AndroidSchedulers.mainThread()
}
