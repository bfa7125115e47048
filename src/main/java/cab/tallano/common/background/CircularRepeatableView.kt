/*
 * Draws concentric circles spaced 48 dp apart, starting one step from the centre and going out to
 * the farthest corner. setCenterValues redraws only when the centre actually changes.
 */
package cab.tallano.common.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot
import kotlin.math.max

/**
 * A background of concentric circles, repeated at a fixed step around a centre that its owner sets
 * (setCenterValues), out to the farthest corner of the view.
 */
class CircularRepeatableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 48 dp converted to pixels; for example, density 2 gives 96 px.
     */
    private val step = 48f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = 0x1F000000
    }
    private var centerX = 0f
    private var centerY = 0f

    fun setCenterValues(centerX: Float, centerY: Float) {
        // The same centre skips invalidate, so repeated calls cause no redraw.
        if (this.centerX == centerX && this.centerY == centerY) return
        this.centerX = centerX
        this.centerY = centerY
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Distance from the centre to the farthest corner; for example, centre (100, 50) in a
        // 400×300 view gives hypot(300, 250) ≈ 390.5.
        val farthest = hypot(max(centerX, width - centerX), max(centerY, height - centerY))
        var radius = step
        // Starting at one step means no zero-radius circle; with a 96 px step and a 390.5 px
        // reach, the circles sit at 96, 192, 288 and 384 px.
        while (radius <= farthest) {
            canvas.drawCircle(centerX, centerY, radius, paint)
            radius += step
        }
    }
}
