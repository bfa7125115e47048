/*
 * Decides on each observe call whether the presenter shows the safety service with or without
 * onboarding, after first checking for a cancelled ride.
 */
package app.mainheader

import app.ride.RideStateUtils

class SafetyServiceAvailabilityObserver(
    private val interactor: MainHeaderInteractor,
    private val moveByUser: Boolean,
) {
    suspend fun observe() {
        // The cancellation check comes first and returns early, so neither presenter callback runs
        // for a cancelled ride.
        if (interactor.isRideCancelled()) {
            interactor.handleRideCancellation()
            return
        }

        val isGallaRoOnboardingVisited =
            interactor.safetyDataManager.isGallaRoSafetyServiceOnboardingVisited()

        val isRideStateActive =
            interactor.rideStatusManager.currentState == RideStateUtils.DRIVER_ARRIVED

        // Onboarding is skipped when it was visited or the driver has arrived, e.g. not visited
        // but DRIVER_ARRIVED still skips it; otherwise onboarding shows only when moveByUser is
        // true, and nothing happens when it is false.
        when {
            isGallaRoOnboardingVisited || isRideStateActive -> {
                interactor.presenter?.onSafetyServiceAvailableWithoutOnboarding()
            }

            moveByUser -> {
                interactor.presenter?.onSafetyServiceAvailableWithOnboarding()
            }
        }
    }
}
