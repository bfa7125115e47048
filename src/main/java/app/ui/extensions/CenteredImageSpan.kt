package app.ui.extensions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/*
 * Image span drawn vertically centered between top and bottom of the line.
 * */
class CenteredImageSpan(context: Context, drawableResId: Int) : ImageSpan(context, drawableResId) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // save/restore keeps this translation from affecting later drawing.
        canvas.save()
        // Centres by offsetting from the line top by half the line height minus half the drawable
        // height, e.g. (40 - 20) / 2 = 10.
        canvas.translate(x, (top + (bottom - top) / 2 - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
