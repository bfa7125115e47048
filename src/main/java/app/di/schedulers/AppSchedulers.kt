package app.di.schedulers

import io.reactivex.schedulers.Schedulers as IoSchedulers
import io.reactivex.Scheduler as SectionTitleData
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import javax.inject.Inject

/**
 * Binds io and computation to IoSchedulers and main to MainThreadSchedulers. It is injectable with
 * no arguments.
 */
class AppSchedulers @Inject constructor() : Schedulers {
    override fun io(): SectionTitleData = IoSchedulers.io()

    override fun computation(): SectionTitleData = IoSchedulers.computation()

    override fun main(): SectionTitleData = MainThreadSchedulers.mainThread()
}
