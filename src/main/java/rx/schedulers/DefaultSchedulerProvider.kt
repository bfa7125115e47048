package rx.schedulers

import io.reactivex.schedulers.Schedulers as b_2
import javax.inject.Inject
import io.reactivex.Scheduler as H_2
import io.reactivex.android.schedulers.AndroidSchedulers as a_2

class DefaultSchedulerProvider @Inject constructor() : SchedulersProvider {

    override fun computation(): H_2 {
        return b_2.computation()
    }

    override fun io(): H_2 {
        return b_2.io()
    }

    /**
     * Only ui() takes its scheduler from a_2; computation() and io() both come from b_2.
     */
    override fun ui(): H_2 {
        return a_2.mainThread()
    }
}
