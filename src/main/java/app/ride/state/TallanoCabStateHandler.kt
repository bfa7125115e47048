package app.ride.state

import app.ride.RideLocations
import app.ride.RideSessionState
import app.ride.RideState
import app.ride.RideStateUtils
import analytics.AnalyticsReporter
import app.resources20.RideRepository
import app.ride.state3.RidePaymentStore
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import profile.ProfileDataManager2

/**
 * Moves the current ride through its steps (`RideStateUtils`): while its locations are chosen, from
 * what is chosen; after the request, as the server reports the ride. Each change of step is
 * signalled to the ride's listeners (2000, the signal on which they re-read the step). The
 * holders keep the names its other callers read: `rideRepository` for the ride's id and step,
 * `rideRequestConfig` for the session. The passenger's first boarded ride is reported
 * ([ReportPassengerBoardedCoroutine]), with the profile and what the device keeps of the rides
 * (`rideDataRepository`).
 */
class TallanoCabStateHandler @Inject constructor(
    val rideRepository: RideState,
    val rideRequestConfig: RideSessionState,
    val coordinateDataHolder: RideLocations,
    val ridePaymentManager: RidePaymentStore,
    val rideDataRepository: RideRepository,
    val profileRepository: ProfileDataManager2,
    val analytics: AnalyticsReporter,
) : CabStateHandler {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * While the locations are chosen the step follows them: a chosen origin moves idle to
     * "origin selected", a chosen destination moves that to "destination selected".
     */
    override fun checkAndUpdateState() {
        when (rideRepository.currentRideState) {
            RideStateUtils.IDLE -> if (coordinateDataHolder.originLatLng != null) advanceToOriginSelected()
            RideStateUtils.ORIGIN_SELECTED -> if (coordinateDataHolder.destinationLatLng != null) advanceToDestinationSelected()
        }
    }

    override fun advanceToRideRequested() = moveTo(RideStateUtils.RIDE_REQUESTED)

    /** The payment's state comes with the step, or is asked for the ride when it doesn't. */
    override fun advanceToRideAccepted(ridePaymentStatusResponse: RidePaymentStatusResponse?) {
        ridePaymentManager.updatePaymentStatus(ridePaymentStatusResponse)
        moveTo(RideStateUtils.RIDE_ACCEPTED)
    }

    override fun advanceToDriverArrived(ridePaymentStatusResponse: RidePaymentStatusResponse?) {
        ridePaymentManager.updatePaymentStatus(ridePaymentStatusResponse)
        moveTo(RideStateUtils.DRIVER_ARRIVED)
    }

    /** On boarding (not again while boarded) the passenger's first boarded ride is reported. */
    override fun advanceToPassengerBoarded(ridePaymentStatusResponse: RidePaymentStatusResponse?) {
        ridePaymentManager.updatePaymentStatus(ridePaymentStatusResponse)
        if (rideRepository.currentRideState != RideStateUtils.PASSENGER_BOARDED) {
            scope.launch { ReportPassengerBoardedCoroutine(this@TallanoCabStateHandler)() }
        }
        moveTo(RideStateUtils.PASSENGER_BOARDED)
    }

    /** Whether the passenger boards for the first time; from then on the device keeps that they have. */
    suspend fun isItTheFirstTime(): Boolean {
        val isFirstTime = rideDataRepository.isFirstTimePassengerBoarded()
        if (isFirstTime) rideDataRepository.saveFirstTimePassengerBoarded(false)
        return isFirstTime
    }

    override fun advanceToRideFinished() = moveTo(RideStateUtils.RIDE_FINISHED)

    override fun advanceToOriginSelected() = moveTo(RideStateUtils.ORIGIN_SELECTED)

    override fun advanceToDestinationSelected() = moveTo(RideStateUtils.DESTINATION_SELECTED)

    /** Back to idle, with the chosen locations cleared for the next ride. */
    override fun reset() {
        with(coordinateDataHolder) {
            originLatLng = null
            destinationLatLng = null
            originFormattedAddress = null
            destinationFormattedAddress = null
            destinationFormattedDetailsAddress = null
            originMetaData = null
            destinationMetaData = null
        }
        moveTo(RideStateUtils.IDLE)
    }

    private fun moveTo(step: Int) {
        if (rideRepository.currentRideState == step) return
        rideRepository.currentRideState = step
        rideRequestConfig.updateSignal(SIGNAL_STATE_CHANGED)
    }

    companion object {
        const val SIGNAL_STATE_CHANGED = 2000
    }
}
