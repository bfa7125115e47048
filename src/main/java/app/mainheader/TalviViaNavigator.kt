/*
 * Routes to Talvi Via directly once safety onboarding was visited, and to its onboarding
 * otherwise.
 */
package app.mainheader

import app.main.MainInteractor

class TalviViaNavigator(
    private val interactor: MainHeaderInteractor,
    private val navigator: MainInteractor,
) {
    suspend fun navigate() {
        if (interactor.safetyDataManager.isSafetyOnboardingVisited()) {
            navigator.navigateToTalviVia()
        } else {
            navigator.navigateToTalviViaOnboarding()
        }
    }
}
