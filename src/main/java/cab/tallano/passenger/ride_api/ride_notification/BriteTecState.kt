package cab.tallano.passenger.ride_api.ride_notification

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
}
