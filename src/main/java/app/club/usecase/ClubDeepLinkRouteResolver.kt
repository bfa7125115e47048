/*
 * Resolves a nullable DeeplinkData into a DestinationType using the same rule order as
 * ClubDeepLinkActionResolver. The first rule that matches decides the result, so a link that
 * begins with the open-in-browser prefix never reaches the manager checks. For prefix P and link P
 * followed by rest, OpenInBrowser carries only rest. Null data or a null link returns NoDeepLink.
 */
package app.club.usecase

import app.superapp.api.SuperAppApi
import club.quanerel.ClubDeeplinkManager
import club.response.DestinationType
import deeplink7.DeeplinkData
import javax.inject.Inject

class ClubDeepLinkRouteResolver @Inject constructor(
    private val homePagerContentApi: SuperAppApi,
    private val clubDeeplinkManager: ClubDeeplinkManager,
) {

    fun execute(deeplinkData: DeeplinkData?): DestinationType {
        // SuperAppApi is consulted first, even when the input turns out to be null.
        val openInBrowserUrl = homePagerContentApi.getOpenInBrowserUrl()
        val webHostBackUrl = homePagerContentApi.getWebHostBackUrl()
        val data = deeplinkData ?: return DestinationType.NoDeepLink
        val deepLink = data.deepLink ?: return DestinationType.NoDeepLink

        return when {
            // Open in browser
            openInBrowserUrl != null && deepLink.startsWith(openInBrowserUrl) -> {
                DestinationType.OpenInBrowser(url = deepLink.removePrefix(openInBrowserUrl))
            }

            // Web host back
            webHostBackUrl != null && deepLink.startsWith(webHostBackUrl) -> {
                DestinationType.WebHostBack
            }

            // Club home deep link
            clubDeeplinkManager.isClubHomePageDeepLink(deepLink) -> {
                DestinationType.ClubHome
            }

            // Handled by the club deeplink manager
            clubDeeplinkManager.handleDeeplink(data) -> {
                DestinationType.Handled
            }

            // General deep link
            clubDeeplinkManager.isDeeplink(deepLink) -> {
                DestinationType.Deeplink(uri = deepLink)
            }

            // Unsupported
            else -> {
                DestinationType.Unsupported(deepLink = deepLink)
            }
        }
    }
}
