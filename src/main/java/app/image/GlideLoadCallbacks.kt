package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads [url] and hands the drawable to [success], or calls [error] when it can't be loaded.
 */
fun glideLoad(context: Context, url: String, error: () -> Unit, success: (Drawable) -> Unit) {
    Glide.with(context)
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = success(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = error()

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}
