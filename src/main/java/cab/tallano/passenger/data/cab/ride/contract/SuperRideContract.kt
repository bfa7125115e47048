package cab.tallano.passenger.data.cab.ride.contract

/**
 * What the older super-app pager asks about the ride: whether one is going on, and whether a ride
 * deep link waits to be handled.
 */
interface SuperRideContract {
    fun hasAnyOnGoingRide(): Boolean
    fun hasAnyRideDeeplink(): Boolean
}
