/*
 * Routes guide deep links, accepting a link only while the guides feature is enabled. The link
 * must then be either a universal deeplink whose superapp_service query is "guide" or an exact
 * scheme, host and path match, and accepted links go to SuperAppNavigator.
 */
package app.talvivia

import android.app.Activity
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.superapp.api.DeeplinkParser
import app.superapp.api.SuperAppNavigator
import guides.GuidesFeatureApi
import javax.inject.Inject

class GuideDeepLinkHandler @Inject constructor(
    private val guidesFeatureApi: GuidesFeatureApi,
    private val deeplinkQuery: DeeplinkParser,
    private val superAppNavigator: SuperAppNavigator,
) : DeepLinkHandler {
    override fun canUseDeepLink(link: String): Boolean {
        return if (guidesFeatureApi.isFeatureEnabled()) {
            val data = Uri.parse(link)
            // Any exception while inspecting the link makes it unusable instead of propagating to
            // the caller.
            try {
                if (deeplinkQuery.isSuperAppUniversalDeeplink(data)) {
                    data.getQueryParameter("superapp_service") == "guide"
                } else {
                    data.scheme == "tallano" && data.host == "open" && data.path == "/services/guide"
                }
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        if (canUseDeepLink(link)) {
            superAppNavigator.navigateToGuide(link)
            return true
        }
        return false
    }
}
