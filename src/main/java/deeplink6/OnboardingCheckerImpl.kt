/*
 * Answers whether onboarding has been seen by suspending on the super-app onboarding use case and
 * returning its result unchanged.
 */
package deeplink6

import app.superapp.api.OnBoardingStore
import app.superapp.usecase.SuperAppOnboardingUseCase
import javax.inject.Inject

class OnboardingCheckerImpl @Inject constructor(
    private val onboardingUseCase: SuperAppOnboardingUseCase
) : OnBoardingStore {

    override suspend fun hasSeenOnBoarding(): Boolean {
        return onboardingUseCase.hasSeenOnboarding()
    }
}
