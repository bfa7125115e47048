/*
 * An edit text that draws its tag string as a fixed prefix in front of the typed text. On the
 * first measure it widens the left padding by the prefix width, so the input starts after the
 * prefix.
 */
package com.valdetia.passenger.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PrefixEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * -1f marks that the padding has not been applied yet; afterwards this holds the left compound
     * padding, which is the x position where the prefix is drawn.
     */
    var originalLeftPadding = -1f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applyLeftPadding()
    }

    private fun applyLeftPadding() {
        if (originalLeftPadding == -1f) {
            // tag must already hold a String when the view is first measured, or this cast throws.
            val text: String = tag as String
            val widths = FloatArray(text.length)
            paint.getTextWidths(text, widths)
            var textWidth = 0f
            for (w in widths) {
                textWidth += w
            }
            originalLeftPadding = compoundPaddingLeft.toFloat()
            // Example: a prefix 30 px wide with 16 px of compound padding gives a left padding of
            // 46 px, and the prefix is drawn at x = 16.
            setPadding(
                (textWidth + originalLeftPadding).toInt(),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(
            tag as String, originalLeftPadding,
            getLineBounds(0, null).toFloat(), paint
        )
    }
}
