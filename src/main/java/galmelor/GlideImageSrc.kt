/*
 * Loads an image from a URL into an ImageView through Glide, using the view's context.
 */
package galmelor

import android.widget.ImageView
import app.view.ext.ImageResource
import com.bumptech.glide.Glide

data class GlideImageSrc(
    val url: String,
) : ImageResource {
    override fun applyImageRes(view: ImageView) {
        Glide.with(view.context)
            .load(url)
            .into(view)
    }
}
