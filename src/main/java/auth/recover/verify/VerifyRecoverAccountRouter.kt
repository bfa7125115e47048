/*
 * Handles navigation for the code screen: back goes through the activity's back handling, and
 * splash starts a fresh task.
 */
package auth.recover.verify

import android.app.Activity
import android.content.Intent
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator

class VerifyRecoverAccountRouter : BaseRouter<VerifyRecoverAccountInteractor?>() {
    fun navigateBack(activity: Activity) {
        activity.onBackPressed()
    }

    fun navigateToSplash(activity: Activity, navigator: AppNavigator) {
        // NEW_TASK with CLEAR_TASK clears the back stack. The zero transition and finish() then
        // close this screen without animation.
        navigator.getSplashIntent("").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.run {
            activity.startActivity(this)
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }
    }
}
