package cab.tallano.core.data.model.preferences

import cab.tallano.core.data.model.UserNotifyChangeDestinationAcceptOrRejectByDriver
import cab.tallano.core.data.model.responses.RideRatingReasonsResponse
import kotlinx.serialization.Serializable

/**
 * Preferences for saving different values which are related to a ride.
 */
@Serializable
data class RideProtoPreferences(
    val currentRideShowingHurryTime: Pair<String, Long>? = null,
    val rideRatingReasons: RideRatingReasonsResponse? = null, // A list of reasons that user can chose for rating the ride.
    val hasSeenCorporateDialog: Boolean = false,
    val isWomanFirstTimeRequest: Boolean = true,
    val userNotifyChangeDestinationAcceptOrRejectByDriver: UserNotifyChangeDestinationAcceptOrRejectByDriver? = null,
    val lastRideEventReported: String? = null,
    val isFirstTimePassengerBoarded: Boolean = true,
    val acceptanceLocationToOriginEta: Int = -1,
    val carpoolingData: CarpoolingData = CarpoolingData(),
    val latestAcceptedCarpoolingConversionOfferRideId: String? = null // An identifier of the latest ride whose conversion offer has been accepted by the passenger.
)
