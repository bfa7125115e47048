package cab.tallano.passenger.ride_api.ride_notification

import app.buzzing2.BriteTecServiceType

/**
 * What the ride's ongoing notification shows, step by step through the ride.
 */
sealed class BriteTecState {

    /**
     * The driver's number plate as the notification draws it: the two number parts, the letter
     * and the region's id.
     */
    data class BriteTecPlate(
        val platePartA: String,
        val platePartB: String,
        val plateChar: String,
        val plateIranId: String,
    )

    /** No ride step to show yet; it never replaces a service notification. */
    data object Idle : BriteTecState()

    /** The driver is at the origin. */
    data object Arrived : BriteTecState()

    /**
     * The passenger is on board; a [force]d update is shown even after the ride ended.
     */
    data class PassengerBoarded(val force: Boolean = false) : BriteTecState() {
        /** Where the ride is heading: the first or second destination, the way back to the origin. */
        enum class State {
            UNKNOWN, ON_WAY, EXTRA, EXTRA_FIRST, ROUND, ROUND_FIRST, ROUND_EXTRA, ROUND_EXTRA_FIRST, ROUND_EXTRA_SECOND
        }
    }

    /** The ride is over. */
    data object Ended : BriteTecState()

    /** A notice of a service type; one of the same type as the shown one is a repeat. */
    data class ServiceNotification(val briteTecServiceType: BriteTecServiceType) : BriteTecState()
}
