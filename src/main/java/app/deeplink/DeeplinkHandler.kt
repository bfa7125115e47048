package app.deeplink

import app.galmelor.DeeplinkClientApi
import javax.inject.Inject

class DeeplinkHandler @Inject constructor() {
    var clientApi: DeeplinkClientApi? = null

    /**
     * This method should be called in order to check the client has facility for handle the deeplink.
     */
    fun canClientUseDeeplink(deeplink: String?): Boolean {
        // Null or empty deeplinks are rejected without asking the client.
        if (deeplink.isNullOrEmpty()) return false
        clientApi?.let { return it.canHandleDeeplink(deeplink) }
        return false
    }

    /**
     * This method should pass deeplink to the client...
     */
    fun handleDeeplink(deeplink: String) {
        // Does nothing while clientApi is null.
        clientApi?.handleDeeplink(deeplink)
    }
}
