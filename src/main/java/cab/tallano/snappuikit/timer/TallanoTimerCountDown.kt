/*
 * Runs a TallanoTimer's countdown in one-second steps. Each tick writes the remaining time back
 * into the view and invalidates it, and finish is forwarded to the callback and the listeners.
 */
package cab.tallano.snappuikit.timer

import android.os.CountDownTimer

internal class TallanoTimerCountDown(
    private val timer: TallanoTimer,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        timer.onFinishCallback?.invoke()
        timer.timerUpdateListeners.forEach { timerUpdateListener ->
            timerUpdateListener.onFinish()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 3725400 ms gives 3725 seconds, which splits into 1 hour, 2 minutes and 5
        // seconds.
        timer.remainingSeconds = (millisUntilFinished / 1000).toInt()
        timer.hours = timer.remainingSeconds / 3600
        timer.minutes = (timer.remainingSeconds % 3600) / 60
        timer.seconds = (timer.remainingSeconds % 3600) % 60
        timer.onTickCallback?.invoke(timer.remainingSeconds)
        timer.invalidate()
    }
}
