/*
 * Describes a wait-before-retry period and turns it into UI text. The remaining seconds come from
 * the occurrence time plus the required wait, and reaching zero marks the wait finished, which
 * swaps the failure message. The time is shown as mm:ss. Outside retrieve mode, the full wait is
 * shown instead of the remainder.
 */
package app.retry

import android.content.Context
import androidx.annotation.StringRes
import app.resources10.R

data class TolerantRetryBusinessDetail(
    @StringRes
    val descriptionTxtRes: Int,
    @StringRes
    val tmplValueButtonDescriptionString: Int,
    val requiredWaitTimeInSec: Int,
    val occurrenceTimestampInMs: Long,
    val isRetrieveMode: Boolean
) {
    /**
     * Inserts the text of tmplValueButtonDescriptionString into the shared estimate template.
     */
    fun getButtonDescription(context: Context): String = context.getString(
        R.string.server_connection_fix_tolerant_time_estimate_tmpl_message
    ).format(
        context.getString(tmplValueButtonDescriptionString)
    )

    fun getFailedMessageStringRes(): Int {
        // Reads the current time, so the returned resource changes once the wait runs out.
        return if (isFinished()) {
            R.string.server_connection_tolerant_available_try_again
        } else {
            descriptionTxtRes
        }
    }

    fun getFormattedRemainderTimeInSecond(
        now: Long = System.currentTimeMillis()
    ): String {
        return if (!isRetrieveMode) {
            requiredWaitTimeInSec.toLong()
        } else {
            getRemainderTimeInSecond(now)
        }.let { remainderTimeInSecond ->
            secondToPaddedMinuteSecond(
                timeInSecond = remainderTimeInSecond
            )
        }
    }

    fun getRemainderTimeInSecond(now: Long = System.currentTimeMillis()): Long {
        val elapsedTimeInMS = now - occurrenceTimestampInMs
        val requiredWaitTimeInMs = requiredWaitTimeInSec.times(1_000)
        // For example, a 30 s wait with 12,500 ms elapsed leaves 17,500 ms, which truncates to 17
        // s; any elapsed time of 30,000 ms or more yields 0.
        return if (elapsedTimeInMS > requiredWaitTimeInMs) {
            0L
        } else {
            (requiredWaitTimeInMs - elapsedTimeInMS).div(1_000)
        }
    }

    fun isFinished(now: Long = System.currentTimeMillis()): Boolean {
        return getRemainderTimeInSecond(now) == 0L
    }

    companion object {
        fun secondToPaddedMinuteSecond(timeInSecond: Long): String {
            // Negative input throws, and zero returns 00:00 directly.
            if (timeInSecond <= -1) {
                throw IllegalArgumentException("timeInSecond arg must be positive")
            } else if (timeInSecond == 0L) {
                return "00:00"
            }
            // Splits the value into leftover seconds and whole minutes; minutes are not capped at
            // 59, so 3,725 s yields 62:05.
            val digiClock =
                Triple(timeInSecond.rem(60), (timeInSecond.div(60)), 0)
            val mins: String = (digiClock.second.let { min ->
                if (min < 10L) {
                    "0$min"
                } else {
                    min.toString()
                }
            })
            val secs: String = digiClock.first.let { sec ->
                if (sec < 10L) {
                    "0$sec"
                } else {
                    sec.toString()
                }
            }
            return "$mins:$secs"
        }
    }
}
