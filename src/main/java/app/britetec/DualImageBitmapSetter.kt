/*
 * Acts as a bitmap callback that writes one loaded image into the image view of two RemoteViews,
 * the plain and the expanded layout. Being a function of Bitmap itself, an instance can be passed
 * wherever a (Bitmap) -> Unit is expected. It holds both views until a loader invokes it.
 */
package app.britetec

import android.graphics.Bitmap
import android.widget.RemoteViews
import app.resources20.ViewIds

/**
 * Puts a loaded bitmap into the image view of both [remoteViews] and [expandedRemoteViews], whatever the type.
 */
internal class DualImageBitmapSetter(
    private val remoteViews: RemoteViews,
    private val expandedRemoteViews: RemoteViews,
    private val type: Int
) : (Bitmap) -> Unit {

    /**
     * Each RemoteViews is a separate set of queued view actions, so the bitmap has to be set on
     * both. A notification already shown only picks up the change when it is posted again.
     */
    override fun invoke(bitmap: Bitmap) {
        when (type) {
            0 -> {
                remoteViews.setImageViewBitmap(ViewIds.image, bitmap)
                expandedRemoteViews.setImageViewBitmap(ViewIds.image, bitmap)
            }
            1 -> {
                remoteViews.setImageViewBitmap(ViewIds.image, bitmap)
                expandedRemoteViews.setImageViewBitmap(ViewIds.image, bitmap)
            }
            else -> {
                remoteViews.setImageViewBitmap(ViewIds.image, bitmap)
                expandedRemoteViews.setImageViewBitmap(ViewIds.image, bitmap)
            }
        }
    }
}
