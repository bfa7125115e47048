package cab.snapp.core.infra.deeplink

import android.app.Activity
import android.net.Uri
import app.deeplink6.DeepLinkStrategy

import javax.inject.Inject

/**
 *  Handles dispatching of appropriate action for deep link
 */
class DeepLinkHandler @Inject constructor() {
    var strategies: ArrayList<DeepLinkStrategy> = arrayListOf()

    /**
     * Adds proper [DeepLinkStrategy] to list
     *
     * @param strategy
     */
    fun addStrategy(strategy: DeepLinkStrategy) {
        // Duplicates are found by equals(), so a strategy added twice still runs only once per
        // deep link.
        if (!strategies.contains(strategy)) {
            strategies.add(strategy)
        }
    }

    /**
     * Run the strategy if it can handle the deep link
     *
     * @param deepLink
     * @param activity caller activity
     * @return true if strategy can handle the deep link
     */
    fun handleDeepLink(deepLink: Uri, activity: Activity): Boolean {
        // Strategies are tried in the order they were added, and the first that dispatches stops
        // the loop.
        strategies.forEach {
            if (it.dispatchDeepLink(activity, deepLink.toString())) {
                return true
            }
        }
        return false
    }

}
