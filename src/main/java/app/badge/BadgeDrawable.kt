/*
 * Draws a pill- or circle-shaped badge with an optional label, set up once through Builder into a
 * mutable Config. The constructor prepares the text paint and horizontal padding, then updateSize
 * picks the intrinsic width and height for one of three cases: no text (a square dot of
 * indicatorSize), a nonzero integer, or any other text. draw centers those sizes inside the
 * current bounds, paints a stroke shape under an inset background shape, then writes the label,
 * shortened to the text width that updateSize found. setBounds, setText and the color setters
 * re-run updateSize, so the size follows the latest bounds and config.
 */
package app.badge

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.util.Locale

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class BadgeDrawable private constructor(val config: Config) : Drawable() {

    /**
     * Padding on each side of the label. It is chosen once in init from the text present at build
     * time; setText changes the size but not this padding.
     */
    private var horizontalPadding = 0f
    private var verticalPadding = 0f

    private var backgroundShape: MaterialShapeDrawable
    private var strokeShape: MaterialShapeDrawable

    private var width = 0
    private var height = 0
    /**
     * The width a label must fit in when drawn, set by updateSize and read by draw to decide on
     * ellipsizing.
     */
    private var textWidth = 0
    private val textPaint: Paint = Paint()
    private var fontMetrics: Paint.FontMetrics

    init {
        var strokePaint = android.graphics.Paint()
        textPaint.apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            alpha = 255
            typeface = this@BadgeDrawable.config.typeface
            color = this@BadgeDrawable.config.textColor
            textSize = this@BadgeDrawable.config.textSize
        }
        // Metrics are read once at the configured textSize and give the vertical baseline offset
        // in draw.
        fontMetrics = textPaint.getFontMetrics()
        strokePaint.apply {
            style = Paint.Style.STROKE
            color = this@BadgeDrawable.config.strokeColor
            strokeWidth = this@BadgeDrawable.config.strokeWidth
        }
        backgroundShape = MaterialShapeDrawable()
        strokeShape = MaterialShapeDrawable()

        // Example: text "7" with singleDigit 4 and content 2 gives 6; text "42" with multiDigit 5
        // gives 7; text "New" with textHorizontalPadding 3 gives 5.
        horizontalPadding = when {
            isNumericText() -> {
                val value = config.text!!.toInt() // in no case will it be null
                when {
                    value < 10 -> config.singleDigitHorizontalPadding + config.contentHorizontalPadding
                    else -> config.multiDigitHorizontalPadding + config.contentHorizontalPadding
                }

            }

            else -> config.textHorizontalPadding + config.contentHorizontalPadding
        }


        // top and bottom padding
        verticalPadding = config.contentVerticalPadding

        updateSize()
    }

    /**
     * True only for text that parses as a nonzero Int. Null, blank, "0", non-integer text and
     * numbers beyond Int range all give false and fall to the text path, while "-3" counts as
     * numeric and as single digit.
     */
    private fun isNumericText(): Boolean {

        val text = config.text

        return if (text?.isBlank() == false) {
            val value = text.toIntOrNull()
            value != null && value != 0
        } else false
    }

    private fun updateSize() {

        // Bounds are still empty when init calls this, so the width clamp below only applies after
        // setBounds.
        val textBounds: Rect = bounds

        // no text: plain dot indicator
        val text = config.text
        // Null or blank text gives a dot whose width and height are both indicatorSize.
        if (text?.isBlank() != false) {
            width = config.indicatorSize.toInt()
            height = config.indicatorSize.toInt()
            updateCornerSize(config.indicatorSize)
            return
        }

        if (isNumericText()) {

            val textValue: String = config.text!!

            val value = textValue.toInt()

            val drawableHeight = config.badgeHeight.toInt() + (2 * verticalPadding).toInt()

            if (value < 10) {
                // Measuring the fixed digit "3" rather than the value gives every single-digit
                // count the same width. Example: digit width 8 and padding 6 give width 20;
                // badgeHeight 16 plus vertical padding 2 on each side gives 20, so height and
                // width are both 20 and the badge is square.
                textWidth = textPaint.measureText(String.format(Locale.getDefault(), "%d", 3)).toInt()
                width = (textWidth.toFloat() + 2 * horizontalPadding).toInt()
                height = Math.max(drawableHeight, width)
                width = height
            } else {
                // Example: "42" measures 14, padding 7 on each side gives width 28, and the height
                // stays at badgeHeight plus vertical padding.
                textWidth =
                    textPaint.measureText(value.toString()).toInt()
                width = (textWidth.toFloat() + 2 * horizontalPadding).toInt()
                height = drawableHeight
            }

            updateCornerSize(height.toFloat())

        } else {

            val drawableHeight = config.badgeHeight.toInt() + (2 * verticalPadding).toInt()
            height = drawableHeight

            // Measure text, width only.
            textWidth = textPaint.measureText(config.text).toInt()
            width = (textWidth + 2 * horizontalPadding).toInt()
            updateCornerSize(height.toFloat())

            val textMaxWidth: Int = textBounds.width()
            // Example: bounds 50 wide, measured width 70, padding 10 gives width 50 and textWidth
            // 30; a result below zero is held at 0.
            if (textMaxWidth > 0 && textMaxWidth < width) {
                width = textMaxWidth
                textWidth = (textMaxWidth - 2 * horizontalPadding).toInt()
                textWidth = if (textWidth > 0) textWidth else 0
            }
        }
    }

    /**
     * Both shapes get the same corner size, so the stroke shape follows the background outline.
     */
    private fun updateCornerSize(cornerSize: Float) {
        val shapeAppearanceBuilder = ShapeAppearanceModel()
        val shape = shapeAppearanceBuilder.withCornerSize(cornerSize)
        backgroundShape.shapeAppearanceModel = shape

        val shapeAppearanceStrokeBuilder = ShapeAppearanceModel()
        val strokeShapeAppearanceModel = shapeAppearanceStrokeBuilder.withCornerSize(cornerSize)
        strokeShape.shapeAppearanceModel = strokeShapeAppearanceModel
    }


    override fun draw(canvas: Canvas) {

        val rect: Rect = bounds

        // Example: bounds 40 wide and badge width 20 give left 10, so the stroke shape spans 10 to
        // 30 inside the bounds.
        val top: Int = ((rect.height() - height) / 2.0f).toInt()
        val left = ((rect.width() - width) / 2.0f).toInt()

        strokeShape.setBounds(rect.left + left, rect.top + top, rect.right - left, rect.bottom - top)
        // The background is inset by strokeWidth on every side, leaving the stroke shape visible
        // as a ring around it.
        backgroundShape.setBounds(
            rect.left + left + config.strokeWidth.toInt(),
            rect.top + top + config.strokeWidth.toInt(),
            rect.right - left - config.strokeWidth.toInt(),
            rect.bottom - top - config.strokeWidth.toInt()
        )
        strokeShape.fillColor = ColorStateList.valueOf(config.strokeColor)
        backgroundShape.fillColor = ColorStateList.valueOf(config.backgroundColor)

        strokeShape.draw(canvas)
        backgroundShape.draw(canvas)

        val x = rect.centerX().toFloat()
        // Moves the baseline so the text's vertical middle sits at the center. Example: top -20
        // and bottom 5 give y = centerY + 7.5.
        var y = rect.centerY() - (fontMetrics.bottom + fontMetrics.top) / 2f

        val text = config.text
        if (text?.isBlank() == false) {

            textPaint.setColor(this.config.textColor)

            if (isNumericText()) {

                val textValue = config.text!!
                val value = textValue.toInt()

                val text = value.toString()

                val maxWidth = textWidth

                // Checks for different presentation of numbers
                val finalText: String = when {
                    // Compares the number's width with textWidth from updateSize; a wider number
                    // is drawn as "..." instead.
                    textPaint.measureText(text).toInt() <= maxWidth -> {
                        text
                    }
                    else -> {
                        "..."
                    }
                }

                canvas.drawText(finalText, x, y, textPaint)

            } else {

                var text = config.text!!
                var append = "..."

                val maxWidth = textWidth
                if (textPaint.measureText(text).toInt() > maxWidth) {

                    val rightMargin = horizontalPadding
                    // The limit is widened by horizontalPadding, so shortened text may run into
                    // one side's padding.
                    val textMaxWidth = maxWidth + rightMargin

                    // Adds stop points instead of cutting characters
                    while (textPaint.measureText(text + append) > textMaxWidth) {
                        if (text.isNotEmpty()) text = text.substring(0, text.length - 1)
                        if (text.isEmpty()) {
                            append = append.substring(0, append.length - 1)
                            if (append.isEmpty()) break
                        }
                    }
                    text += append
                }

                canvas.drawText(text, x, y, textPaint)
            }
        }
    }


    override fun getIntrinsicHeight(): Int {
        return height
    }


    override fun getIntrinsicWidth(): Int {
        return width
    }


    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }


    /**
     * Only the text paint takes the alpha; the shape fills are untouched.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // This re-measures the badge whenever the bounds change; a text badge wider than the
        // host's bounds is narrowed to that width.
        updateSize() // Recompute the badge size whenever the bounds change.
    }

    /**
     * Writes into the shared Config and re-measures, but horizontalPadding keeps the value chosen
     * at construction.
     */
    fun setText(text: String?) {
        this.config.text = text
        updateSize()
    }

    fun setBackgroundColor(backgroundColor: Int) {
        this.config.backgroundColor = backgroundColor
        updateSize()
    }

    fun setTextColor(textColor: Int) {
        this.config.textColor = textColor
        updateSize()
    }


    class Builder {

        val config = Config()

        fun backgroundColor(backgroundColor: Int): Builder {
            config.backgroundColor = backgroundColor
            return this
        }

        fun badgeHeight(badgeHeight: Float): Builder {
            config.badgeHeight = badgeHeight
            return this
        }

        /**
         * The drawable keeps this builder's own Config, so drawables built from one builder share
         * it and setText on one changes the other.
         */
        fun build(): BadgeDrawable {
            return BadgeDrawable(config)
        }

        fun colorType(colorType: Int?): Builder {
            // Looks up the first pair whose key matches; a null or unknown key keeps the current
            // background color, so initColorTypes must run before this call to have any effect.
            val colorPair: Pair<Int, Int>? = config.colorTypes.firstOrNull { it.first == colorType }

            config.backgroundColor = colorPair?.second ?: config.backgroundColor

            return this
        }

        fun contentHorizontalPadding(contentHorizontalPadding: Float): Builder {
            config.contentHorizontalPadding = contentHorizontalPadding
            return this
        }

        fun contentVerticalPadding(contentVerticalPadding: Float): Builder {
            config.contentVerticalPadding = contentVerticalPadding
            return this
        }

        fun indicatorSize(indicatorSize: Float): Builder {
            config.indicatorSize = indicatorSize
            return this
        }

        fun initColorTypes(colorTypes: List<Pair<Int, Int>>): Builder {
            config.colorTypes = colorTypes
            return this
        }

        fun singleDigitHorizontalPadding(singleDigitHorizontalPadding: Float): Builder {
            config.singleDigitHorizontalPadding = singleDigitHorizontalPadding
            return this
        }

        fun multiDigitHorizontalPadding(multiDigitHorizontalPadding: Float): Builder {
            config.multiDigitHorizontalPadding = multiDigitHorizontalPadding
            return this
        }


        fun strokeColor(strokeColor: Int): Builder {
            config.strokeColor = strokeColor
            return this
        }

        fun strokeWidth(strokeWidth: Float): Builder {
            config.strokeWidth = strokeWidth
            return this
        }

        fun text(text: String?): Builder {
            config.text = text
            return this
        }

        fun textColor(textColor: Int): Builder {
            config.textColor = textColor
            return this
        }

        fun textHorizontalPadding(textHorizontalPadding: Float): Builder {
            config.textHorizontalPadding = textHorizontalPadding
            return this
        }

        fun textSize(textSize: Float): Builder {
            config.textSize = textSize
            return this
        }


        fun typeface(typeface: Typeface): Builder {
            config.typeface = typeface
            return this
        }
    }


    /**
     * Every size and color defaults to zero, so a badge built without badgeHeight, indicatorSize
     * or textSize measures as zero.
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
        var contentVerticalPadding: Float = 0f,
        var typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),
        var strokeWidth: Float = 0f,
        var strokeColor: Int = 0,

        var colorTypes: List<Pair<Int, Int>> = ArrayList()
    )


    companion object {
        const val TOP_START = 100
        const val TOP_END = 200

        const val BOTTOM_START = 300
        const val BOTTOM_END = 400

        const val NO_PLACEMENT = 500

        const val DEFAULT = 1001
        const val NEUTRAL = 1002
        const val SECONDARY = 1003
        const val WARNING = 1004
        const val SUCCESS = 1005
        const val ERROR = 1006

        const val SMALL = 2001
        const val MEDIUM = 2002
    }
}
