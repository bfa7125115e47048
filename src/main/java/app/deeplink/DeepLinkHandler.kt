package app.deeplink

import android.app.Activity

/**
 * A handler of the app's deep links that reads a link as its text: whether it takes the link, and
 * taking it.
 */
interface DeepLinkHandler {
    fun canUseDeepLink(link: String): Boolean

    fun dispatchDeepLink(activity: Activity, link: String): Boolean
}
