/*
 * Leaves onboarding by navigating up one level in the given NavController.
 */
package app.onboarding3

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter

class OnboardingRouter : BaseRouter<OnboardingInteractor>() {
    fun routToHomePager(navController: NavController) {
        navController.navigateUp()
    }
}
