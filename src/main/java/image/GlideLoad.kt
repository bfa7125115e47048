package image

import android.content.Context
import android.graphics.drawable.Drawable
import app.image.loadUrl
import app.image.onLoadResult
import app.image.sizeInPx

/** Loads the image at [url] at [size] pixels square and hands it to [callback] once it is ready. */
fun Context.glideLoad(url: String, size: Int, callback: (Drawable) -> Unit) =
    loadUrl(url) { sizeInPx(size).onLoadResult(callback, null) }
