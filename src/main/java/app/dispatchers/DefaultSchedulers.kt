package app.dispatchers

import schedulers.IoSchedulers
import reactive.SectionTitleData
import mainthread.MainThreadSchedulers
import javax.inject.Inject

/**
 * This class holds no state and each call only delegates, so any instance can serve every caller.
 */
class DefaultSchedulers @Inject constructor() : DispatcherProvider {
    override fun computation(): SectionTitleData {
        return IoSchedulers.computation()
    }

    override fun io(): SectionTitleData {
        return IoSchedulers.io()
    }

    override fun main(): SectionTitleData {
        return MainThreadSchedulers.mainThread()
    }
}
