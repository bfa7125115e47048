/*
 * A Material chip that can paint a horizontal gradient stroke, and a gradient fill while selected,
 * on top of its normal drawing. The init block reads color and position arrays from XML attributes
 * into fields. Each onDraw rebuilds both shaders from those fields and the current clip bounds,
 * then paints fill first and stroke second with one shared paint.
 */
package cab.snapp.superapp.club.impl.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import cab.tallano.passenger.R.attr as AttributeIds
import cab.tallano.passenger.R.styleable as StyleableRes

class ClubChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = AttributeIds.chipStyle) : Chip(context, attrs, defStyleAttr) {

    /**
     * Shared by the fill and stroke passes. Style and shader are reset before each draw, so
     * neither pass depends on the state the other left.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strokeGradient: LinearGradient? = null
    private val clipRect = Rect()

    // Stroke Gradient
    private var strokeGradientColors: IntArray = intArrayOf()
    /**
     * Empty by default. An empty positions array makes the gradient spread the colors evenly.
     */
    private var strokeGradientPositions: FloatArray = floatArrayOf()

    // Background gradient when selected
    private var backgroundGradient: LinearGradient? = null
    private var backgroundGradientColors: IntArray = intArrayOf()
    private var backgroundGradientPositions: FloatArray = floatArrayOf()

    init {
        // The outer array is recycled in finally, so it is freed even if reading a nested array
        // throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableRes.ClubChip, 0, 0)

        try {
            // When gradient colors are based on resource
            typedArray.getResourceId(StyleableRes.ClubChip_strokeGradientColors, 0).takeIf { it != 0 }?.let {
                // The nested array shadows the outer name and is recycled right after copying. An
                // entry that is not a color reads as 0, which is transparent.
                strokeGradientColors = typedArray.resources.obtainTypedArray(it).let { typedArray ->
                    IntArray(typedArray.length()) { index -> typedArray.getColor(index, 0) }.also {
                        typedArray.recycle()
                    }
                }
            }

            typedArray.getResourceId(StyleableRes.ClubChip_strokeGradientPositions, 0).takeIf { it != 0 }?.let {
                strokeGradientPositions = typedArray.resources.obtainTypedArray(it).let { typedArray ->
                    FloatArray(typedArray.length()) { index -> typedArray.getFloat(index, 0F) }.also {
                        typedArray.recycle()
                    }
                }
            }

            typedArray.getResourceId(StyleableRes.ClubChip_backgroundGradientColors, 0).takeIf { it != 0 }?.let {
                backgroundGradientColors = typedArray.resources.obtainTypedArray(it).let { typedArray ->
                    IntArray(typedArray.length()) { index -> typedArray.getColor(index, 0) }.also {
                        typedArray.recycle()
                    }
                }
            }

            typedArray.getResourceId(StyleableRes.ClubChip_backgroundGradientPositions, 0).takeIf { it != 0 }?.let {
                backgroundGradientPositions = typedArray.resources.obtainTypedArray(it).let { typedArray ->
                    FloatArray(typedArray.length()) { index -> typedArray.getFloat(index, 0F) }.also {
                        typedArray.recycle()
                    }
                }
            }
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.getClipBounds(clipRect)
        // Needs at least two colors, plus positions either empty or matching the color count. For
        // example, 3 colors with 2 positions yields null, and no stroke is drawn.
        strokeGradient = if (strokeGradientColors.size >= 2 && (strokeGradientPositions.isEmpty() || strokeGradientPositions.size == strokeGradientColors.size)) {
            // The gradient runs from the clip's left edge to its right edge at y 0, and CLAMP
            // extends the end colors beyond it.
            LinearGradient(clipRect.left.toFloat(), 0f, clipRect.right.toFloat(), 0f, strokeGradientColors, strokeGradientPositions.takeIf { it.isNotEmpty() }, Shader.TileMode.CLAMP)
        } else {
            null
        }
        // Same rule as the stroke, but only while the chip is selected. Unselected chips keep only
        // their normal background.
        backgroundGradient = if (isSelected && backgroundGradientColors.size >= 2 && (backgroundGradientPositions.isEmpty() || backgroundGradientPositions.size == backgroundGradientColors.size)) {
            LinearGradient(clipRect.left.toFloat(), 0f, clipRect.right.toFloat(), 0f, backgroundGradientColors, backgroundGradientPositions.takeIf { it.isNotEmpty() }, Shader.TileMode.CLAMP)
        } else {
            null
        }
        // Shrinks the rect vertically to the padded area after the shaders are built. For example,
        // clip top 0, paddingTop 8, height 48 and paddingBottom 8 give a rect from 8 to 40.
        clipRect.set(clipRect.left, clipRect.top + paddingTop, clipRect.right, height - paddingBottom)

        backgroundGradient?.let {
            strokePaint.style = Paint.Style.FILL
            strokePaint.setShader(it)
            canvas.drawRoundRect(RectF(clipRect), chipCornerRadius, chipCornerRadius, strokePaint)
        }

        strokeGradient?.let {
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = chipStrokeWidth
            strokePaint.setShader(it)
            canvas.drawRoundRect(RectF(clipRect), chipCornerRadius, chipCornerRadius, strokePaint)
        }
    }
}
