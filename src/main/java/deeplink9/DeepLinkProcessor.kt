/*
 * Sorts a navigation DeepLink into a DeepLinkResult by checking, in a fixed order, the browser
 * prefix, the web-host-back prefix, the pro service, and then super-app universal or internal
 * links, with NotHandled as the fallback. Both prefixes are read from SuperAppApi on each call. In
 * the browser and onboarding cases the passed DeepLink object is changed in place before being
 * wrapped in the result, so callers see the rewritten link.
 */
package deeplink9

import android.net.Uri
import app.navigation.target.DeepLink
import app.superapp.api.DeeplinkParser
import app.superapp.api.SuperAppApi
import pro.ui.TextLinkHelper
import javax.inject.Inject

class DeepLinkProcessor @Inject constructor(
    private val homePagerContentApi: SuperAppApi,
    private val superAppDeepLinkQuery: DeeplinkParser,
) {
    /**
     * Either condition is enough: a superapp_service=pro query parameter on any URI, or a string
     * starting with the fixed pro services prefix.
     */
    fun isWelreDorDeepLink(deepLink: Uri) = deepLink.getQueryParameter("superapp_service") == "pro" || deepLink.toString().startsWith("exampleapp://open/services/pro")

    fun process(deepLinkTarget: DeepLink): DeepLinkResult {
        val openInBrowserUrl: String? = homePagerContentApi.openInBrowserUrl
        val webHostBackUrl: String? = homePagerContentApi.webHostBackUrl
        // A null link ends processing here, so the later !! reads of the same property rely on
        // this check.
        val deepLinkTargetWithoutPrefix = deepLinkTarget.deepLink ?: return DeepLinkResult.NotHandled
        if (openInBrowserUrl != null && deepLinkTarget.deepLink!!.startsWith(openInBrowserUrl)) {
            deepLinkTarget.deepLink = deepLinkTarget.deepLink!!.removePrefix(openInBrowserUrl)
            return DeepLinkResult.Browser(deepLinkTarget)
        }
        if (webHostBackUrl != null && deepLinkTarget.deepLink!!.startsWith(webHostBackUrl)) {
            return DeepLinkResult.WebHostBack
        }

        return when {
            isWelreDorDeepLink(Uri.parse(deepLinkTarget.deepLink!!)) -> {
                // Onboarding links get the onboarding navigation and an "onboarding_source" query parameter
                val deepLinkUri = deepLinkTarget.deepLink?.let(Uri::parse)!!
                // For example, ".../services/pro/onboarding" matches by its last segment, and
                // "?superapp_service=pro&onboarding" matches by the parameter's name alone,
                // whatever its value.
                val isOnboardingDeepLink =
                    deepLinkUri.lastPathSegment == "onboarding" || (deepLinkUri.getQueryParameter("superapp_service") == "pro" && deepLinkUri.queryParameterNames.any { param -> param == "onboarding" })
                if (isOnboardingDeepLink) {
                    deepLinkTarget.navOptions = TextLinkHelper.getOnboardingNavigation()
                    deepLinkTarget.deepLink = deepLinkTarget.deepLink?.let(Uri::parse)?.buildUpon()?.appendQueryParameter("onboarding_source", "pro")?.build().toString()
                }
                DeepLinkResult.InternalDeepLink(deepLinkTarget)
            }
            // No earlier branch changed the link on this path, so the value captured before the
            // checks is still the current link.
            superAppDeepLinkQuery.isSuperAppUniversalDeeplink(deepLinkTargetWithoutPrefix.run(Uri::parse)) ||
                superAppDeepLinkQuery.isInternalDeepLink(deepLinkTargetWithoutPrefix.run(Uri::parse)) -> DeepLinkResult.SuperAppService(
                deepLinkTarget,
            )
            else -> DeepLinkResult.NotHandled
        }
    }
}
