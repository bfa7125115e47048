/*
 * Counts down to an end moment and shows the remaining minutes and seconds as text. The end moment
 * is stored in epoch seconds. remainingTimeSeconds is computed from it against the clock on every
 * read, and setting that property moves the end moment. Attaching to a window starts a main-thread
 * coroutine that refreshes the text every second until time runs out, and detaching cancels it.
 */
package com.valdetia.passenger.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.repository.strRes
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class BoxTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    var totalTimeSeconds = 1.0
    /**
     * Holds seconds since the epoch, not milliseconds, and starts at the current moment, so the
     * remaining time is zero until it is set.
     */
    private var endTimeMillisSeconds = System.currentTimeMillis() / 1000.toDouble()
    private val currentTime: Double
        get() = System.currentTimeMillis() / 1000.0

    private var fillColor = 0
    private var backgroundColor = 0

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, AppResources.StyleableAttrs.BoxLinearProgressView, defStyle, 0)
            totalTimeSeconds = a.getFloat(AppResources.StyleableAttrs.BoxLinearProgressView_box_totalTimeSeconds, 1.0f).toDouble()
            // Goes through the remainingTimeSeconds setter, which needs no backing field, so it
            // works before its declaration; it places the end moment this many seconds from now
            // and may raise totalTimeSeconds.
            remainingTimeSeconds = a.getFloat(AppResources.StyleableAttrs.BoxLinearProgressView_box_remainingTimeSeconds, 1.0f).toDouble()
            fillColor = a.getColor(AppResources.StyleableAttrs.BoxLinearProgressView_box_fillColor, 0)
            backgroundColor = a.getColor(AppResources.StyleableAttrs.BoxLinearProgressView_box_backgroundColor, 0)
            a.recycle()
        }
        // Keeps the total at one second or more.
        if (totalTimeSeconds < 1) {
            totalTimeSeconds = 1.0
        }

        super.setBackgroundColor(backgroundColor)


    }

    /**
     * The getter returns the end moment minus now, which turns negative once the end has passed;
     * the setter also raises totalTimeSeconds when the new value exceeds it.
     */
    var remainingTimeSeconds: Double
        get() {
            return endTimeMillisSeconds - currentTime
        }

        set(value) {

            if (value > totalTimeSeconds) {
                totalTimeSeconds = value
            }
            endTimeMillisSeconds = currentTime + value
        }
    private var timerJob: Job? = null
    /**
     * Assigning this replaces the stored job reference without cancelling the previous job.
     */
    var job: Job?
        get() = timerJob
        set(value) {
            timerJob = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerJob?.cancel()
    }

    /**
     * Cancels the timer job once the end time has passed,
     * otherwise shows the remaining seconds.
     */
    fun setDummyUpdate(f: Float) {
        // The argument is not used. Once the end has passed, this stops the timer job; otherwise
        // it shows the raw Double seconds, such as 12.4.
        if (endTimeMillisSeconds < currentTime) {
            timerJob?.cancel()
        } else {
            text = remainingTimeSeconds.toString()
        }
    }

    fun startTimer() {
        // Cancels any running loop first, so a second call does not leave the earlier loop still
        // writing the text.
        timerJob?.cancel()
        timerJob = MainScope().launch {
            while (isActive) {
                if (remainingTimeSeconds <= 0) {
                    // job is this coroutine's own Job, so cancelling it ends the loop at the next
                    // isActive check; the text below is still set because no suspension happens in
                    // between.
                    job?.cancel()
                    text = strRes(AppResources.StringRes.box_remaining_time, 0, 0)
                } else {
                    // Takes whole minutes, then the leftover seconds truncated: 125.7 s gives 2
                    // min and 5 s.
                    val min = (remainingTimeSeconds / 60).toInt()
                    val sec = (remainingTimeSeconds - (min * 60)).toInt()
                    text = strRes(AppResources.StringRes.box_remaining_time, min, sec)
                    delay(1000)
                }
            }
        }
    }

}
