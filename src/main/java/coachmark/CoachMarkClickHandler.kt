package coachmark

import android.view.View

/**
 * Handles balloon click and initialization events by delegating them to the
 * matching callback of the coach mark listener.
 */
class CoachMarkClickHandler(
    private val listener: CoachMark.CoachMarkListener,
    private val eventType: Int // 0 for balloon clicks, any other value for balloon initialization
) : (View) -> Unit {
    /**
     * Only event code 0 means a click. Every other value, including unknown ones, is treated as
     * initialization.
     */
    override fun invoke(view: View) {
        when (eventType) {
            0 -> listener.onCoachMarkConfirmed() // Balloon was clicked
            else -> listener.onCoachMarkShown() // Balloon was initialized
        }
    }
}
