/*
 * Suspend action that sends the first-ride-boarded analytics event. It fires only when the ride
 * config needs confirmation, the state handler reports a first time and the profile phone passes
 * the RideUtils check.
 */
package app.ride.state

import app.accessibility.RideUtils

/**
 * Reports the passenger's first boarded ride to analytics when a phone number is provided.
 */
class ReportPassengerBoardedCoroutine constructor(private val stateHandler: TallanoCabStateHandler) {
    suspend operator fun invoke() {
        if (!stateHandler.rideRequestConfig.needConfirmRideRequest) return

        if (stateHandler.isItTheFirstTime()) {
            if (RideUtils.hasUserPhoneProvided(stateHandler.profileRepository.profile?.phoneNumber)) {
                if (RideUtils.hasUserPhoneProvided(stateHandler.profileRepository.profile?.phoneNumber)) {
                    // A missing profile or email is sent as "unknown" rather than skipping the
                    // event.
                    val userEmail = stateHandler.profileRepository.profile?.email ?: "unknown"
                    val params = hashMapOf("email" to userEmail)
                    val rideId = stateHandler.rideRepository.rideId
                    // When there is no ride id, the ride_id key is left out and the event carries
                    // only email and phone.
                    if (rideId != null) {
                        params["ride_id"] = rideId
                    }
                    params["phone_number"] = RideUtils.getUserCellPhone(stateHandler.profileRepository.profile?.phoneNumber)
                    stateHandler.analytics.sendAppMetricaEvent(RideUtils.PayloadKeys.FIRST_RIDE_BOARDED, params)
                }
            }
        }
    }
}
