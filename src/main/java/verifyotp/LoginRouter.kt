/*
 * Routes the OTP verification flow either back to the splash screen as a fresh task or onward to
 * profile setup through navigation.
 */
package verifyotp

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cab.tallano.arch.protocol.BaseRouter
import cab.snapp.authentication.units.setupProfile.SetupProfileController

import app.resources18.ViewIds

class LoginRouter : BaseRouter<VerifyOtpInteractor>() {

    fun goToSplash(activity: Activity) {
        var homeIntent = interactor?.splashIntent
        // Clearing the task keeps the login screens off the back stack; a null interactor or
        // intent skips the flags and extras.
        homeIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val bundle = Bundle()
        bundle.putBoolean("USER_COME_FROM_LOGIN", true)
        homeIntent?.putExtras(bundle)
        activity.startActivity(homeIntent)
        // Zero animations make the switch instant before finish closes this activity.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    fun routeToProfileCompletion(showToast: Boolean?, message: String?) {
        val action: Int = ViewIds.action_verifyOtpController_to_profileSetupController
        // A null showToast is treated as false.
        val bundle = SetupProfileController.newDataBundle(showToast ?: false, message)
        navigateTo(action, bundle)
    }
}
