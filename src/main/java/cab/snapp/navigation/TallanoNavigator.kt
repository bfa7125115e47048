/*
 * Builds ACTION_VIEW intents whose URI scheme picks the target screen and whose package is fixed
 * to the one passed to the constructor.
 */
package cab.snapp.navigation

import android.content.Intent
import android.net.Uri

class TallanoNavigator(private val packageName: String) {

    fun openCab(deepLink: String = ""): Intent = openURI(CAB, deepLink)

    fun openSuperApp(deepLink: String = ""): Intent = openURI(SUPERAPP, deepLink)

    fun openSignUp(deepLink: String = ""): Intent = openURI(SIGNUP, deepLink)

    fun openSplash(deepLink: String = ""): Intent = openURI(SPLASH, deepLink)

    private fun openURI(host: String, deepLink: String): Intent {
        val uri = Uri.parse("$host://open/$deepLink")
        return Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(packageName)
        }
    }

    companion object {
        const val SIGNUP = "snappsignup"
        const val CAB = "snappcab"
        const val SUPERAPP = "snappsuperapp"
        const val SPLASH = "tallano"
    }
}
