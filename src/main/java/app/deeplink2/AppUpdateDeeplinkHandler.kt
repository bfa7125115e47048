/*
 * Recognises app-update deep links and routes them. A link string is first turned into a DeepLink
 * by the injected ServiceFactory. The link is then accepted only if it is universal or internal
 * and its path equals "/update". isAppUpdate and createRoute apply the same test, canUseDeepLink
 * is true exactly when createRoute returns a route, and dispatchDeepLink asks the navigator to
 * open the update screen with the link's URI.
 */
package app.deeplink2

import android.app.Activity
import app.deeplink.DeepLinkStrategy
import app.superapp.api.ServiceFactory
import app.superapp.api.SuperAppNavigator
import app.superapp.navigation.DeepLink
import app.superapp.navigation.RouteIdHolder
import app.autoupdate.UpdateDeeplinks
import javax.inject.Inject

public class AppUpdateDeeplinkHandler @Inject constructor(
    private val deeplinkSubjectCreator: ServiceFactory,
    private val superAppNavigator: SuperAppNavigator
) : DeepLinkStrategy, UpdateDeeplinks {

    public override fun isAppUpdate(deeplink: String): Boolean {
        val deeplinkSubject = deeplinkSubjectCreator.create(deeplink)
        val uri = deeplinkSubject.uri
        return when {
            !(deeplinkSubject.isUniversal || deeplinkSubject.isInternal) -> false

            // The path must match exactly, so "/update/" or "/update/now" give false.
            uri.path == APP_UPDATE_PATH -> true

            else -> false
        }
    }

    public override fun canUseDeepLink(link: String): Boolean =
        canUseDeepLink(deeplinkSubjectCreator.create(link))

    public override fun dispatchDeepLink(activity: Activity, link: String): Boolean =
        dispatchDeepLink(activity, deeplinkSubjectCreator.create(link))

    public override fun canUseDeepLink(deeplink: DeepLink): Boolean = createRoute(deeplink) != null

    /**
     * The route check runs again before navigating, and the link is reported as handled only when
     * navigation was requested.
     */
    override fun dispatchDeepLink(activity: Activity, deeplink: DeepLink): Boolean =
        if (canUseDeepLink(deeplink)) {
            superAppNavigator.navigateToAppUpdate(deeplink.uri)
            true
        } else {
            false
        }

    public override fun createRoute(deeplink: DeepLink): RouteIdHolder? {
        val uri = deeplink.uri
        return when {
            !(deeplink.isUniversal || deeplink.isInternal) -> null

            // The route id "update" is separate from the path constant and carries no slash.
            uri.path == APP_UPDATE_PATH -> RouteIdHolder(APP_UPDATE)

            else -> null
        }
    }

    companion object {
        private const val APP_UPDATE_PATH = "/update"
        private const val APP_UPDATE = "update"
    }
}
