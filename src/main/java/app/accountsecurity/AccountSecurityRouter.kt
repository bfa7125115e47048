package app.accountsecurity

import android.app.Activity
import android.content.Intent
import app.resources16.NavigationIds
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator

/**
 * Navigates for the account security screen: back, forward to the deletion reason screens, and
 * restart from the splash screen.
 */
class AccountSecurityRouter : BaseRouter<AccountSecurityInteractor>() {
    fun navigateUpPage() {
        navigationController.navigateUp()
    }

    fun navigateToDeleteAccountReasons() {
        navigateTo(NavigationIds.action_accountSecurityController_to_deleteAccountReasonsController)
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task, so the splash activity becomes
     * its only root. The activity is then finished. A null activity makes the method start
     * nothing.
     */
    fun restartApplication(activity: Activity?, tallanoNavigator: AppNavigator) {
        val intent = tallanoNavigator.getSplashIntent("")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity?.startActivity(intent)
        activity?.finish()
    }
}
