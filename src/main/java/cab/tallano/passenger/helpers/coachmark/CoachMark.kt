package cab.tallano.passenger.helpers.coachmark

import android.view.View
import java.lang.ref.WeakReference

/**
 * CoachMark represents one tooltip in the queue
 */
abstract class CoachMark(private val coachMarkOptions: CoachMarkOptions, val coachMarkListener: CoachMarkListener?) {

    /**
     * show this coachMark and use listener's methode to notify the manager
     */
    abstract fun show(listener: CoachMarkListener)

    /**
     * dismiss current coachMark
     */
    abstract fun dismiss()

    /**
     * The manager matches on this to pause or dismiss a whole category.
     */
    fun getCategory(): CoachMarkCategory {
        return coachMarkOptions.category
    }

    abstract fun getId(): String

    /**
     * for dispose logic. if you add resource to memory to draw the balloon of coachmark
     * clear it here
     */
    abstract fun dispose()

    abstract fun getDelay(): Long

    /**
     * This is false once the anchor view is collected, so a stale queued entry does not block
     * re-adding the same id.
     */
    fun hasValidView(): Boolean {
        return coachMarkOptions.viewWeakReference?.get() != null
    }

    interface CoachMarkListener {
        fun onCoachMarkShown()
        fun onCoachMarkCanceled()
        fun onCoachMarkConfirmed()
        fun onCoachMarkDismissed()
    }

    /**
     * Lets callers override only the events they care about.
     */
    abstract class CoachMarkListenerAdapter : CoachMarkListener {
        override fun onCoachMarkShown() = Unit

        override fun onCoachMarkCanceled() = Unit

        override fun onCoachMarkConfirmed() = Unit

        override fun onCoachMarkDismissed() = Unit
    }
}
