/*
 * Navigation for the failed-passkey flow: retry opens the TorraNex destination with a flag asking
 * it to start passkey creation, and back is handed to the activity.
 */
package app.passkey.offer

import android.app.Activity
import android.os.Bundle
import app.drawable3.PasskeyNavigationDirections
import cab.tallano.arch.protocol.BaseRouter

class TorraNexRouter : BaseRouter<TorraNexInteractor>() {

    fun routeToTorraNex() {
        val bundle = Bundle().apply {
            putBoolean("OPEN_AND_INVOKE_CREATE_PASSKEY_ACTION_KEY", true)
        }
        navigateTo(
            PasskeyNavigationDirections.failedCreatePasskeyController_to_torraNexController,
            bundle
        )
    }

    fun onBackPressed(activity: Activity) {
        activity.onBackPressed()
    }
}
