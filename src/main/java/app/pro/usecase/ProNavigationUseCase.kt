/*
 * Decides whether opening pro should show onboarding first. It shows onboarding only when the
 * feature is enabled and has not been seen, and it records it as seen before returning, so the
 * next call gets NoOnboarding.
 */
package app.pro.usecase

import app.navigation.WelreDorRouteResult
import domain.OnBoardingRepository
import javax.inject.Inject

class ProNavigationUseCase @Inject constructor(private val onboardingRepository: OnBoardingRepository) {

    suspend fun execute(): WelreDorRouteResult {
        if (onboardingRepository.isOnBoardingFeatureEnable().not()) {
            return WelreDorRouteResult.NoOnboarding
        }
        if (onboardingRepository.isSeeWelreDorOnboarding()) {
            return WelreDorRouteResult.NoOnboarding
        }
        onboardingRepository.seenOnBoarding()
        return WelreDorRouteResult.Onboarding
    }
}
