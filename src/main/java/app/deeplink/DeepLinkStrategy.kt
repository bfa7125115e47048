package app.deeplink

import android.app.Activity
import app.superapp.navigation.DeepLink
import app.superapp.navigation.RouteIdHolder

/**
 * A deep-link handler that also reads the link parsed, and names the route that it takes the link
 * to (null when it does not take it).
 */
interface DeepLinkStrategy : DeepLinkHandler {
    fun canUseDeepLink(deeplink: DeepLink): Boolean

    fun createRoute(deeplink: DeepLink): RouteIdHolder?

    fun dispatchDeepLink(activity: Activity, deeplink: DeepLink): Boolean
}
