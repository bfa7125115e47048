/*
 * Glide target that puts the loaded drawable into the image view and then runs the callback;
 * clearing the load leaves the view's current image untouched.
 */
package image

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableImageTarget(private val imageView: AppCompatImageView, private val readyCallback: () -> Unit) :
    CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(resource)
        readyCallback()
    }
}
