/*
 * Builds the Coil image loader: HTTP cache headers are ignored, images are cached on disk in
 * "image_cache" under the app cache directory, and the animated-image decoder is picked by OS
 * version.
 */
package app.imageloader

import android.content.Context
import android.os.Build
import coil.ImageLoader
import app.imageloader.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import javax.inject.Inject

class AppImageLoaderFactory @Inject constructor(private val context: Context) : ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(context)
            .respectCacheHeaders(false)
            .diskCache { DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build() }
            .components {
                // On API 28 (P) and above the ImageDecoder-based decoder is added; older devices
                // fall back to GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build()

    companion object
}
