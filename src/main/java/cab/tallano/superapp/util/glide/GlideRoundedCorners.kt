/*
 * A Glide bitmap transformation that gives chosen corners of an image a radius and can inset the
 * image by a margin. transform draws the source through a BitmapShader onto a pooled bitmap of the
 * same size. It draws one rounded rectangle that supplies the curved corners, plus plain
 * rectangles that fill every other region square. Pixels outside the shapes, including the margin
 * frame, stay transparent. updateDiskCacheKey folds every constructor value into the cache key, so
 * differently configured instances do not share cached results on disk.
 */
package cab.tallano.superapp.util.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class GlideRoundedCorners @JvmOverloads constructor(
    private val radius: Int = 0,
    private val margin: Int = 0,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    private val id = "GlideRoundedCorners"
    /**
     * Side of the square whose rounded rectangle yields exactly one curved corner of the given
     * radius.
     */
    private val diameter = radius * 2

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        // The output keeps the source size, since outWidth and outHeight are ignored, so radius
        // and margin are measured in source pixels. Glide's pool.get, unlike getDirty, returns a
        // cleared bitmap.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Needed so the uncovered corners and margin remain transparent instead of being treated
        // as opaque.
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            // With CLAMP and no matrix, each shape shows the source pixels at the same
            // coordinates. The shapes therefore cut the image without scaling it.
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        when (cornerType) {
            // A single rounded rectangle inset by margin; for 100x80, radius 10, margin 0 it is
            // 0,0,100,80 with all four corners curved.
            CornerType.ALL ->
                canvas.drawRoundRect(
                    RectF(margin.toFloat(), margin.toFloat(), width - margin.toFloat(), height - margin.toFloat()),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
            // Trace for 100x80, radius 10, margin 0: rounded square 0,0,20,20, then 0,10,10,80 for
            // the strip below it and 10,0,100,80 for everything to the right. Only the 10x10
            // top-left cell relies on the rounded square, so only that corner curves.
            CornerType.TOP_LEFT -> {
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
                    ),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (radius + margin).toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ),
                    paint
                )
            }
            // Mirror of TOP_LEFT. On width 100 the rounded square spans 80..100 and the left block
            // ends at 90. The right strip 90..100 starts one radius below the top, leaving only
            // the top-right cell curved.
            CornerType.TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        width - margin - diameter.toFloat(),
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
                        width - margin - radius.toFloat(),
                        height - margin.toFloat()
                    ),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        width - margin - radius.toFloat(),
                        (radius + margin).toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ),
                    paint
                )
            }
            // The rounded square sits at the bottom-left. The first rectangle fills the
            // diameter-wide column down to one radius above the bottom, and the second fills
            // everything right of the radius.
            CornerType.BOTTOM_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        height - margin - diameter.toFloat(),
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
                        (diameter + margin).toFloat(),
                        height - margin - radius.toFloat()
                    ),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (radius + margin).toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ),
                    paint
                )
            }
            // The rounded square sits at the bottom-right. The two rectangles fill everything left
            // of the radius and the right strip down to one radius above the bottom, so only that
            // corner curves.
            CornerType.BOTTOM_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        width - margin - diameter.toFloat(),
                        height - margin - diameter.toFloat(),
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
                        width - margin - radius.toFloat(),
                        height - margin.toFloat()
                    ),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        width - margin - radius.toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin - radius.toFloat()
                    ),
                    paint
                )
            }
            // A full-width rounded strip one diameter tall. The rectangle from one radius down
            // covers the strip's lower curves, so only the two top corners stay round.
            CornerType.TOP -> {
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
                canvas.drawRect(
                    RectF(margin.toFloat(), (margin + radius).toFloat(), width - margin.toFloat(), height - margin.toFloat()),
                    paint
                )
            }
            // Mirror of TOP: the rounded strip is at the bottom, and the rectangle ends one radius
            // above it, covering the strip's upper curves.
            CornerType.BOTTOM -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        height - margin - diameter.toFloat(),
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
                        width - margin.toFloat(),
                        height - margin - radius.toFloat()
                    ),
                    paint
                )
            }
            // A full-height rounded strip one diameter wide. The rectangle from one radius
            // rightward covers its right-side curves, leaving the left corners round.
            CornerType.LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        margin.toFloat(),
                        margin.toFloat(),
                        (margin + diameter).toFloat(),
                        height - margin.toFloat()
                    ),
                    radius.toFloat(),
                    radius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (radius + margin).toFloat(),
                        margin.toFloat(),
                        width - margin.toFloat(),
                        height - margin.toFloat()
                    ),
                    paint
                )
            }
            // Mirror of LEFT: the rounded strip hugs the right edge, and the rectangle stops one
            // radius short of it.
            CornerType.RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        width - margin - diameter.toFloat(),
                        margin.toFloat(),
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
                        width - margin - radius.toFloat(),
                        height - margin.toFloat()
                    ),
                    paint
                )
            }
        }
        return bitmap
    }

    /**
     * For radius 10, margin 0 and TOP, the hashed string is GlideRoundedCorners10200TOP, built
     * from the id, radius, diameter, margin and enum name.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((id + radius + diameter + margin + cornerType).toByteArray(Key.CHARSET))
    }

    /**
     * Selects which corners transform curves; each value maps to one branch of its when.
     */
    enum class CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}
