package app.ride.state

import cab.tallano.core.data.model.responses.RidePaymentStatusResponse

/**
 * Contract for a class which handles the cab state of the current ride
 */
interface CabStateHandler {
    /**
     * Check the latest cab ride and update the state accordingly
     */
    fun checkAndUpdateState()

    /**
     * advance state after the ride is requested
     */
    fun advanceToRideRequested()

    /**
     * advance state after the ride is accepted
     * @param ridePaymentStatusResponse which includes required information for current ride
     */
    fun advanceToRideAccepted(ridePaymentStatusResponse: RidePaymentStatusResponse? = null)

    /**
     * call this method after the driver arrived
     * @param ridePaymentStatusResponse which includes required information for current ride
     */
    fun advanceToDriverArrived(ridePaymentStatusResponse: RidePaymentStatusResponse? = null)

    /**
     * When passenger boarded and ride is started
     * @param ridePaymentStatusResponse which includes required information for current ride
     */
    fun advanceToPassengerBoarded(ridePaymentStatusResponse: RidePaymentStatusResponse? = null)

    /**
     * After the ride is finished
     */
    fun advanceToRideFinished()

    /**
     * advance user state after an origin location is selected
     */
    fun advanceToOriginSelected()

    /**
     * advance user state after a destination location is selected
     */
    fun advanceToDestinationSelected()

    /**
     * reset the state
     */
    fun reset()
}
