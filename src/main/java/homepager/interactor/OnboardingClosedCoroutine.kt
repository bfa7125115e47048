/*
 * Collects the onboarding-close flow with safeCollect and hands each emission to
 * AfterOnboardingCloseCollector.
 */
package homepager.interactor

import app.ui.extensions.safeCollect

internal suspend fun HomePagerInteractor.onboardingClosedCoroutine(){
    superAppOnboardingUseCase.onBoardingClose().safeCollect(AfterOnboardingCloseCollector(this))
}
