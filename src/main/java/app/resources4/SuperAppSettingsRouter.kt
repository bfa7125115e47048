/*
 * Navigates away from the settings screen. Account security uses the router's own navigation
 * controller with a slide-in animation. The passkey screens use a controller the caller supplies.
 * Errors from the account security route are caught and printed, while the passkey routes let them
 * propagate.
 */
package app.resources4

import androidx.navigation.NavController
import androidx.navigation.navOptions
import cab.tallano.arch.protocol.BaseRouter

class SuperAppSettingsRouter : BaseRouter<SuperAppSettingsInteractor>() {
    fun routeToAccountSecurity() {
        try {
            val navController = navigationController
            // If there is no navigation controller, the call is skipped without error.
            navController?.navigate(
                R.id.account_security_navigation,
                null,
                navOptions { anim { enter = R.anim.slide_in_right } }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun routeToCreatePasskey(overTheMapNavigator: NavController) {
        overTheMapNavigator.navigate(R.id.action_appSettingController_to_createPasskeyController)
    }

    fun routeToPasskeyManagement(overTheMapNavigator: NavController) {
        overTheMapNavigator.navigate(R.id.action_appSettingController_to_passkeyManagementController)
    }
}
