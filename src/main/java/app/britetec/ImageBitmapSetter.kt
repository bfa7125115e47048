package app.britetec

import android.graphics.Bitmap
import android.widget.RemoteViews
import app.resources20.ViewIds

/**
 * Puts a loaded bitmap into [remoteViews]: type 0 targets the image view, any other type the payment icon.
 */
internal class ImageBitmapSetter(
    private val remoteViews: RemoteViews,
    private val type: Int
) : (Bitmap) -> Unit {

    /**
     * This only changes the RemoteViews. A notification already posted shows the bitmap only after
     * it is notified again.
     */
    override fun invoke(bitmap: Bitmap) {
        when (type) {
            0 -> remoteViews.setImageViewBitmap(ViewIds.image, bitmap)
            else -> remoteViews.setImageViewBitmap(ViewIds.paymentIcon, bitmap)
        }
    }
}
