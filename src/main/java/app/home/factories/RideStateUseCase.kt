package app.home.factories

import app.home.repository.RideStateRepository
import app.ride.state3.RidePaymentStore
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.session.model.HomeBaseSection
import app.session.model.RideStateResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ride.model.RidePaymentEntity
import ride.model.RideSummaryEntity

/**
 * Use case to get the ongoing ride information used for home ride state.
 *
 * @param rideStateRepository To access the last saved ride state.
 * @param rideInfoManager To create [RideStateResponse] with the summary data needed to indicate the attributes in Home's ride state.
 * @param rideStatusManager To get information related to ride state in ride status signal.
 * @param ridePaymentManager To access ride payment API information.
 */
class RideStateUseCase @Inject constructor(
    val rideStateRepository: RideStateRepository,
    val rideInfoManager: RideStateManager,
    val rideStatusManager: RideStateMachine,
    val ridePaymentManager: RidePaymentStore,
) {

    /**
     * Latch state used when building the ride state for home.
     *
     * When driver not found or ride cancellation is indicated, a state latch
     * is triggered (stateLatched -> true) and the status signal's current state is saved.
     * While latched, the ride state signals are not consulted and the last saved ride state is used.
     * Once the status signal's current state differs from the saved one, the latch is reset (stateLatched -> false).
     */
    var stateLatched: Boolean = false
    var latchedState: Int? = null

    fun createHomeRideState(integer: Int?, summaryEntity: RideSummaryEntity?): RideStateResponse {
        val lastRideState = rideStateRepository.lastRideState?.rideState ?: NO_RIDE_SERVICE

        val quantaState = rideStatusManager.currentState
        // Any change in the status signal's current state since latching releases the latch.
        when (latchedState) {
            quantaState -> {} // state unchanged; keep the latch
            else -> stateLatched = false // this is a new state signal; no longer in latched state
        }
        // Stays null only while latched, which makes it fall back to the saved last state below.
        var rideState: Int? = null
        if (!stateLatched) {
            // The first match wins, so a requested ride reports SEARCHING even if later flags are
            // also set.
            rideState = when {
                rideStatusManager.cabStateIsRideRequested -> SEARCHING
                rideStatusManager.isRideAccepted -> ACCEPTED
                rideStatusManager.isDriverArrived -> ARRIVED
                rideStatusManager.cabStateIsPassengerBoarded -> GALLARO
                // A null integer, as passed for payment results, skips both the driver-not-found
                // and cancellation checks.
                integer != null && rideInfoManager.shouldHandleDriverNotFound(integer) -> DRIVER_NOT_FOUND
                integer != null && rideInfoManager.shouldHandleCancellation(integer) -> FINISHED
                else -> null
            } ?: NO_RIDE_SERVICE
        }

        // Reads currentState again; the latch holds until that value changes on a later call.
        if (rideState == DRIVER_NOT_FOUND || rideState == FINISHED) {
            stateLatched = true
            latchedState = rideStatusManager.currentState
        }

        // Null only when latched, so the repository's last state is repeated, or NO_RIDE_SERVICE
        // if none was saved.
        rideState = rideState ?: lastRideState

        return RideStateResponse(HomeBaseSection(), summaryEntity, rideState)
    }

    /**
     * Returns the driver's cellphone number, if driver info is available.
     */
    fun getDriverCellPhone(): String? = rideInfoManager.driverInfo?.cellphone

    /**
     * Emits ride state events whenever new data arrives and saves each as the last ride state.
     */
    fun getRideUpdate(): Flow<RideStateResponse> {
        // Both sources go through createHomeRideState and share its latch; every merged state is
        // saved, and a latched call later returns it.
        val events = merge(
            rideInfoManager.updateSignalObservable.asFlow().map { integer ->
                createHomeRideState(integer, rideInfoManager.recreateAndGetRideSummary())
            },
            ridePaymentManager.getPaymentSignals().asFlow()
                .flatMapConcat { result ->
                    val rideState = ridePaymentMapperToRideState(result!!)
                    // Loading payment results produce no emission instead of a null state.
                    if (rideState != null) flowOf(rideState) else emptyFlow()
                }
        ).onEach { rideStateRepository.lastRideState = it }
        return events
    }

    /**
     * Maps a ride payment result to a ride state, or null while the payment is loading.
     */
    private fun ridePaymentMapperToRideState(result: RidePaymentEntity): RideStateResponse? {
        return if (result.isLoading) {
            null
        } else {
            val summary = rideInfoManager.recreateAndGetRideSummary()
            // The fresh summary carries the payment result into the built state.
            summary?.ridePaymentEntity = result
            createHomeRideState(null, summary)
        }
    }

    /**
     * Reports analytics event when a ride state action button is clicked.
     */
    fun reportRideStateActionButtonEvent() {
        rideInfoManager.reportRideActionButtonClicksAnalyticsEvent(SUPERAPP, RIDE_STATE_TAB)
    }

    /**
     * Reports the ride state analytics event for the cab route.
     */
    fun reportRideStateCabRouteEvent() {
        rideInfoManager.reportRideStateAnalyticsEvent(RIDE_STATE_TAB, SUPERAPP)
    }

    fun shouldCallDriver(): Boolean = rideStatusManager.isRideAccepted || rideStatusManager.isDriverArrived

    /**
     * True, if routing to payment makes sense.
     */
    fun shouldRouteToPayment(): Boolean {
        val isCredit = rideInfoManager.isRideFree
        // A missing payment counts as unsuccessful, so a boarded, non-free ride routes to payment.
        return !isCredit && rideStatusManager.cabStateIsPassengerBoarded && (ridePaymentManager.getRidePayment()?.paymentStatus != PAYMENT_STATUS_SUCCESS)
    }

    companion object {
        private const val SEARCHING = 1
        private const val ACCEPTED = 2
        private const val ARRIVED = 3
        private const val GALLARO = 4
        private const val DRIVER_NOT_FOUND = 5
        private const val FINISHED = 6
        private const val NO_RIDE_SERVICE = 7

        /**
         * Compared with paymentStatus, not with the ride state codes above, though it shares a
         * value with DRIVER_NOT_FOUND.
         */
        private const val PAYMENT_STATUS_SUCCESS = 5

        private const val SUPERAPP = "SuperApp"
        private const val RIDE_STATE_TAB = "GallaRo"
    }
}
