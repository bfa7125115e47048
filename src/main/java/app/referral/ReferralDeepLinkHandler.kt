/*
 * Recognises referral deep links and sends them to the referral flow. canUseDeepLink checks only
 * the link's shape, while dispatchDeepLink also requires the referral feature to be enabled before
 * navigating.
 */
package app.referral

import android.app.Activity
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.superapp.api.DeeplinkParser
import app.superapp.api.SuperAppNavigator
import referral.ReferralFeature
import javax.inject.Inject

class ReferralDeepLinkHandler @Inject constructor(
    private val superAppReferralFeatureApi: ReferralFeature,
    private val deeplinkQuery: DeeplinkParser,
    private val superAppNavigator: SuperAppNavigator
) : DeepLinkHandler {

    private fun isReferralLink(link: String): Boolean {
        val uri = Uri.parse(link)
        return try {
            when {
                deeplinkQuery.isSuperAppUniversalDeeplink(uri) ->
                    uri.getQueryParameter("superapp_service") == "referral"

                uri.scheme == "tallano" &&
                        uri.host == "open" &&
                        uri.path == "/services/referral" -> true

                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun canUseDeepLink(link: String): Boolean {
        return isReferralLink(link)
    }

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        // A link that canUseDeepLink accepts still returns false here when the feature is
        // disabled.
        return if (isReferralLink(link) && superAppReferralFeatureApi.isEnabled()) {
            superAppNavigator.navigateToReferral(link)
            true
        } else {
            false
        }
    }
}
