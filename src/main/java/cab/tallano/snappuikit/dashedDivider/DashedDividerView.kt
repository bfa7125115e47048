package cab.tallano.snappuikit.dashedDivider

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntOrThrow
import cab.tallano.snappuikit.R

/**
 * A custom view that displays a dashed divider.
 *
 * The dashed divider can be either horizontal or vertical and can be customized with various
 * attributes such as color, dash length, dash gap, and whether it should have round dashes.
 *
 * You can customize the following attributes:
 *
 * - `dashColor`: The color of the dash.
 * - `dashLength`: The length of the dash.
 * - `dashGap`: The gap between dashes.
 * - `isRoundDash`: Whether the dash should have round ends.
 * - `direction`: The direction of the dashed divider (horizontal or vertical).
 */
class DashedDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The paint is configured only once in init, so later attribute changes are not reflected.
     */
    private val paint: Paint = Paint()
    private val path: Path = Path()
    private var isHorizontal: Boolean = true
    @ColorInt private var dashColor = 0
    private var dashLength = 0f
    private var dashGap = 0f
    private var isRoundDash = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws the path built in onMeasure.
        canvas.drawPath(path, paint)
    }

    /**
     * The stroke width equals the cross-axis size, and the path runs along that axis's center
     * line. For a horizontal 200x4 view, the stroke is 4 and the line goes from (0,2) to (200,2).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Integer division truncates, so for example a cross-axis size of 3 puts the line at 1.
        val center = (if (isHorizontal) measuredWidth else measuredHeight) / Constants.DIVIDER_2
        val other = (if (isHorizontal) measuredHeight else measuredWidth) / Constants.DIVIDER_2
        paint.strokeWidth = if (isHorizontal) measuredHeight.toFloat() else measuredWidth.toFloat()
        path.reset()
        if (isHorizontal) {
            path.moveTo(0f, other.toFloat())
            path.quadTo(center.toFloat(), other.toFloat(), measuredWidth.toFloat(), other.toFloat())
        } else {
            path.moveTo(other.toFloat(), 0f)
            path.quadTo(other.toFloat(), 0f, other.toFloat(), measuredHeight.toFloat())
        }
    }

    companion object {
        private object Constants {
            const val DIVIDER_2 = 2
        }
    }

    init {

        attrs?.let {
            // The style lookup uses dashedDividerViewStyle, not defStyleAttr. Without attrs the
            // view stays horizontal, with color 0 (transparent) and zero dash length and gap.
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.DashedDividerView,
                R.attr.dashedDividerViewStyle, 0
            )
            // Each read is guarded by hasValue, so unset attributes keep the defaults above and
            // the OrThrow getters cannot throw.
            if (typedArray.hasValue(R.styleable.DashedDividerView_dashColor)) {
                dashColor = typedArray.getColor(R.styleable.DashedDividerView_dashColor, dashColor)
            }
            if (typedArray.hasValue(R.styleable.DashedDividerView_dashLength)) {
                dashLength = typedArray.getDimensionPixelSize(R.styleable.DashedDividerView_dashLength, dashLength.toInt()).toFloat()
            }
            if (typedArray.hasValue(R.styleable.DashedDividerView_dashGap)) {
                dashGap = typedArray.getDimensionPixelSize(R.styleable.DashedDividerView_dashGap, dashGap.toInt()).toFloat()
            }
            if (typedArray.hasValue(R.styleable.DashedDividerView_isRoundDash)) {
                isRoundDash = typedArray.getBooleanOrThrow(R.styleable.DashedDividerView_isRoundDash)
            }
            if (typedArray.hasValue(R.styleable.DashedDividerView_direction)) {
                // A direction of 1 means vertical. Any other value is horizontal.
                isHorizontal = typedArray.getIntOrThrow(R.styleable.DashedDividerView_direction) != 1
            }
            typedArray.recycle()
        }
        // The paint is configured after the attributes are read, since it depends on them.
        paint.strokeCap = if (isRoundDash) Paint.Cap.ROUND else Paint.Cap.BUTT
        paint.color = dashColor
        paint.style = Paint.Style.STROKE
        // The pattern is dash then gap, starting at phase 0, so the line begins with a dash. With
        // a length of 4 and a gap of 2 it repeats every 6px. Round caps extend each dash by half
        // the stroke width at both ends, which narrows the visible gaps.
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
    }
}
