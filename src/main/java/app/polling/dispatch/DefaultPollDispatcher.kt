package app.polling.dispatch

import android.os.Handler
import android.os.Looper
import messaging.pubsub.Scheduler

/**
 * Runs the pollers' calls on the main thread, where the network callbacks arrive too.
 */
class DefaultPollDispatcher(private val handler: Handler = Handler(Looper.getMainLooper())) : Scheduler {
    override fun cancel(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    override fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    override fun postDelayed(runnable: Runnable, delay: Long) {
        handler.postDelayed(runnable, delay)
    }
}
