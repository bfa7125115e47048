package profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.resources16.NavigationIds
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.core.navigation.TallanoNavigator

/**
 * Profile router responsible to handle profile transitions
 */
class ProfileRouter : BaseRouter<ProfileInteractor>() {

    /**
     * Route to Edit Profile
     */
    fun routeToEditProfile(args: Bundle?) {
        navigateTo(NavigationIds.action_profileController_to_editProfileController, args)
    }

    fun navigateBack() {
        navigateUp()
    }

    /**
     * Opens the splash screen in a cleared task and finishes the current activity
     */
    fun restartApp(activity: Activity, tallanoNavigator: TallanoNavigator) {
        // The splash screen is started before this activity finishes, so the app always has a
        // screen to show.
        activity
            .startActivity(
                tallanoNavigator.getSplashIntent(path = "").apply {
                    // Assignment replaces any flags the splash intent already carries.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        activity.finish()
    }
}
