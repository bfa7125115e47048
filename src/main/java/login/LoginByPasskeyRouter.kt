/*
 * Sends the user back to the splash screen in a fresh task.
 */
package login

import android.app.Activity
import android.content.Intent
import cab.tallano.arch.protocol.BaseRouter
import deeplink.DeepLinkNavigator

class LoginByPasskeyRouter : BaseRouter<LoginByPasskeyInteractor>() {

    fun goToSplash(activity: Activity, tallanoNavigator: DeepLinkNavigator) {
        val intent = tallanoNavigator.getSplashIntent("")
        // CLEAR_TASK removes the activities already in the task, so Back cannot return to the
        // login screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        // Zero animation ids make the switch instant before this activity finishes.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }
}
