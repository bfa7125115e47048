/*
 * Runs a navigation request when invoked. A DeepLink is resolved by the factory and dispatched by
 * result kind, while an Action goes straight to the nav controller held by `action`. Browser and
 * PWA results go through the route methods of `action`, and internal links are parsed to a Uri and
 * navigated with the result's nav options. Web-host-back and super-app-service results are handed
 * back to the factory. Browser, internal and PWA results with a null link are dropped without
 * navigating.
 */
package app.deeplink.navigation

import android.app.Activity
import android.net.Uri
import app.jsbridge.WebViewLauncher
import app.navigation.target.Action
import app.navigation.target.DeepLink
import app.navigation.target.NavRequest
import base.WelreDorRouter
import deeplink9.DeepLinkResult
import deeplink9.ProDeepLinkFactory

internal class DeepLinkNavigationAction(val router: NavRequest, val resolver: ProDeepLinkFactory, val activity: Activity?, val action: WelreDorRouter) : () -> Unit {
    override fun invoke() {
        // Requests that are neither DeepLink nor Action fall through both branches and are
        // ignored.
        if (router is DeepLink) {
            val deeplinkActor = resolver.processDeepLink(router)
            if (deeplinkActor is DeepLinkResult.Browser) {
                if (deeplinkActor.deepLink.deepLink != null)
                action.routeToBrowser(activity, deeplinkActor.deepLink.deepLink!!)

            } else if (deeplinkActor is DeepLinkResult.InternalDeepLink) {
                if (deeplinkActor.deepLink.deepLink == null)
                    return
                action.navController.navigate(Uri.parse(deeplinkActor.deepLink.deepLink!!)?:return, deeplinkActor.deepLink.navOptions)

            } else if (deeplinkActor is DeepLinkResult.NotHandled) {
                // Nothing to route.
            } else if (deeplinkActor is DeepLinkResult.Pwa) {

                // Building the WebViewLauncher needs an activity, so with a null activity the PWA
                // result is skipped.
                activity?.let {
                    if (deeplinkActor.deepLink.deepLink == null) return

                    action.routeToPwa(WebViewLauncher.Builder(it).build(), deeplinkActor.deepLink.deepLink!!)
                }

            } else if (deeplinkActor is DeepLinkResult.WebHostBack) {
                resolver.routeToSuperAppHome()
            } else if (deeplinkActor is DeepLinkResult.SuperAppService) {
                resolver.routeToSuperAppService(deeplinkActor.deepLink)
            }
        } else if (router is Action) {
            action.navController.navigate(router.actionId, router.args, router.navOptions)
        }

    }

}
