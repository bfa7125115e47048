/*
 * Opens a URL with an ACTION_VIEW intent from a router, and reports whether some activity accepted
 * it.
 */
package cab.snapp.fintech.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import cab.tallano.arch.protocol.BaseRouter

fun BaseRouter<*>.launchBrowserIntent(activity: Activity, url: String?): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        activity.startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) { /* no browser installed */
    }
    // False means no activity could handle the intent.
    return false
}
