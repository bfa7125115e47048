/*
 * A SeekBar that draws its own tick marks over the normal bar, using one drawable for ticks whose
 * value is below the progress and another for ticks above it. applyAttributes reads both drawables
 * from styled attributes. onDraw draws the bar, then drawTickMarks lays max + 1 ticks evenly
 * across the track.
 */
package com.fenmetor.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.fenmetor.devkit_module.R

class STRateEditorBar : AppCompatSeekBar {

    private var mTickMark: Drawable? = null
    private var mUnSelectedTickMark: Drawable? = null

    constructor(context: Context) : super(context) {
        this.applyAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.applyAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.STRateEditorBar, defStyleAttr, 0)
        try {
            // A missing tick attribute leaves its mark null and no ticks are drawn; the finally
            // block still recycles the array.
            this.mTickMark = typedArray.getDrawable(R.styleable.STRateEditorBar_tickMarkSelected)
            this.mUnSelectedTickMark = typedArray.getDrawable(R.styleable.STRateEditorBar_tickMarkUnSelected)
        } finally {
            typedArray.recycle()
        }
    }

    override fun drawTickMarks(canvas: Canvas) {
        val count: Int = this.max
        // Ticks are drawn only when max is above 1 and both drawables are present.
        if (count > 1 && this.mTickMark != null && this.mUnSelectedTickMark != null) {
            val w = this.mTickMark!!.intrinsicWidth
            val h = this.mTickMark!!.intrinsicHeight
            val thumb: Drawable? = this.getThumb()
            val halfThumbWidth: Int = thumb!!.intrinsicWidth / 2
            // A negative intrinsic size, meaning no fixed size, falls back to a half extent of 1.
            val halfW = if (w >= 0) w / 2 else 1
            val halfH = if (h >= 0) h / 2 else 1
            this.mTickMark!!.setBounds(-halfW, -halfH, halfW, halfH)
            this.mUnSelectedTickMark!!.setBounds(-halfW, -halfH, halfW, halfH)
            val available = this.width - this.paddingLeft - this.paddingRight
            // Spreads max intervals between the thumb centres at either end. Example: width 300,
            // padding 10 each side, thumbOffset 12, thumb 24 wide and max 4 give (280 + 24 - 24) /
            // 4 = 70 per step.
            val spacing: Float = ((available + this@STRateEditorBar.thumbOffset * 2 - halfThumbWidth * 2).toFloat()) / count.toFloat()
            val saveCount = canvas.save()
            // Moves the origin to the first thumb centre on the vertical middle; restoreToCount
            // later undoes every translation.
            canvas.translate((this.paddingLeft - this@STRateEditorBar.thumbOffset + halfThumbWidth).toFloat(), (this.height / 2).toFloat())
            var i = 0

            while (i <= count) {
                // Tick i stands for value count - i. Example: max 4 and progress 1 give, from the
                // left, three unselected ticks, none at value 1 under the thumb, then one selected
                // tick.
                if (count - i > this.progress)
                    this.mUnSelectedTickMark!!.draw(canvas)
                else if (count - i != this.progress)
                    this.mTickMark!!.draw(canvas)

                canvas.translate(spacing, 0.0f)
                ++i
            }

            canvas.restoreToCount(saveCount)
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // The bar is drawn first so the ticks appear on top of it.
        super.onDraw(canvas)
        this.drawTickMarks(canvas)
    }
}
