/*
 * Listens to a Glide SVG load. When the load succeeds, it turns the SVG into a PictureDrawable
 * with toDrawable and hands that to onSuccess.
 */
package app.image

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG

/**
 * Turns a loaded SVG into a drawable and hands it on.
 */
class SvgRequestListener(
    private val toDrawable: (SVG) -> PictureDrawable,
    private val onSuccess: ((PictureDrawable) -> Unit)?,
) : RequestListener<SVG> {
    /**
     * A failure calls nothing here, and returning false leaves Glide's normal failure handling in
     * place.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<SVG>, isFirstResource: Boolean): Boolean = false

    /**
     * toDrawable runs only when onSuccess is set, because ?. skips evaluating the argument.
     * Returning false lets Glide still deliver the SVG to the target.
     */
    override fun onResourceReady(resource: SVG, model: Any, target: Target<SVG>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess?.invoke(toDrawable(resource))
        return false
    }
}
