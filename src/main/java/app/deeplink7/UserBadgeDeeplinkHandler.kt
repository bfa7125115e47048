package app.deeplink7

import android.app.Activity
import android.net.Uri
import app.superapp.api.DeeplinkParser
import app.superapp.api.SuperAppNavigator
import app.deeplink.DeepLinkHandler
import javax.inject.Inject
import userbadge.UserBadgeFeatureApi

class UserBadgeDeeplinkHandler @Inject constructor(
    private val userBadgeFeatureApi: UserBadgeFeatureApi,
    private val deeplinkQuery: DeeplinkParser,
    private val superAppNavigator: SuperAppNavigator,
) : DeepLinkHandler {

    override fun canUseDeepLink(link: String): Boolean {
        if (userBadgeFeatureApi.isUserBadgeFeatureAvailable().not()) {
            return false
        }

        val uri = Uri.parse(link)

        return try {
            if (deeplinkQuery.isSuperAppUniversalDeeplink(uri)) {
                uri.getQueryParameter("superapp_service") == "user_badge"
            } else {
                uri.scheme == "tallano" && uri.host == "open" && uri.path == "/services/user_badge"
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Repeats the full match check, so it returns true only for links it actually routed.
     */
    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        if (canUseDeepLink(link)) {
            superAppNavigator.navigateToUserBadge(link)
            return true
        }
        return false
    }
}
