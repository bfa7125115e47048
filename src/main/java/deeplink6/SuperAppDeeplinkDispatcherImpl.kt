/*
 * Routes super-app deeplinks to a deeplink handler: links that fail isRelateToSuperAppDeeplink are
 * left alone, and accepted ones are stored in the handler before anything acts on them. Internal
 * dispatch handles the link in the current activity, while dispatchDeepLink stores it and
 * relaunches the super-app screen.
 */
package deeplink6

import android.app.Activity
import android.content.Intent
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.DeeplinkParser
import app.superapp.deeplink.SuperAppDeeplinkHandler
import app.superapp.navigation.SuperappDeeplink
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import host.DeeplinkHost
import javax.inject.Inject

class SuperAppDeeplinkDispatcherImpl @Inject constructor(
    private val tallanoNavigator: AppNavigator,
    private val superAppDeeplinkUseCase: SuperAppDeeplinkHandler,
    private val deeplinkQuery: DeeplinkParser
) : DeeplinkDispatcher {

    override fun dispatchInternalDeepLink(activity: Activity, superappDeeplink: SuperappDeeplink) {
        // Does nothing unless the activity also implements DeeplinkHost; the link is stored first
        // so that handleDeeplink runs with it already set.
        if (!deeplinkQuery.isRelateToSuperAppDeeplink(superappDeeplink.deeplink) || activity !is DeeplinkHost)
            return
        superAppDeeplinkUseCase.setDeeplink(superappDeeplink)
        superAppDeeplinkUseCase.handleDeeplink(activity)
    }

    override fun dispatchInternalDeepLink(activity: Activity, link: String) {
        dispatchInternalDeepLink(activity, SuperappDeeplink(link))
    }

    override fun setDeepLink(superappDeeplink: SuperappDeeplink) {
        superAppDeeplinkUseCase.setDeeplink(superappDeeplink)
    }

    override fun removeDeeplink() {
        superAppDeeplinkUseCase.removeDeeplink()
    }

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        if (deeplinkQuery.isRelateToSuperAppDeeplink(link)) {
            val superappDeeplink = SuperappDeeplink(link)
            superAppDeeplinkUseCase.setDeeplink(superappDeeplink, true)
            // Assigning flags replaces any flags the intent had with FLAG_ACTIVITY_CLEAR_TOP
            // alone, so if the target activity is already in the task, the activities above it are
            // finished.
            tallanoNavigator.getSuperAppIntent("").apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also {
                activity.startActivity(it)
            }
            return true
        } else {
            return false
        }
    }
}
