/*
 * Draws a badge: a rounded background shape with an optional centred label, sized from a Config
 * that the Builder fills in. Construction sets up the text paint, picks a horizontal padding from
 * the starting text and measures the badge. measureBadge runs again whenever the bounds or the
 * text change, and it stores the badge and text widths that draw reads later. Three cases drive
 * both measuring and drawing: blank or null text gives a plain indicator, a non-zero integer gives
 * a count badge, and anything else, including "0", gives a text badge that draw shortens with dots
 * to fit.
 */
package cab.tallano.snappuikit.badge

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class TallanoBadgeDrawable private constructor(private val config: Config) : Drawable() {
    companion object {
        const val TOP_START = 100
        const val TOP_END = 200
        const val BOTTOM_START = 300
        const val BOTTOM_END = 400
        const val NO_PLACEMENT = 500
    }

    /**
     * Room for the label in pixels: the measured text width, or for text badges a width cut down
     * to fit the bounds. draw uses it as the limit for fitting the label.
     */
    private var textWidth: Int = 0
    private var badgeWidth: Int = 0
    private var badgeHeight: Int = 0
    /**
     * Padding on each side of the label; measuring adds it twice to the text width.
     */
    private var horizontalPadding: Float = 0f
    private val paint = Paint()
    private val strokePaint = Paint()
    private var fontMetrics: Paint.FontMetrics? = null
    private var backgroundDrawable = MaterialShapeDrawable()

    /**
     * The data class holds the configuration for the badge.
     */
    data class Config(
        var backgroundColor: Int = 0,
        var textColor: Int = 0,
        var textSize: Float = 0f,
        var indicatorSize: Float = 0f,
        var badgeHeight: Float = 0f,
        var text: String? = null,
        var singleDigitHorizontalPadding: Float = 0f,
        var multiDigitHorizontalPadding: Float = 0f,
        var textHorizontalPadding: Float = 0f,
        var contentHorizontalPadding: Float = 0f,
        var typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),
        var strokeWidth: Float = 0f,
        var strokeColor: Int = 0
    )

    /**
     * A builder class for creating a [TallanoBadgeDrawable] instance with custom configuration.
     */
    class Builder {
        // The drawable keeps this same Config object rather than a copy. Setters called after
        // build, or a second build, therefore affect every drawable built from this Builder.
        private val config = Config()

        fun backgroundColor(color: Int) = apply { config.backgroundColor = color }
        fun textColor(color: Int) = apply { config.textColor = color }
        fun strokeWidth(width: Float) = apply { config.strokeWidth = width }
        fun strokeColor(color: Int) = apply { config.strokeColor = color }
        fun textSize(size: Float) = apply { config.textSize = size }
        fun indicatorSize(size: Float) = apply { config.indicatorSize = size }
        fun badgeHeight(height: Float) = apply { config.badgeHeight = height }
        fun text(text: String?) = apply { config.text = text }
        fun singleDigitHorizontalPadding(padding: Float) = apply { config.singleDigitHorizontalPadding = padding }
        fun multiDigitHorizontalPadding(padding: Float) = apply { config.multiDigitHorizontalPadding = padding }
        fun textHorizontalPadding(padding: Float) = apply { config.textHorizontalPadding = padding }
        fun contentHorizontalPadding(padding: Float) = apply { config.contentHorizontalPadding = padding }
        fun typeface(typeface: Typeface) = apply { config.typeface = typeface }

        /**
         * Builds the [TallanoBadgeDrawable] instance with the provided configuration.
         */
        fun build(): TallanoBadgeDrawable {
            return TallanoBadgeDrawable(config)
        }
    }

    init {
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        paint.alpha = 255

        paint.typeface = config.typeface
        paint.color = config.textColor
        paint.textSize = config.textSize
        // Cached for draw's baseline; these metrics match the text size and typeface set just
        // above.
        fontMetrics = paint.fontMetrics
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = config.strokeColor
        strokePaint.strokeWidth = config.strokeWidth

        // Padding is chosen once here, from the text given at build time. Counts below 10,
        // negatives included, use the single-digit padding, larger counts use the multi-digit
        // padding, and text, null or "0" use the text padding. Each is added to the content
        // padding.
        if (isNumber()) {
            if (config.text!!.toInt() < 10) {
                horizontalPadding = config.contentHorizontalPadding + config.singleDigitHorizontalPadding
            } else {
                horizontalPadding = config.contentHorizontalPadding + config.multiDigitHorizontalPadding
            }
        } else {
            horizontalPadding = config.contentHorizontalPadding + config.textHorizontalPadding
        }

        measureBadge()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds

        // Centres the badge inside the bounds. For example, 40x30 bounds and a 26x20 badge give 7
        // px left and right and 5 px top and bottom; smaller bounds make these values negative, so
        // the shape extends past the bounds.
        val topBottomPadding: Float = (bounds.height() - badgeHeight) / 2f
        val leftRightPadding: Float = (bounds.width() - badgeWidth) / 2f

        backgroundDrawable.setBounds(
            bounds.left + leftRightPadding.toInt(),
            bounds.top + topBottomPadding.toInt(),
            bounds.right - leftRightPadding.toInt(),
            bounds.bottom - topBottomPadding.toInt()
        )
        backgroundDrawable.fillColor = ColorStateList.valueOf(config.backgroundColor)
        backgroundDrawable.setStroke(config.strokeWidth, ColorStateList.valueOf(config.strokeColor))
        backgroundDrawable.draw(canvas)

        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()
        // top is negative and bottom is positive, so subtracting their mean puts the middle of the
        // glyph box on the vertical centre.
        val textBaseline = centerY - ((fontMetrics!!.bottom + fontMetrics!!.top) / 2f)

        // Indicators have no label, so only the shape is drawn.
        if (isIndicator()) {
            return
        }

        // Set again on every draw because setTextColor only updates config.
        paint.color = config.textColor
        if (isNumber()) {
            val integerValue = config.text!!.toInt()
            val maxWidth = textWidth
            val originalText = integerValue.toString()
            // Counts are never cut: if the digits measure wider than textWidth, three dots replace
            // the whole number.
            val numberText: String = if (paint.measureText(originalText).toInt() <= maxWidth) {
                originalText
            } else {
                "..."
            }

            canvas.drawText(numberText, centerX, textBaseline, paint)
            return
        }

        var finalText = config.text!!
        var ellipsis = "..."
        val maxWidth = textWidth
        if (!(paint.measureText(finalText).toInt() <= maxWidth)) {
            // Overflowing text gets one horizontal padding of extra room. For example, textWidth
            // 50 and padding 8 allow 58 px for the cut text plus its dots.
            val maxWidthWithPadding = maxWidth + horizontalPadding
            // Drop characters, then dots, until the text and ellipsis fit.
            while (paint.measureText(finalText + ellipsis) > maxWidthWithPadding) {
                if (finalText.isNotEmpty()) {
                    finalText = finalText.substring(0, finalText.length - 1)
                }
                // Once every character is gone, dots are dropped one at a time; if none are left,
                // the loop stops and an empty string is drawn.
                if (finalText.isEmpty()) {
                    ellipsis = ellipsis.substring(0, ellipsis.length - 1)

                    if (ellipsis.isEmpty()) {
                        break
                    }
                }
            }
            finalText += ellipsis
        }

        canvas.drawText(finalText, centerX, textBaseline, paint)
    }

    fun measureBadge() {
        // Bounds matter only for text badges. A zero width means no bounds are set yet, and that
        // case is ignored.
        val bounds = getBounds()
        when {
            isIndicator() -> {
                badgeWidth = config.indicatorSize.toInt()
                badgeHeight = config.indicatorSize.toInt()
                // A corner radius equal to the full size is at least half of each side, so the
                // indicator draws as a circle.
                setCornerRadius(config.indicatorSize)
            }

            isNumber() -> {
                val number = config.text!!.toInt()
                badgeHeight = config.badgeHeight.toInt()
                textWidth = paint.measureText(number.toString()).toInt()
                badgeWidth = (textWidth + horizontalPadding * 2).toInt()
                // Single-digit counts become square. For example, a 14 px digit with 6 px padding
                // gives width 26 against height 20, so both become 26 and the shape is a circle.
                if (number < 10) {
                    badgeWidth = maxOf(badgeHeight, badgeWidth)
                    badgeHeight = badgeWidth
                }
                setCornerRadius(badgeHeight.toFloat())
            }

            else -> {
                badgeHeight = config.badgeHeight.toInt()
                textWidth = paint.measureText(config.text).toInt()
                badgeWidth = (textWidth + horizontalPadding * 2).toInt()
                setCornerRadius(badgeHeight.toFloat())
                // Bounds narrower than the badge shrink it to the bounds width; the padding is
                // kept on both sides and textWidth does not go below 0.
                if (bounds.width() > 0 && bounds.width() < badgeWidth) {
                    textWidth = (bounds.width() - horizontalPadding * 2).toInt()
                    textWidth = if (textWidth > 0) textWidth else 0
                    badgeWidth = bounds.width()
                }
            }
        }
    }

    /**
     * Returns false for blank text, for text that does not parse as an Int (including numbers
     * beyond Int range) and for "0", so a zero count is handled as text.
     */
    fun isNumber(): Boolean = !config.text.isNullOrBlank() && config.text!!.toIntOrNull() != null && config.text!!.toInt() != 0

    fun isIndicator(): Boolean = config.text.isNullOrBlank()

    /**
     * Measures again so that a text badge can narrow to the new bounds before the next draw.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        measureBadge()
    }

    /**
     * Only the text paint takes the alpha and the colour filter; the background shape keeps its
     * own.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Reports the last measured size, which for text badges may already be narrowed to the bounds.
     */
    override fun getIntrinsicWidth(): Int = badgeWidth

    override fun getIntrinsicHeight(): Int = badgeHeight

    /**
     * Sets the corner radius of the badge background.
     * @param cornerRadius The corner radius to be set.
     */
    fun setCornerRadius(cornerRadius: Float) {
        // Replaces the whole shape model with one that has the same size on every corner.
        backgroundDrawable.shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(cornerRadius)
    }

    /**
     * Updates the text of the badge.
     * @param text The new text to be set on the badge.
     */
    fun setText(text: String?) {
        // Later measuring and drawing use the new text, but horizontalPadding stays as it was
        // chosen at construction.
        config.text = text
        measureBadge()
    }

    /**
     * Updates the text color of the badge.
     * @param color The new text color to be set on the badge.
     */
    fun setTextColor(color: Int) {
        // Takes effect on the next draw, which copies the colour from config into the paint.
        config.textColor = color
        measureBadge()
    }

    /**
     * Updates the background color of the badge.
     * @param color The new background color to be set on the badge.
     */
    fun setBackgroundColor(color: Int) {
        // Only draw reads the background colour, taking it from config each time.
        config.backgroundColor = color
        measureBadge()
    }
}
