/*
 * Supplies the RxJava schedulers behind DispatcherProvider: the shared computation and IO pools
 * and the Android main thread.
 */
package app.dispatchers

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DefaultSchedulers @Inject constructor() : DispatcherProvider {
    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Work scheduled here runs on the Android main looper, so it suits UI updates.
     */
    override fun main(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
