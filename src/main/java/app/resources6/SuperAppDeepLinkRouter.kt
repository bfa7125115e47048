/*
 * Implements super app navigation: opening a service first unwinds the back stack to the host,
 * then passes the link string to the injected callback.
 */
package app.resources6

import android.annotation.SuppressLint
import androidx.navigation.NavController
import app.navigation.target.DeepLink
import app.superapp.SuperAppNavigator

class SuperAppDeepLinkRouter(
    private val navController: NavController?,
    private val dispatchDeepLink: (String) -> Unit
) : SuperAppNavigator {
    // Pops the back stack until the super app home destination is on top.
    @SuppressLint("RestrictedApi")
    override fun routeToSuperAppHome() {
        while (navController?.currentBackStack?.value?.lastOrNull()?.destination?.label != "NavHostFragment") {
            // The loop stops when nothing more can be popped or the controller is null, so it
            // cannot spin forever.
            if (navController?.popBackStack() != true) {
                return
            }
        }
    }

    override fun routeToSuperAppService(deepLink: DeepLink) {
        routeToSuperAppHome()
        deepLink.deepLink?.let(dispatchDeepLink)
    }
}
