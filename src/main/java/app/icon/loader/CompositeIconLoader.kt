package app.icon.loader

import android.content.Context
import android.graphics.Bitmap
import javax.inject.Inject
import map.icon.SvgImageLoader

/**
 * A wrapper [ImageLoader] that handles both normal images and SVGs
 * by delegating to the correct loader based on URL.
 */
class CompositeIconLoader @Inject constructor(
    private val iconLoaders: Set<@JvmSuppressWildcards FallbackImageLoader>
) : ImageLoader {

    override fun load(
        context: Context,
        path: String?,
        baseUrl: String,
        placeholder: Int,
        onLoadFailed: () -> Unit,
        onLoadSuccess: (Bitmap) -> Unit
    ) {
        // The path is appended directly, with no separator added.
        val fullUrl = baseUrl + path
        // An SVG-capable loader wins when several can handle the URL. Otherwise the first match in
        // set iteration order is used.
        val loader = iconLoaders.firstOrNull { it.canHandle(fullUrl) && it is SvgImageLoader }
            ?: iconLoaders.firstOrNull { it.canHandle(fullUrl) }

        // With no loader able to handle the URL, only the failure callback runs.
        if (loader == null) {
            onLoadFailed()
            return
        }

        loader.load(context, fullUrl, placeholder, false, onLoadFailed, onLoadSuccess)
    }
}
