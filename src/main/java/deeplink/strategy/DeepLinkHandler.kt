package deeplink.strategy

import android.app.Activity

/** A sub-feature's deep links as the raw link: whether it takes a link, and its dispatch (true once handled). */
interface DeepLinkHandler {
    fun canUseDeepLink(link: String): Boolean

    fun dispatchDeepLink(activity: Activity, link: String): Boolean
}
