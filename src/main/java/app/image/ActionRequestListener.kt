package app.image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hands a load's result or failure to the given actions; Glide still delivers the result to its
 * target.
 */
class ActionRequestListener<T : Any>(
    private val onFailed: ((Exception?) -> Unit)?,
    private val onReady: ((T) -> Unit)?,
) : RequestListener<T> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onFailed?.invoke(e)
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onReady?.invoke(resource)
        return false
    }
}
