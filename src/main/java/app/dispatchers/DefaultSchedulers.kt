package app.dispatchers

import io.reactivex.schedulers.Schedulers as IoSchedulers
import io.reactivex.Scheduler as SectionTitleData
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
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
