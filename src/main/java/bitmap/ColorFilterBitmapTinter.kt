/*
 * Decodes an image resource, then draws it through a lighting color filter onto a new ARGB_8888
 * bitmap of the same size, and returns that tinted copy.
 */
package bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Paint
import javax.inject.Inject

class ColorFilterBitmapTinter @Inject constructor() : BitmapPainter {
    override fun paint(context: Context, resourceId: Int, colorRGB: String): Bitmap {
        val drawable = BitmapFactory.decodeResource(context.resources, resourceId)
        val paint = Paint()
        // The hex string is passed without the leading "#", so "FF0000" becomes "#FF0000". That
        // multiplies green and blue by zero and adds 1 to each channel. A malformed string makes
        // parseColor throw.
        val filter = LightingColorFilter(Color.parseColor("#" + colorRGB), 1)
        val result =
            Bitmap.createBitmap(drawable.width, drawable.height, Bitmap.Config.ARGB_8888)
        paint.colorFilter = filter
        val canvas = Canvas(result)
        canvas.drawBitmap(drawable, 0f, 0f, paint)

        return result
    }
}
