/*
 * Builds the callback for the end of an expansion: it restores the real view's size, shows it,
 * removes the mimic image, and then runs the caller's onEnd.
 */
package story.loading

import android.graphics.Bitmap
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

fun ExpandCompleteAction(targetView: View, container: ViewGroup, mimicView: ImageView, onEnd: (() -> Unit)?, bitmap: Bitmap, finalSize: Size): () -> Unit {
    return {
        val layoutParams = targetView.layoutParams
        layoutParams.width = finalSize.width
        layoutParams.height = finalSize.height
        targetView.layoutParams = layoutParams
        targetView.visibility = View.VISIBLE
        container.removeView(mimicView)
        onEnd?.invoke()
        // Recycling comes last, after the mimic that displayed this bitmap has been removed from
        // the container.
        bitmap.recycle()
    }
}
