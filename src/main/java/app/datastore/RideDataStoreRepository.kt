package app.datastore

import cab.tallano.core.data.model.UserNotifyChangeDestinationAcceptOrRejectByDriver
import cab.tallano.core.data.model.preferences.RideProtoPreferences
import cab.tallano.core.data.model.responses.RideRatingReasonsResponse
import reservoir.preferences.PreferenceRepository

/**
 * The ride's values kept on the device (a data store of [RideProtoPreferences]).
 */
interface RideDataStoreRepository : PreferenceRepository<RideProtoPreferences> {
    suspend fun updateFirstTimePassengerBoarded(isBoarded: Boolean)

    suspend fun updateLastRideEventReported(value: String)

    suspend fun updateHasSeenCorporateDialog(hasSeen: Boolean)

    suspend fun updateUserNotifyChangeDestinationAcceptOrRejectByDriver(value: UserNotifyChangeDestinationAcceptOrRejectByDriver)

    /** The ride and the moment its hurry offer shows on the waiting screen; null forgets it. */
    suspend fun updateCurrentRideShowingHurryTime(value: Pair<String, Long>?)

    /** The rating's reasons as last fetched, for a rating opened when they can't be fetched. */
    suspend fun updateRideRatingReasons(value: RideRatingReasonsResponse)

    /** Whether the ride onboarding shows again before a carpooling ride. */
    suspend fun updateShowCarpoolingOnboarding(show: Boolean)
}
