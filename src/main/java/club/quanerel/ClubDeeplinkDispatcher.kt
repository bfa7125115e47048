/*
 * Decides whether an incoming link is a club deeplink and, when it is, hands it to the loyalty
 * tab. resolveClubUri normalises the link and asks the parser for its service id. dispatchDeepLink
 * stores the resulting Uri on ClubDeeplinkManager as a pending deeplink before switching tabs, so
 * the club screen can pick it up when it opens. Both entry points reject every link while club is
 * disabled.
 */
package club.quanerel

import android.app.Activity
import android.net.Uri
import androidx.core.net.toUri
import app.superapp.api.DeeplinkParser
import app.superapp.api.DeeplinkStrategy
import app.superapp.api.SuperAppApi
import app.superapp.api.SuperAppNavigator
import cab.tallano.superapp.homepager.SuperAppTab
import javax.inject.Inject

internal class ClubDeeplinkDispatcher @Inject constructor(
    private val superAppDeeplinkQuery: DeeplinkParser,
    private val homePagerContentApi: SuperAppApi,
    private val clubDeeplinkManager: ClubDeeplinkManager,
    private val superAppNavigator: SuperAppNavigator,
) : DeeplinkStrategy {

    private fun resolveClubUri(link: String): Uri? {
        if (!homePagerContentApi.isClubEnabled()) return null

        var newLink = link
        if (!newLink.substringAfter(PACKAGE_NAME).startsWith("/")) newLink = link.replace(PACKAGE_NAME, "$PACKAGE_NAME/")
        val uri = newLink.toUri()
        return if (uri.isClubDeeplink()) uri else null
    }

    override fun canUseDeeplink(deeplink: String): Boolean = resolveClubUri(deeplink) != null

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        val clubUri = resolveClubUri(link) ?: return false
        // Must be set before navigating, because the loyalty tab reads and clears it through
        // ClubDeeplinkManager.handlePendingDeepLink.
        clubDeeplinkManager.pendingDeeplink = clubUri
        superAppNavigator.navigateToTab(activity, SuperAppTab.LOYALTY)
        return true
    }

    companion object {
        private const val PACKAGE_NAME = "app.example"
        private const val CLUB = "club"
    }

    private fun Uri.isClubDeeplink(): Boolean = superAppDeeplinkQuery.getServiceIdFromDeeplink(this)?.equals(CLUB) == true
}
