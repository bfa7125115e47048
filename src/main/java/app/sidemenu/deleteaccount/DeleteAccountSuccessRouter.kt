/*
 * Restarts the app from the splash screen once account deletion has succeeded.
 */
package app.sidemenu.deleteaccount

import android.app.Activity
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.core.navigation.TallanoNavigator

class DeleteAccountSuccessRouter :
    BaseRouter<DeleteAccountSuccessInteractor>() {

    fun restartApplication(activity: Activity?, tallanoNavigator: TallanoNavigator) {
        tallanoNavigator
            .getSplashIntent("")
            .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
            .apply {
                activity?.startActivity(this)
            }
        // Finishes the current activity even when no intent was started; with a null activity
        // neither step runs.
        activity?.finish()
    }
}
