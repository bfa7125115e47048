/*
 * Builds Glide requests that load a URL or drawable resource into an AppCompatImageView with a
 * cross-fade and an optional memory-cache skip. The URL loaders share glideLoad and differ only in
 * the transformations applied before into. isAvailableForGlide separately reports whether a
 * context can still host image loads.
 */
package cab.tallano.superapp.util.glide

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Shared base request; callers add their transformations and then call into. A null url is handed
 * to Glide as-is.
 */
fun glideLoad(view: AppCompatImageView, url: String?, skipMemoryCache: Boolean): RequestBuilder<Drawable> {
    return Glide.with(view.context)
        .load(url)
        .skipMemoryCache(skipMemoryCache)
        .transition(DrawableTransitionOptions.withCrossFade())
}

/**
 * Returns false for a null context or an Activity that is destroyed or finishing. Any other
 * non-null Context, such as a non-Activity one, counts as available.
 */
fun isAvailableForGlide(context: Context?): Boolean {
    val isUnavailableForImages =
        context?.let { it is Activity && it.isDestroyed || (it is Activity && it.isFinishing) } ?: true
    return !isUnavailableForImages
}

fun AppCompatImageView.loadCircular(url: String?, skipMemoryCache: Boolean = false) {
    glideLoad(this, url, skipMemoryCache).transform(CircleCrop()).into(this)
}

/**
 * CenterCrop runs first, so the corners are cut from the already cropped bitmap. A radius of 0
 * draws a plain rectangle.
 */
fun AppCompatImageView.loadRoundCorners(url: String?, radius: Int = 0, skipMemoryCache: Boolean = false) {
    glideLoad(this, url, skipMemoryCache).transform(CenterCrop(), GlideRoundedCorners(radius)).into(this)
}

/**
 * Only the top two corners are rounded, with no margin.
 */
fun AppCompatImageView.loadTopRoundCorners(url: String?, radius: Int = 0, skipMemoryCache: Boolean = false) {
    glideLoad(this, url, skipMemoryCache).transform(
        CenterCrop(),
        GlideRoundedCorners(radius, 0, GlideRoundedCorners.CornerType.TOP)
    )
        .into(this)
}

/**
 * Loads a drawable resource as a circular image using Glide.
 *
 * @param resId The drawable resource ID to display.
 * @param skipMemoryCache Whether to skip the memory cache. Default is false.
 */
fun AppCompatImageView.loadCircular(@DrawableRes resId: Int, skipMemoryCache: Boolean = false) {
    // Builds its own request because glideLoad only accepts a String URL.
    Glide.with(context)
        .load(resId)
        .skipMemoryCache(skipMemoryCache)
        .transition(DrawableTransitionOptions.withCrossFade())
        .transform(CircleCrop())
        .into(this)
}
