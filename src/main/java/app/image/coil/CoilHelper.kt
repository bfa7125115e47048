/*
 * Wraps Coil image loading for three jobs: building a display request with crossfade, placeholder,
 * error and disk-cache settings, downloading a URL into a software bitmap handed back through a
 * Result callback, and picking a bitmap compression format by Android version. The functions share
 * no state; downloadImage builds its own ImageLoader and request on each call.
 */
package app.image.coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.os.Build
import android.os.Build.VERSION_CODES
import androidx.compose.runtime.Composable
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sets only the URL, crossfade, placeholder and error resources and disk cache policy; everything
 * else keeps Coil's defaults, and disk caching stays on unless another policy is passed.
 */
@Composable
fun Context.coilImageRequest(
    imageUrl: String,
    placeholder: Int = 0,
    error: Int = 0,
    crossfade: Boolean = true,
    policy: CachePolicy = CachePolicy.ENABLED,
) = ImageRequest.Builder(this)
    .data(imageUrl)
    .crossfade(crossfade)
    .placeholder(placeholder)
    .error(error)
    .diskCachePolicy(policy)
    .build()

/**
 * Reports the outcome through the callback instead of a return value, so callers branch on Result
 * success or failure.
 */
@Suppress("TooGenericExceptionCaught")
suspend fun downloadImage(context: Context, imageUrl: String, callback: (Result<Bitmap>) -> Unit) {
    try {
        // Create an instance of ImageLoader
        val imageLoader = ImageLoader(context)

        // Build a request to load the image
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .allowHardware(false) // disable hardware bitmaps so the bitmap can be read
            .build()

        // Start the request and check the result
        when (val result = imageLoader.execute(request)) {
            is ErrorResult -> {
                // A failed load passes Coil's own throwable to the caller unchanged.
                callback.invoke(Result.failure(result.throwable))
            }

            is SuccessResult -> {
                val bitmap = imageLoader.execute(request).drawable?.toBitmap()
                if (bitmap != null) {
                    callback.invoke(Result.success(bitmap))
                } else {
                    // A success without a usable drawable still reaches the caller as a failure.
                    callback.invoke(Result.failure(NullPointerException("Bitmap is null")))
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown ahead of the generic catch so cancelling the coroutine propagates as
        // cancellation instead of being reported as a failed Result.
        throw e
    } catch (e: Exception) {
        // Other exceptions from building or executing the request also become failures.
        callback.invoke(Result.failure(e))
    }
}

@Suppress("DEPRECATION")
fun getCompressFormat(): CompressFormat {
    // WEBP_LOSSLESS exists only from Android R (API 30), so older devices fall back to PNG and the
    // output stays lossless on every version.
    return if (Build.VERSION.SDK_INT >= VERSION_CODES.R) {
        CompressFormat.WEBP_LOSSLESS
    } else {
        CompressFormat.PNG
    }
}
