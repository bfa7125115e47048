/*
 * Glide bitmap transformation that repaints the source into a pooled ARGB_8888 bitmap of the same
 * size through a BitmapShader. It leaves a transparent border of margin pixels and rounds only the
 * corners chosen by cornerAddress. Each case draws a rounded rectangle that holds the wanted arcs,
 * then plain rectangles over the rest of the inset area, so the other corners come out square.
 * outWidth and outHeight are not used, so the result always has the input's dimensions.
 * updateDiskCacheKey mixes every constructor value into the cache key.
 */
package app.image

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import cab.tallano.extensions.glide.ImageCornersAddress
import cab.tallano.extensions.glide.ImageCornersAddress.ALL
import cab.tallano.extensions.glide.ImageCornersAddress.BOTTOM
import cab.tallano.extensions.glide.ImageCornersAddress.BOTTOM_LEFT
import cab.tallano.extensions.glide.ImageCornersAddress.BOTTOM_RIGHT
import cab.tallano.extensions.glide.ImageCornersAddress.LEFT
import cab.tallano.extensions.glide.ImageCornersAddress.RIGHT
import cab.tallano.extensions.glide.ImageCornersAddress.TOP
import cab.tallano.extensions.glide.ImageCornersAddress.TOP_LEFT
import cab.tallano.extensions.glide.ImageCornersAddress.TOP_RIGHT
import java.security.MessageDigest

class RoundedCornersTransformation @JvmOverloads constructor(
    private val radius: Int = 0,
    private val margin: Int = 0,
    private val cornerAddress: ImageCornersAddress = ALL
) : BitmapTransformation() {
    private val transformationId = TRANSFORMATION_ID
    /**
     * Side of the square that bounds one corner arc; radius 8 gives 16.
     */
    private val diameter = radius * 2
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Glide's BitmapPool.get returns a bitmap with only transparent pixels, so anything not
        // drawn below stays transparent.
        val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        // Marks the bitmap as having alpha, so the transparent margin and cut corners survive
        // display and encoding.
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // The shader maps each source pixel to the same coordinates, so every shape shows the part
        // of the image beneath it, with no scaling.
        paint.shader =
            BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Round only the chosen corners inside the margin; plain rects square off the others.
        when (cornerAddress) {
            // One inset rounded rectangle; for a 100x60 image with margin 4 and radius 8, the
            // rectangle is (4,4)-(96,56) with radius 8.
            ALL -> canvas.drawRoundRect(
                RectF(
                    margin.toFloat(),
                    margin.toFloat(),
                    width - margin.toFloat(),
                    height - margin.toFloat()
                ),
                radius.toFloat(),
                radius.toFloat(),
                paint
            )

            // With margin 4 and radius 8: round square (4,4)-(20,20) gives the arc, left strip
            // (4,12)-(12,h-4) and body (12,4)-(w-4,h-4) cover the rest squarely.
            TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        (margin + diameter).toFloat(),
                        (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        (margin + radius).toFloat(),
                        (margin + radius).toFloat(),
                        height - margin.toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ), paint
                )
            }

            // Mirror of TOP_LEFT: round square against the right edge, body up to
            // width-margin-radius, right strip starting radius below the top inset.
            TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        width - margin.toFloat() - diameter,
                        margin.toFloat(),
                        width - margin.toFloat(),
                        (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat() - radius,
                        height - margin.toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        width - margin.toFloat() - radius,
                        (margin + radius).toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ), paint
                )
            }

            // For 100x60, margin 4, radius 8: round square (4,40)-(20,56), upper-left rect
            // (4,4)-(20,48) ending radius above the bottom inset, body (12,4)-(96,56).
            BOTTOM_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        height - margin.toFloat() - diameter,
                        (margin + diameter).toFloat(),
                        height - margin.toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        (margin + diameter).toFloat(),
                        height - margin.toFloat() - radius
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ), paint
                )
            }

            // Round square in the bottom-right; body up to width-margin-radius, and a right strip
            // that stops radius above the bottom inset.
            BOTTOM_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        width - margin.toFloat() - diameter,
                        height - margin.toFloat() - diameter,
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat() - radius,
                        height - margin.toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        width - margin.toFloat() - radius,
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat() - radius
                    ), paint
                )
            }

            // The rounded rect spans the full width but only diameter tall, so both top corners
            // round; the rect below starts at margin+radius, squaring its lower corners.
            TOP -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        (margin + diameter).toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )

                // Fill in all corners except top
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        (margin + radius).toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ), paint
                )
            }

            // Mirror of TOP: a full-width band of height diameter at the bottom, with a rect
            // ending radius above it to square the band's top corners.
            BOTTOM -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        height - margin.toFloat() - diameter,
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )

                // Fill in all corners except bottom
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat() - radius
                    ), paint
                )
            }

            // A full-height band diameter wide on the left rounds both left corners; the body from
            // margin+radius squares the band's right side.
            LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        margin + diameter.toFloat(),
                        height - margin.toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )

                // Fill in all corners except left
                canvas.drawRect(
                    RectF(
                        (margin + radius).toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ), paint
                )
            }

            // A full-height band against the right edge; the body ends radius before it, hiding
            // the band's left arcs.
            RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        width - margin.toFloat() - diameter,
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )

                // Fill in all corners except right
                canvas.drawRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat() - radius,
                        height - margin.toFloat()
                    ), paint
                )
            }
        }
        // toTransform is only read through the shader, never changed.
        return bitmap
    }

    /**
     * Every parameter enters the key, so different radius, margin or corner settings never share a
     * cached result. Example: radius 8 and margin 4 give "GlideRoundedCorners8,16,4," followed by
     * the text of cornerAddress.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val data = transformationId +
                radius + "," +
                diameter + "," +
                margin + "," +
                cornerAddress
        // Encoding with Glide's Key.CHARSET keeps the bytes, and so the digest, independent of the
        // device's default charset.
        messageDigest.update(data.toByteArray(Key.CHARSET))
    }

    companion object {
        /**
         * Prefix of the cache key that separates this transformation's entries from those of other
         * transformations.
         */
        private const val TRANSFORMATION_ID = "GlideRoundedCorners"
    }
}
