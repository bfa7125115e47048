package com.fenmetor.ui.widgets.rangeseekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar

/**
 * A range from 0 to [max] chosen with two thumbs, the start one never past the end one;
 * [onRangeChange] hears each range the user sets.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val start = SeekBar(context)
    private val end = SeekBar(context)
    var onRangeChange: ((Int, Int) -> Unit)? = null

    /** The range's top: both thumbs go from 0 to it. */
    var max: Int = 100
        set(value) {
            field = value
            start.max = value
            end.max = value
        }

    /** The end thumb placed at [value] (the range's top when nothing is chosen). */
    var progressEnd: Int
        get() = end.progress
        set(value) {
            end.progress = value
        }

    var startValue: Int
        get() = start.progress
        set(value) {
            start.progress = value
        }

    var endValue: Int
        get() = end.progress
        set(value) {
            end.progress = value
        }

    init {
        orientation = VERTICAL
        addView(start)
        addView(end)
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                if (seekBar === start && progress > end.progress) start.progress = end.progress
                if (seekBar === end && progress < start.progress) end.progress = start.progress
                onRangeChange?.invoke(start.progress, end.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        start.setOnSeekBarChangeListener(listener)
        end.setOnSeekBarChangeListener(listener)
    }
}
