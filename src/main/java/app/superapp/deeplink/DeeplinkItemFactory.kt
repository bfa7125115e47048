/*
 * Wraps a deeplink string in a SuperAppDeeplinkItem so callers get a DeepLink.
 */
package app.superapp.deeplink

import app.superapp.api.ServiceFactory
import app.superapp.navigation.DeepLink

object DeeplinkItemFactory : ServiceFactory {

    override fun create(deeplink: String): DeepLink {
        return SuperAppDeeplinkItem(deeplink)
    }
}
