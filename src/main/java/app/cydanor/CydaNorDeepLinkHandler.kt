/*
 * Turns voucher-center deep links into a pending jump to the promotion-center tab. canUseDeeplink
 * and dispatchDeepLink share one parse step that accepts a link only while the voucher center is
 * enabled and its service id is "vouchers". dispatchDeepLink stores the Uri before switching tabs,
 * and getCategoryIdFromDeepLink later reads category_id from it.
 */
package app.cydanor

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import app.superapp.api.DeeplinkParser
import app.superapp.api.DeeplinkStrategy
import app.superapp.api.SuperAppApi
import app.superapp.api.SuperAppNavigator
import cab.tallano.superapp.homepager.SuperAppTab
import javax.inject.Inject

class CydaNorDeepLinkHandler @Inject constructor(
    private val superAppDeeplinkQuery: DeeplinkParser,
    private val homePagerContentApi: SuperAppApi,
    private val superAppNavigator: SuperAppNavigator,
) : DeeplinkStrategy,
    DeepLinkStrategy {

    /**
     * Set by dispatchDeepLink and read by getCategoryIdFromDeepLink; hasPendingDeepLink only
     * reports whether it is non-null.
     */
    var pendingDeepLink: Uri? = null

    private fun parseVoucherDeepLinkUri(deepLink: String): Uri? {
        if (homePagerContentApi.isVoucherCenterEnabled().not()) return null
        val deepLinkUri = Uri.parse(deepLink)
        if (superAppDeeplinkQuery.getServiceIdFromDeeplink(deepLinkUri) == "vouchers") {
            return deepLinkUri
        }
        return null
    }

    override fun canUseDeeplink(deeplink: String): Boolean {
        return parseVoucherDeepLinkUri(deeplink) != null
    }

    override val hasPendingDeepLink: Boolean
        get() = pendingDeepLink != null

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        val deepLinkUri = parseVoucherDeepLinkUri(link) ?: return false
        pendingDeepLink = deepLinkUri
        superAppNavigator.navigateToTab(activity, tab = SuperAppTab.PROMOTION_CENTER)
        return true
    }

    override fun getCategoryIdFromDeepLink(): Long? {
        var categoryId: Long? = null
        val deepLinkUri = pendingDeepLink ?: return categoryId
        val isValid = superAppDeeplinkQuery.isSuperAppUniversalDeeplink(deepLinkUri) ||
            superAppDeeplinkQuery.isRelateToSuperAppDeeplink(pendingDeepLink.toString())
        if (isValid) {
            val categoryIdStr = try {
                deepLinkUri.getQueryParameter("category_id")
            } catch (ignored: Exception) {
                null
            }
            // The link is cleared only after it passes the check above, so a link that fails stays
            // pending, while one that passes is read only once.
            pendingDeepLink = null
            // isDigitsOnly accepts an empty string, hence the emptiness check; category_id=42
            // gives 42, while 4a or a number too big for Long gives null.
            if (!categoryIdStr.isNullOrEmpty() && TextUtils.isDigitsOnly(categoryIdStr)) {
                categoryId = categoryIdStr.toLongOrNull()
            }
        }
        return categoryId
    }

    companion object
}
