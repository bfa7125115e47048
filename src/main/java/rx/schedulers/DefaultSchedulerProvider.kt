package rx.schedulers

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class DefaultSchedulerProvider @Inject constructor() : SchedulersProvider {

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Only ui() takes its scheduler from AndroidSchedulers; computation() and io() both come from Schedulers.
     */
    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
