/*
 * Routes a deep link string through two injected handler sets. One set takes the raw string. The
 * other takes a DeepLink that the ServiceFactory builds from the string. Both the check and the
 * dispatch ask both sets, but in opposite order.
 */
package deeplink2

import android.app.Activity
import app.superapp.api.DeeplinkStrategy
import app.superapp.api.ServiceFactory
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkStrategy
import javax.inject.Inject

class DeepLinkRouterImpl @Inject constructor(
    private val strategies2: @JvmSuppressWildcards Set<DeepLinkStrategy>,
    private val strategies1: @JvmSuppressWildcards Set<DeepLinkHandler>,
    private val deeplinkSubjectCreator: ServiceFactory,
) : DeeplinkStrategy {

    override fun canUseDeeplink(deeplink: String): Boolean {
        val deepLink = deeplinkSubjectCreator.create(deeplink)
        // The DeepLink is built before any handler is asked, even when a string handler would
        // accept the link.
        return strategies2.any { it.canUseDeepLink(deepLink) } ||
            strategies1.any { it.canUseDeepLink(deeplink) }
    }

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        // Dispatch stops at the first handler that returns true. If a string handler succeeds, the
        // factory is never called and no DeepLink handler runs.
        if (strategies1.any { it.dispatchDeepLink(activity, link) }) {
            return true
        }
        val deepLink = deeplinkSubjectCreator.create(link)
        return strategies2.any { it.dispatchDeepLink(activity, deepLink) }
    }
}
