/*
 * Extension functions start Glide image loads, either into an ImageView or as preloads from a
 * Context, producing Drawables, GIFs, Bitmaps or SVGs. The newer helpers all work the same way:
 * build a RequestBuilder from Glide.with, let an optional block reshape it, fall back to the
 * unmodified builder when the block returns null, then call into or preload. The deprecated
 * overloads forward to those helpers or repeat the chain inline. The option helpers near the end
 * (roundedCorners, sizeInPx, placeholderIfNotNull, onLoad*, crossFade) are meant to be chained
 * inside those blocks.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.Size
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import cab.tallano.extensions.glide.ImageCornersAddress
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG

fun ImageView.glideLoad(
    url: String?,
    placeHolder: Drawable? = null,
    decodeFormat: DecodeFormat = DecodeFormat.PREFER_ARGB_8888,
    overrideSize: Size? = null,
    transition: TransitionOptions<DrawableTransitionOptions, Drawable>? = null,
    transformation: Transformation<Bitmap>? = null,
    skipMemoryCache: Boolean = false
) {
    var builder = Glide.with(context)
        .load(url)
        .skipMemoryCache(skipMemoryCache)
        .format(decodeFormat)
    // Each optional step reassigns the builder only when its argument is non-null, so defaults
    // leave the request untouched. For example, overrideSize Size(100, 200) becomes override(100,
    // 200).
    builder = transition?.let { builder.transition(it) } ?: builder
    builder = overrideSize?.let { builder.override(it.width, it.height) } ?: builder
    builder = transformation?.let { builder.transform(it) } ?: builder
    builder = placeHolder?.let { builder.placeholder(it) } ?: builder

    // Nothing is fetched until into is called, and Glide then binds the request to this view.
    builder.into(this)
}


/**
 * Returns true for any non-null Context that is not an Activity, and for an Activity only while it
 * is neither destroyed nor finishing. This can be checked before Glide.with, which rejects a
 * destroyed Activity.
 */
fun Context?.isAvailableForGlide(): Boolean {
    return this != null && (this !is Activity || (!this.isDestroyed && !this.isFinishing))
}

@Deprecated(
    message = "Deprecated in favor of loadUrl, if skipMemoryCache is false remove the call",
    replaceWith = ReplaceWith("loadUrl(url) { onLoadResult(onReady, onFailed).skipMemoryCache(skipMemoryCache) }")
)
fun Context.glideLoad(
    url: String?,
    skipMemoryCache: Boolean = false,
    onReady: ((Drawable) -> Unit)? = null,
    onFailed: ((Exception?) -> Unit)? = null
) {
    // There is no view target, so preload only warms the cache and the callbacks are the sole way
    // to observe the result.
    var builder = Glide.with(this)
        .load(url)
        .skipMemoryCache(skipMemoryCache)
    // The listener is attached only when at least one callback exists. ActionRequestListener takes
    // the failure callback first, then the success callback, and listener replaces any earlier
    // listeners.
    if (onReady != null || onFailed != null) {
        builder = builder.listener(ActionRequestListener(onFailed, onReady))
    }
    builder.preload()
}

/**
 * A plain load that uses all of Glide's defaults.
 */
fun ImageView.glideLoad(imagePath: String?) {
    Glide.with(context)
        .load(imagePath)
        .into(this)
}

fun ImageView.glideWithAuthHeaderLoad(
    imagePath: String?,
    placeHolder: Drawable? = null,
    decodeFormat: DecodeFormat = DecodeFormat.PREFER_ARGB_8888,
    skipMemory: Boolean = false,
    needTint: Boolean = true,
    accessToken: String? = null,
) {
    // A null or empty path starts no request, so the view keeps whatever it already shows.
    if (!imagePath.isNullOrEmpty()) {
        val options = RequestOptions().apply {
            placeHolder?.let { placeholder(placeHolder) }
            // When needTint is true, the options apply circleCrop. The flag affects nothing else
            // here.
            if (needTint) {
                if (needTint) circleCrop()
            }
        }

        // With a token, the path is wrapped in GlideUrl together with AuthorizationHeaders so the
        // request carries those headers. Otherwise the raw string is loaded.
        if (accessToken != null) {
            val imageUrl = GlideUrl(imagePath, AuthorizationHeaders(accessToken))
            Glide.with(context).load(imageUrl)
                .skipMemoryCache(skipMemory)
                .format(decodeFormat)
                .apply(options)
        } else {
            // The if/else is an expression, and into(this) applies to whichever builder it yields.
            Glide.with(context).load(imagePath)
                .skipMemoryCache(skipMemory)
                .format(decodeFormat)
                .apply(options)
        }.into(this)
    }
}

/**
 * CenterCrop runs before the corner transformation, so corners are cut from the already-cropped
 * bitmap. Passing both in one transform call replaces any transformation set earlier.
 */
fun <T : BaseRequestOptions<T>> BaseRequestOptions<T>.roundedCorners(
    radius: Int = 0,
    cornersAddress: ImageCornersAddress = ImageCornersAddress.ALL
): T = transform(CenterCrop(), RoundedCornersTransformation(radius, cornerAddress = cornersAddress))

/**
 * override with one value sets both dimensions, so 48 gives a 48x48 request.
 */
fun <T : BaseRequestOptions<T>> BaseRequestOptions<T>.sizeInPx(size: Int): T = override(size)

/**
 * When the placeholder is null, the receiver is returned unchanged. The cast holds because T is
 * the receiver's own concrete options type.
 */
@Suppress("UNCHECKED_CAST")
fun <T : BaseRequestOptions<T>> BaseRequestOptions<T>.placeholderIfNotNull(placeHolder: Drawable?): T = if (placeHolder != null) {
    placeholder(placeHolder)
} else {
    this as T
}


fun AppCompatImageView.loadRoundCorners(
    url: String?,
    radius: Int = 0,
    skipMemoryCache: Boolean = false,
    cornersAddress: ImageCornersAddress = ImageCornersAddress.ALL
) {
    // roundedCorners on a RequestBuilder<Drawable> returns that same builder type, which satisfies
    // loadUrlInto's block.
    loadUrlInto(url) {
        skipMemoryCache(skipMemoryCache)
            .roundedCorners(radius, cornersAddress)
    }
}

@Deprecated(
    message = "Deprecated in favor of loadRoundCorners",
    replaceWith = ReplaceWith("loadRoundCorners(url, radius = radius, skipMemoryCache = skipMemoryCache, cornersAddress = ImageCornersAddress.TOP)")
)
fun AppCompatImageView.loadTopRoundCorners(
    url: String?,
    radius: Int = 0,
    skipMemoryCache: Boolean = false
) {
    // Forwards with ImageCornersAddress.TOP fixed, so only the top corners are rounded.
    loadRoundCorners(
        url,
        radius,
        skipMemoryCache,
        ImageCornersAddress.TOP
    )
}

/**
 * Cross-fades in and applies circleCrop, loading through loadUrlInto.
 */
fun AppCompatImageView.loadCircular(
    url: String?,
    skipMemoryCache: Boolean = false
) = loadUrlInto(url) {
    skipMemoryCache(skipMemoryCache)
        .crossFade()
        .circleCrop()
}

/**
 * Same styling as the URL overload, but loads a drawable resource through loadDrawableIdInto.
 */
fun AppCompatImageView.loadCircular(@DrawableRes drawableId: Int, skipMemoryCache: Boolean = false) = loadDrawableIdInto(drawableId) {
    skipMemoryCache(skipMemoryCache)
        .crossFade()
        .circleCrop()
}

@Deprecated(
    message = "Deprecated in favor of loadGifDrawableIdInto",
    replaceWith = ReplaceWith("loadGifDrawableIdInto(drawableId)")
)
/**
 * Loads a GIF from a resource, and sets the placeholder only when one is given.
 */
fun ImageView.loadGifDrawable(
    @DrawableRes drawableId: Int,
    skipMemoryCache: Boolean = false,
    placeholder: Drawable? = null
) = loadGifDrawableIdInto(drawableId) {
    skipMemoryCache(skipMemoryCache)
        .placeholderIfNotNull(placeholder)
        .crossFade()
}

@Deprecated(
    message = "Deprecated in favor of loadGifUrlInto",
    replaceWith = ReplaceWith("loadGifUrlInto(gifUrl) { skipMemoryCache(skipMemoryCache).crossFade().placeholderIfNotNull(placeholder) }")
)
fun ImageView.loadGifUrl(
    gifUrl: String,
    skipMemoryCache: Boolean = false,
    placeholder: Drawable?
) = loadGifUrlInto(gifUrl) {
    skipMemoryCache(skipMemoryCache)
        .crossFade()
        .placeholderIfNotNull(placeholder)
}

@Deprecated(
    message = "Deprecated in favor of loadGifUrlInto",
    replaceWith = ReplaceWith("loadGifUrlInto(gifUrl) { skipMemoryCache(skipMemoryCache).crossFade() }")
)
fun ImageView.loadGifUrl(
    gifUrl: String,
    skipMemoryCache: Boolean = false
) = loadGifUrlInto(gifUrl) {
    skipMemoryCache(skipMemoryCache)
        .crossFade()
}

@Deprecated(
    message = "Deprecated in favor of loadSvgUrl",
    replaceWith = ReplaceWith("loadSvgUrl(url, onSuccess = onResourceReady) { sizeInPx(sizeInPixels).skipMemoryCache(skipMemoryCache)}")
)
/**
 * The CustomTarget fixes the request to a sizeInPixels square. Each decoded SVG is rendered to a
 * Picture and handed over as a new PictureDrawable, so the target holds nothing that needs
 * releasing in onLoadCleared.
 */
fun Context.glideLoadSvg(
    url: String,
    sizeInPixels: Int,
    skipMemoryCache: Boolean = false,
    onResourceReady: (PictureDrawable) -> Unit
) {
    Glide.with(this)
        .`as`(SVG::class.java)
        .load(url)
        .skipMemoryCache(skipMemoryCache)
        .load(url)
        .into(object : CustomTarget<SVG>(sizeInPixels, sizeInPixels) {
            override fun onResourceReady(resource: SVG, transition: Transition<in SVG>?) {
                onResourceReady.invoke(PictureDrawable(resource.renderToPicture()))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

@Deprecated(
    message = "Deprecated in favor of loadBitmapUrl",
    replaceWith = ReplaceWith("loadBitmapUrl(url){ this.sizeInPx(sizeInPixels).skipMemoryCache(skipMemoryCache).onLoadSuccess(onResourceReady)}")
)
fun Context.glideLoad(
    url: String,
    sizeInPixels: Int,
    skipMemoryCache: Boolean = false,
    onResourceReady: (Bitmap) -> Unit
) {
    // The Bitmap is requested at a sizeInPixels square and passed straight to the callback.
    // Failures are not reported, because the target only overrides success and clear.
    Glide.with(this)
        .asBitmap()
        .load(url)
        .skipMemoryCache(skipMemoryCache)
        .into(object : CustomTarget<Bitmap>(sizeInPixels, sizeInPixels) {
            override fun onResourceReady(icon: Bitmap, transition: Transition<in Bitmap>?) {
                onResourceReady.invoke(icon)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}


/**
 * Preloads into the cache without a target. If the block returns null, the builder from before the
 * block is used.
 */
fun Context.loadUrl(
    url: String?,
    block: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>?)? = null
) {
    var builder = Glide.with(this).load(url)
    if (block != null) builder = builder.block() ?: builder
    builder.preload()
}

/**
 * Same block contract as loadUrlInto's siblings, but ends in into(this), so the load follows the
 * view.
 */
fun ImageView.loadUrlInto(
    url: String?,
    block: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>?)? = null
) {
    var builder = Glide.with(context).load(url)
    if (block != null) builder = builder.block() ?: builder
    builder.into(this)
}

/**
 * asGif makes the request decode only animated GIFs, so the block works on a
 * RequestBuilder<GifDrawable>.
 */
fun ImageView.loadGifUrlInto(
    gifUrl: String?,
    block: (RequestBuilder<GifDrawable>.() -> RequestBuilder<GifDrawable>?)? = null
) {
    var builder = Glide.with(context).asGif().load(gifUrl)
    if (block != null) builder = builder.block() ?: builder
    builder.into(this)
}

/**
 * GIF counterpart of loadUrl: it caches without a target.
 */
fun Context.loadGifUrl(
    gifUrl: String?,
    block: (RequestBuilder<GifDrawable>.() -> RequestBuilder<GifDrawable>?)? = null
) {
    var builder = Glide.with(this).asGif().load(gifUrl)
    if (block != null) builder = builder.block() ?: builder
    builder.preload()
}

/**
 * Takes a drawable resource id rather than a URL.
 */
fun ImageView.loadDrawableIdInto(
    @DrawableRes gifUrl: Int,
    block: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>?)? = null
) {
    var builder = Glide.with(context).load(gifUrl)
    if (block != null) builder = builder.block() ?: builder
    builder.into(this)
}

/**
 * The block has no default, so callers must pass one, even if it is null.
 */
fun ImageView.loadGifDrawableIdInto(
    @DrawableRes gifUrl: Int,
    block: (RequestBuilder<GifDrawable>.() -> RequestBuilder<GifDrawable>?)?
) {
    var builder = Glide.with(context).asGif().load(gifUrl)
    if (block != null) builder = builder.block() ?: builder
    builder.into(this)
}

/**
 * Bitmap preload, with results seen only through listeners the block adds, such as onLoadSuccess.
 */
fun Context.loadBitmapUrl(
    url: String?,
    block: (RequestBuilder<Bitmap>.() -> RequestBuilder<Bitmap>?)? = null
) {
    var builder = Glide.with(this).asBitmap().load(url)
    if (block != null) builder = builder.block() ?: builder
    builder.preload()
}

fun Context.loadSvgUrl(
    url: String?,
    onSuccess: ((PictureDrawable) -> Unit)? = null,
    block: (RequestBuilder<SVG>.() -> RequestBuilder<SVG>?)? = null
) {
    // The SVG listener is added before the block runs, so the block should add more listeners with
    // addListener. Calling listener inside the block would replace this one and onSuccess would
    // never fire.
    var builder = Glide.with(this)
        .`as`(SVG::class.java)
        .load(url)
        .addListener(SvgRequestListener({ svg: SVG -> PictureDrawable(svg.renderToPicture()) }, onSuccess))
    if (block != null) builder = builder.block() ?: builder
    builder.preload()
}

/**
 * addListener appends rather than replaces, so onLoadSuccess and onLoadFailed can be chained, each
 * adding its own listener.
 */
fun <T : Any> RequestBuilder<T>.onLoadSuccess(action: (T) -> Unit): RequestBuilder<T> =
    addListener(ActionRequestListener(null, action))

fun <T : Any> RequestBuilder<T>.onLoadFailed(action: (Exception?) -> Unit): RequestBuilder<T> =
    addListener(ActionRequestListener(action, null))

fun <T : Any> RequestBuilder<T>.onLoadResult(
    success: ((T) -> Unit)?,
    failed: ((Exception?) -> Unit)?
): RequestBuilder<T> = addListener(ActionRequestListener(failed, success))

/**
 * Limited to Drawable results because DrawableTransitionOptions only applies to them. GifDrawable
 * qualifies.
 */
fun <T : Drawable> RequestBuilder<T>.crossFade(): RequestBuilder<T> =
    transition(DrawableTransitionOptions.withCrossFade())
