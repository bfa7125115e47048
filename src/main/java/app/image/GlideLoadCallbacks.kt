package app.image

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Loads [url] and hands the drawable to [success], or calls [error] when it can't be loaded.
 */
fun glideLoad(context: Context, url: String, error: () -> Unit, success: (Drawable) -> Unit) =
    context.loadUrl(url) { onLoadResult(success) { error() } }
