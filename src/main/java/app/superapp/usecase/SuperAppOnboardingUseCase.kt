/*
 * Decides whether onboarding should appear, from ride state, app-launch state and the activity,
 * and exposes the stored seen flag and the close events.
 */
package app.superapp.usecase

import android.app.Activity
import app.ride.state3.RideStateMachine
import applaunch.AppLaunchStateManager
import javax.inject.Inject
import repository.OnboardingRepository
import kotlinx.coroutines.flow.Flow
import onboarding.OnBoardingEventApi

class SuperAppOnboardingUseCase @Inject constructor(
    private val superAppOnboardingRepository: OnboardingRepository,
    private val rideStatusManager: RideStateMachine,
    private val onBoardingEventApi: OnBoardingEventApi,
    private val appStartApi: AppLaunchStateManager,
) {


    suspend fun hasSeenOnboarding(): Boolean {
        return superAppOnboardingRepository.hasSeenOnboarding()
    }

    fun onBoardingClose(): Flow<Unit> {
        return onBoardingEventApi.closeEvent()
    }

    suspend fun seenOnboarding() {
        return superAppOnboardingRepository.seenOnboarding()
    }

    /**
     * If any of the four conditions holds, onboarding is recorded as seen and skipped, so it is
     * not offered on later launches either. Otherwise it shows only when the stored flag says it
     * has not been seen.
     */
    suspend fun shouldShowOnboarding(activity: Activity): Boolean {
        return if (rideStatusManager.isGallaRo() ||
            rideStatusManager.cabStateIsRideRequested ||
                appStartApi.isAppLaunchedByDeepLink() ||
            activity.isFinishing
        ) {
            seenOnboarding()
            false
        } else {
            !hasSeenOnboarding()
        }
    }
}
