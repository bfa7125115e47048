/*
 * Opens the URL in an app that handles ACTION_VIEW; failures are printed and passed to onException
 * when given.
 */
package app.ui.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

fun Activity.openExternalLink(url: String?, onException: ((Exception) -> Unit)? = null) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (exp: Exception) {
        exp.printStackTrace()
        onException?.invoke(exp)
    }
}
