package app.di.schedulers

import Zz.IoSchedulers
import vz.SectionTitleData
import yz.MainThreadSchedulers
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
