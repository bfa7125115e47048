/*
 * Outcomes of DeepLinkProcessor.process; the data classes carry the DeepLink, which may have been
 * rewritten, and the objects carry nothing.
 */
package deeplink9

import app.navigation.target.DeepLink

sealed class DeepLinkResult {
    object NotHandled : DeepLinkResult()
    data class Browser(val deepLink: DeepLink) : DeepLinkResult()
    data class SuperAppService(val deepLink: DeepLink) : DeepLinkResult()
    data class Pwa(val deepLink: DeepLink) : DeepLinkResult()
    data class InternalDeepLink(val deepLink: DeepLink) : DeepLinkResult()
    object WebHostBack : DeepLinkResult()
}
