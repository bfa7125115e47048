package deeplink

import android.content.Intent

/**
 * Builds the intents that open the app's entry screens by their deep links.
 */
interface DeepLinkNavigator {
    fun getSuperAppIntent(path: String): Intent

    fun getCabIntent(path: String): Intent

    fun getLoginByPasskeyIntent(path: String): Intent

    fun getSignUpIntent(path: String): Intent

    fun getSplashIntent(path: String): Intent
}
