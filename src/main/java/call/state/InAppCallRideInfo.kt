package call.state

/**
 * Data class representing the information required for an in-app call.
 */
data class InAppCallRideInfo(
    val rideId: String = "",
    val driverName: String = "",
    val driverImageUrl: String = "",
    val driverPhoneNumber: String = "",
    val isChatEnabled: Boolean = true,
)
