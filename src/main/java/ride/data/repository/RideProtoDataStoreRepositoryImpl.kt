/*
 * Writes the ride's stored preferences. Each update method moves onto ioDispatcher, then gives
 * safeUpdateData a transform that copies the current RideProtoPreferences with one value changed.
 * Reads come from the delegated PreferenceRepositoryImpl, which is built on the same dataStore
 * with a fresh RideProtoPreferences() as its default, so writes here and reads there go to one
 * store.
 */
package ride.data.repository

import androidx.datastore.core.DataStore
import app.datastore.RideDataStoreRepository
import cab.tallano.core.data.model.preferences.RideProtoPreferences
import cab.tallano.core.data.model.responses.RideRatingReasonsResponse
import javax.inject.Inject
import cab.tallano.core.data.model.UserNotifyChangeDestinationAcceptOrRejectByDriver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import reservoir.preferences.PreferenceRepository
import reservoir.preferences.PreferenceRepositoryImpl
import reservoir.preferences.safeUpdateData

/**
 * The ride's data store (AppModule binds it as [RideDataStoreRepository]); each update replaces one
 * field and keeps the others.
 */
class RideProtoDataStoreRepositoryImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val dataStore: DataStore<RideProtoPreferences>,
) : PreferenceRepository<RideProtoPreferences> by PreferenceRepositoryImpl(dataStore, RideProtoPreferences()),
    RideDataStoreRepository {

    /**
     * The suspend caller may be on any dispatcher; withContext keeps the store write off it and
     * resumes the caller only after the update has returned.
     */
    override suspend fun updateFirstTimePassengerBoarded(isBoarded: Boolean) {
        withContext(ioDispatcher) { dataStore.safeUpdateData { it.copy(isFirstTimePassengerBoarded = isBoarded) } }
    }

    override suspend fun updateLastRideEventReported(value: String) {
        withContext(ioDispatcher) { dataStore.safeUpdateData { it.copy(lastRideEventReported = value) } }
    }

    override suspend fun updateHasSeenCorporateDialog(hasSeen: Boolean) {
        withContext(ioDispatcher) { dataStore.safeUpdateData { it.copy(hasSeenCorporateDialog = hasSeen) } }
    }

    override suspend fun updateUserNotifyChangeDestinationAcceptOrRejectByDriver(value: UserNotifyChangeDestinationAcceptOrRejectByDriver) {
        withContext(ioDispatcher) { dataStore.safeUpdateData { it.copy(userNotifyChangeDestinationAcceptOrRejectByDriver = value) } }
    }

    /**
     * Passing null stores null, so the hurry-time pair is cleared rather than kept.
     */
    override suspend fun updateCurrentRideShowingHurryTime(value: Pair<String, Long>?) {
        withContext(ioDispatcher) { dataStore.safeUpdateData { it.copy(currentRideShowingHurryTime = value) } }
    }

    override suspend fun updateRideRatingReasons(value: RideRatingReasonsResponse) {
        withContext(ioDispatcher) { dataStore.safeUpdateData { it.copy(rideRatingReasons = value) } }
    }

    /**
     * carpoolingData is a nested value: its own copy changes only the onboarding flag and keeps
     * the rest of the carpooling data, and the outer copy puts that result back.
     */
    override suspend fun updateShowCarpoolingOnboarding(show: Boolean) {
        withContext(ioDispatcher) { dataStore.safeUpdateData { it.copy(carpoolingData = it.carpoolingData.copy(shouldShowCarpoolingOnboarding = show)) } }
    }
}
