/*
 * Serializable chained settings for the JavaScript bridge: an auth token URL and a finish-on-close
 * flag that can only be switched on.
 */
package cab.tallano.webview.options

import java.io.Serializable

class JsBridgeOptions : Serializable {

    var authTokenUrl: String? = null
        private set
    var finishOnClose = false
        private set

    fun authToken(authTokenUrl: String) =
        apply { this.authTokenUrl = authTokenUrl }

    fun finishOnClose() =
        apply { finishOnClose = true }
}
