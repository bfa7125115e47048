package cab.tallano.common.helper.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads [url] at [size] pixels square; [listener] hears the image, or null when it can't be had.
 */
fun Context.glideLoad(url: String?, size: Int, listener: (Drawable?) -> Unit) {
    Glide.with(this).load(url).into(object : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = listener(resource)

        override fun onLoadFailed(errorDrawable: Drawable?) = listener(null)

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
