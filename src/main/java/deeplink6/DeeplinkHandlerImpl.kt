/*
 * Keeps an ordered registry of deeplink strategies and asks them in insertion order, stopping at
 * the first one that accepts a link; addStrategy ignores a strategy already present by equals, so
 * registering it twice doesn't make it run twice.
 */
package deeplink6

import android.app.Activity
import android.net.Uri
import app.superapp.api.DeeplinkHandlerRegistry
import app.superapp.api.DeeplinkStrategy
import javax.inject.Inject

class DeeplinkHandlerImpl @Inject constructor() : DeeplinkHandlerRegistry {
    private val strategies = ArrayList<DeeplinkStrategy>()
    override fun canHandleDeeplink(deepLink: String): Boolean {
        if (strategies.isEmpty()) return false
        for (deeplinkStrategy in strategies) {
            if (deeplinkStrategy.canUseDeeplink(deepLink)) {
                return true
            }
        }
        return false
    }

    override fun handleDeepLink(activity: Activity, deepLink: Uri?): Boolean {
        for (deeplinkStrategy in strategies) {
            // The Uri is turned to text before each strategy sees it.
            if (deeplinkStrategy.dispatchDeepLink(activity, deepLink.toString())) {
                return true
            }
        }
        return false
    }

    override fun addStrategy(strategy: DeeplinkStrategy) {
        if (!strategies.contains(strategy)) {
            strategies.add(strategy)
        }
    }
}
