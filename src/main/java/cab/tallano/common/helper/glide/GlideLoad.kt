package cab.tallano.common.helper.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.loadUrl
import app.image.loadUrlInto
import app.image.onLoadFailed
import app.image.onLoadResult
import app.image.roundedCorners
import app.image.crossFade
import app.image.sizeInPx

/**
 * Loads [url] at [size] pixels square; [listener] hears the image, or null when it can't be had.
 */
fun Context.glideLoad(url: String?, size: Int, listener: (Drawable?) -> Unit) =
    loadUrl(url) { sizeInPx(size).onLoadResult(listener) { listener(null) } }

/**
 * Loads [url] into this view with [placeholder] shown until it arrives (and kept when it fails);
 * [onGlideOperator] hears of a failed load.
 */
fun ImageView.glideLoad(url: String?, @DrawableRes placeholder: Int, onGlideOperator: (() -> Unit)? = null) =
    loadUrlInto(url) { placeholder(placeholder).error(placeholder).onLoadFailed { onGlideOperator?.invoke() } }

/**
 * Loads [imageUrl] into this view, fitted or cropped to it, faded in with [crossFade];
 * [onLoadFailed] hears of a failed load.
 */
fun ImageView.glideLoad(imageUrl: String?, fitCenter: Boolean = false, centerCrop: Boolean = false, crossFade: Boolean = false, onLoadFailed: () -> Unit) =
    loadUrlInto(imageUrl) {
        var request = this
        if (fitCenter) request = request.fitCenter()
        if (centerCrop) request = request.centerCrop()
        if (crossFade) request = request.crossFade()
        request.onLoadFailed { onLoadFailed() }
    }

/**
 * Loads [imagePath] into this view, past the memory cache with [skipMemoryCache]; [onFailed]
 * hears of a failed load.
 */
fun ImageView.glideLoad(imagePath: String?, skipMemoryCache: Boolean = false, onFailed: (() -> Unit)? = null) =
    loadUrlInto(imagePath) { skipMemoryCache(skipMemoryCache).onLoadFailed { onFailed?.invoke() } }

/**
 * Loads [url] into this view with its corners rounded by [cornerRadius]; [onFailedLoad] hears why
 * a load failed.
 */
fun ImageView.glideLoad(url: String?, cornerRadius: Int, onFailedLoad: (Exception?) -> Unit) =
    loadUrlInto(url) { roundedCorners(cornerRadius).onLoadFailed(onFailedLoad) }
