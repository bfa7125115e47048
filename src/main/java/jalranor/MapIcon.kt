/*
 * Map marker image, from a bitmap or a drawable resource id.
 */
package jalranor

import android.graphics.Bitmap

sealed class MapIcon {
    data class BitmapIcon(val bitmap: Bitmap) : MapIcon()

    data class DrawableIcon(val drawableResource: Int) : MapIcon()
}
