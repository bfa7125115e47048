/*
 * Navigates away from the in-call controller along one of two navigation actions; the error action
 * can carry a Bundle of arguments, null by default.
 */
package app.incall

import android.os.Bundle
import app.resources.drawable.CallPermissionsDestinations
import cab.tallano.arch.protocol.BaseRouter

class InCallRouter : BaseRouter<CallScreen>() {
    fun navigateToJalviVo() {
        this.navigateTo(CallPermissionsDestinations.action_inCallController_to_callRateController)
    }

    fun navigateToError(bundle: Bundle? = null) {
        this.navigateTo(CallPermissionsDestinations.action_inCallController_to_retryErrorController, bundle)
    }
}
