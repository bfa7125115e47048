/*
 * Connects a Glide request to a CompletableEmitter. Both the failure and success callbacks
 * complete the emitter, so a failed image load never errors the stream.
 */
package app.common.callbacks

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.CompletableEmitter

class ImagePreloadListener(private val emitter: CompletableEmitter) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning true marks the event as handled, so Glide does not pass it on to the target's
        // own callbacks.
        emitter.onComplete()
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        emitter.onComplete()
        return true
    }
}
