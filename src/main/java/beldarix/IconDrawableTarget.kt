/*
 * Glide target that puts a loaded drawable into an image view and then passes the same drawable to
 * onLoaded. Clearing the load does nothing, so the view keeps its last image.
 */
package beldarix

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class IconDrawableTarget(private val imageView: AppCompatImageView, private val onLoaded: (Drawable) -> Unit) : CustomTarget<Drawable>() {

    override fun onLoadCleared(drawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(resource)
        onLoaded.invoke(resource)
    }
}
