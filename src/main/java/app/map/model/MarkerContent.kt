/*
 * Marker content is exactly one of three cases: a bitmap, a drawable, or an integer icon id.
 */
package app.map.model

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

public sealed class MarkerContent {

    public data class MarkerBitmap(val bitmap: Bitmap
    ) : MarkerContent()

    public data class MarkerDrawable(val drawable: Drawable
    ) : MarkerContent()

    public data class MarkerResource(val icon: Int) : MarkerContent()
}
