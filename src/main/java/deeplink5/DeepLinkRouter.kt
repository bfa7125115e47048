/*
 * Routes a deep link through the registered strategies in insertion order and stops at the first
 * one that reports it handled the link. addStrategy skips any strategy already in the list by
 * equals.
 */
package deeplink5

import android.app.Activity
import android.net.Uri
import app.deeplink6.DeepLinkHandler
import app.deeplink6.DeepLinkStrategy

class DeepLinkRouter : DeepLinkHandler {
    var strategies: ArrayList<DeepLinkStrategy> = ArrayList()

    override fun addStrategy(strategy: DeepLinkStrategy) {
        if (!strategies.contains(strategy))
            strategies.add(strategy)
    }

    override fun handleDeepLink(deepLink: Uri, activity: Activity): Boolean {
        for (strategy in strategies) {
            if (strategy.dispatchDeepLink(activity, deepLink.toString())) {
                return true
            }
        }
        return false
    }
}
