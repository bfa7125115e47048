package cab.tallano.cab.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkRouteListener
import app.deeplink6.DeepLinkStrategy
import cab.tallano.core.navigation.TallanoNavigator

/**
 * The ride screen's own links, `open/main/<path>[/<subPath>]` (the sub-path else the `action`
 * parameter, as the ride's notifications give it) with the path's data as the `data` parameter:
 * dispatchDeepLink keeps such a link and opens the ride screen, whose main unit routes it
 * (routeDeepLink) once it can.
 */
class CabDeepLinkStrategy(private val tallanoNavigator: TallanoNavigator) : DeepLinkStrategy {

    var deepLink: Uri? = null

    var hasCabPendingDeepLink = false

    override fun dispatchDeepLink(activity: Activity, path: String): Boolean {
        val link = Uri.parse(path)
        if (link.host != HOST || link.pathSegments.firstOrNull() != MAIN) return false
        deepLink = link
        hasCabPendingDeepLink = true
        val intent = tallanoNavigator.getCabIntent()
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.finish()
        return true
    }

    /**
     * Hands the pending link's path, data and sub-path to the unit and forgets it; a link without a
     * path is dropped.
     */
    fun routeDeepLink(listener: DeepLinkRouteListener) {
        val link = deepLink
        hasCabPendingDeepLink = false
        deepLink = null
        val segments = link?.pathSegments ?: return
        val path = segments.getOrNull(1) ?: return
        listener.routeToTarget(path, link.getQueryParameter(DATA), segments.getOrNull(2) ?: link.getQueryParameter(ACTION))
    }

    private companion object {
        const val HOST = "open"
        const val MAIN = "main"
        const val DATA = "data"
        const val ACTION = "action"
    }
}
