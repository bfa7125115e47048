package app.view.ext

import android.widget.ImageView

/** An image that a view shows, loaded however its source needs (GlideImageSrc loads a URL). */
interface ImageResource {
    fun applyImageRes(view: ImageView)
}
