package image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads the image at [url] at [size] pixels square and hands it to [callback] once it is ready. */
fun Context.glideLoad(url: String, size: Int, callback: (Drawable) -> Unit) {
    Glide.with(this).load(url).override(size).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = callback(resource)

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
