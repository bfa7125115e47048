package cab.tallano.core.navigation

import android.content.Intent
import android.net.Uri
import app.deeplink4.SuperAppDeepLinks
import javax.inject.Inject
import javax.inject.Named

/*
* Builds deep-link intents that open screens of the app with the given package name.
* */
class TallanoNavigator @Inject constructor(@Named("PACKAGE_NAME") val packageName: String) {
    /**
     * URI schemes for openURI; each one selects which app entry the deep link targets. The
     * manifest declares the entries under the deep links' schemes, which these follow.
     */
    companion object {
        const val SPLASH = "tallano"
        const val CAB = SuperAppDeepLinks.CAB
        const val SIGNUP = SuperAppDeepLinks.SIGNUP
        const val SUPERAPP = SuperAppDeepLinks.SUPERAPP
    }

    @Suppress("SpellCheckingInspection" )
    fun openURI(scheme: String, screenName: String): Intent {
        // format of URI:
        //   tallano{flavor_name}://open/pageName
        val uri = Uri.parse("$scheme://open/$screenName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Limits the intent to this package, so another app registering the same scheme cannot
        // receive it.
        intent.setPackage(packageName)

        return intent
    }

    /**
     * Also generates a no-argument overload for Java callers.
     */
    @JvmOverloads
    fun getSplashIntent(path: String = ""): Intent {
        return openURI(SPLASH, path)
    }

    @JvmOverloads
    fun getSuperAppIntent(path: String = ""): Intent {
        return openURI(SUPERAPP, path)
    }

    @JvmOverloads
    fun getSignUpIntent(path: String = ""): Intent {
        return openURI(SIGNUP, path)
    }

    @JvmOverloads
    fun getCabIntent(path: String = ""): Intent {
        return openURI(CAB, path)
    }
}
