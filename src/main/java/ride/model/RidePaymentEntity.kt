package ride.model

/**
 * the entity which contains fields about the payment state of user
 *
 * @param userWantsToPayCash the boolean field which indicates if user wants to pay in cash
 * @param creditSufficientForRide the boolean field which indicates if user has sufficient credit
 * to pay the ride
 * @param ridePaymentStateText the payment state text
 * */
data class RidePaymentEntity(
    val creditSufficientForRide: Boolean,
    val userWantsToPayCash: Boolean,
    val ridePaymentStateText: String?,
    val status : Int
) {
    /**
     * Computed from status rather than stored, so it is left out of equals, hashCode and copy.
     */
    val isLoading : Boolean
        get() = status == -2
}
