/*
 * Builds ACTION_VIEW intents for several custom URI schemes. Each one is tied to this app's
 * package name, so only that package can resolve them.
 */
package app.deeplink4

import android.content.Intent
import android.net.Uri
import deeplink.DeepLinkNavigator

class SuperAppDeepLinks(val packageName: String) : DeepLinkNavigator {

    override fun getSuperAppIntent(path: String): Intent {
        return buildDeepLinkIntent(SUPERAPP, path)
    }

    override fun getCabIntent(path: String): Intent {
        return buildDeepLinkIntent(CAB, path)
    }

    override fun getLoginByPasskeyIntent(path: String): Intent {
        return buildDeepLinkIntent(LOGIN_BY_PASSKEY, path)
    }

    override fun getSignUpIntent(path: String): Intent {
        return buildDeepLinkIntent(SIGNUP, path)
    }

    override fun getSplashIntent(path: String): Intent {
        return buildDeepLinkIntent(SPLASH, path)
    }

    private fun buildDeepLinkIntent(scheme: String, path: String): Intent {
        val uri = Uri.parse("$scheme://open/$path")
        // Setting the package makes the intent explicit to that package instead of letting any app
        // that handles the scheme pick it up.
        return Intent(Intent.ACTION_VIEW, uri).apply { `package` = packageName }
    }

    companion object {
        const val LOGIN_BY_PASSKEY = "example_login_by_passkey"
        const val SIGNUP = "examplesignup"
        const val SUPERAPP = "examplesuperapp"
        const val SPLASH = "example"
        const val CAB = "examplecab"
    }
}
