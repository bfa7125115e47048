/*
 * Routes the profile setup screen onward. Phone entry and account recovery go through navigation
 * graph actions, and only when a navigation controller is attached. The splash route swaps in a
 * fresh task.
 */
package app.setupprofile

import android.app.Activity
import android.content.Intent
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.passenger.R
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.authentication.units.recover.RecoverAccountController

class ProfileSetupRouter :
    BaseRouter<SetupProfileInteractor>() {
    fun navigateToPhoneEntry() {
        // Without an attached controller the call does nothing instead of navigating.
        if (navigationController != null) {
            navigateTo(
                R.id.action_profileSetupController_to_phoneEntryController
            )
        }
    }

    fun navigateToSplash(
        activity: Activity,
        tallanoNavigator: TallanoNavigator,
    ) {
        val intent = tallanoNavigator.getSplashIntent("")
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so the
        // splash screen starts a new task and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        // Passing zero for both animations makes the switch happen without a transition.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    fun routeToRecoverAccount(
        phone: String?,
        email: String?,
        set_email: Boolean = false,
    ) {
        if (navigationController != null) {
            navigateTo(
                R.id.action_profileSetupController_to_signupRecoverAccountController,
                RecoverAccountController.newDataBundle(phone, email, set_email)
            )
        }
    }
}
