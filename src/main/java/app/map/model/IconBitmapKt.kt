/*
 * Turns marker content into a Bitmap: bitmaps pass through unchanged, drawables must be a
 * BitmapDrawable or the cast throws, and resource ids are decoded through the context's resources.
 */
package app.map.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable

fun MarkerContent.toBitmap(context: Context): Bitmap = when (this) {
    is MarkerContent.MarkerBitmap -> bitmap
    is MarkerContent.MarkerDrawable -> (drawable as BitmapDrawable).bitmap
    is MarkerContent.MarkerResource -> BitmapFactory.decodeResource(context.resources, icon)
}
