/*
 * States of a countdown: a tick carrying display text, or finished.
 */
package app.retry

sealed class TimerState {
    data object Finish : TimerState() {
        override fun toString(): String {
            return "Finish"
        }
    }

    data class Tick(val timerText: String) : TimerState()
}
