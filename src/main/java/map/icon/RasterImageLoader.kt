/*
 * Handles every icon URL that SvgImageLoader does not, because canHandle is the exact negation of
 * SvgImageLoader.isSvg, so each URL belongs to one of the two loaders. load does not return a
 * bitmap; it hands one to onSuccess or calls onFailure later through Glide's target. useCache
 * switches the memory and disk caches together.
 */
package map.icon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.icon.loader.FallbackImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import javax.inject.Inject

/** Loads a PNG, JPEG or WebP icon through Glide, scaled to the asked size. */
class RasterImageLoader @Inject constructor() : FallbackImageLoader {

    /**
     * A URL whose path does not end in .svg comes here, and so does a URL whose path is null.
     */
    override fun canHandle(url: String): Boolean = !SvgImageLoader.isSvg(url)

    override fun load(
        context: Context,
        url: String,
        size: Int,
        useCache: Boolean,
        onFailure: () -> Unit,
        onSuccess: (Bitmap) -> Unit
    ) {
        // override(size) asks Glide for a bitmap of size by size pixels. With useCache false, the
        // load neither reads from nor writes to either cache.
        Glide.with(context).asBitmap().load(url).override(size)
            .skipMemoryCache(!useCache)
            .diskCacheStrategy(if (useCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onSuccess(resource)
                override fun onLoadFailed(errorDrawable: Drawable?) = onFailure()
                // The bitmap is passed straight to onSuccess and this target keeps no reference to
                // it, so there is nothing to release when Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }
}
