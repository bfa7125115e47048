/*
 * Keeps location-permission request state: the time of the last request and whether the user
 * permanently denied it. Both values live in a DataStore of LocationPreferences, and the denial is
 * also written to a shared-preferences key. Reads come from fetchInitialPreferences, which the
 * class gets by delegating to PreferenceRepositoryImpl, built with a default
 * LocationPreferences(). Writes go through safeUpdateData, which copies the current value.
 */
package location.data

import androidx.datastore.core.DataStore
import reservoir.preferences.PreferenceRepository
import reservoir.preferences.PreferenceRepositoryImpl
import reservoir.preferences.safeUpdateData
import preferences.SharedPreferencesManager
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DefaultLocationRepository(
    private val dataStore: DataStore<LocationPreferences>,
    private val sharedPrefManager: SharedPreferencesManager,
) : LocationPermissionStore,
    PreferenceRepository<LocationPreferences> by PreferenceRepositoryImpl(dataStore, LocationPreferences()) {

    override suspend fun getLastPermissionRequestedTimeStamp(): Duration {
        // The time is stored as a Long of milliseconds and turned back into a Duration here, so
        // the default 0L reads as Duration.ZERO.
        return fetchInitialPreferences().lastPermissionRequestedTimestamp.toDuration(DurationUnit.MILLISECONDS)
    }

    // Legacy flag kept in shared preferences; its presence alone marks the denial.
    override fun hasCabPermanentlyDenied(): Boolean {
        return sharedPrefManager.containsKey("HAS_PERMANENTLY_DENIED_LOCATION_REQUEST")
    }

    override suspend fun hasLocationPermissionRequestPermanentlyDenied(): Boolean {
        // Either store can report the denial, so a flag that exists only under the legacy key
        // still counts.
        return fetchInitialPreferences().hasPermissionRequestedPermanentlyDenied || hasCabPermanentlyDenied()
    }

    override fun saveCabPermanentlyDenied() {
        sharedPrefManager.put("HAS_PERMANENTLY_DENIED_LOCATION_REQUEST", true)
    }

    override suspend fun saveLocationPermissionRequestPermanentlyDenied() {
        dataStore.safeUpdateData {
            it.copy(hasPermissionRequestedPermanentlyDenied = true)
        }

        // The denial is written to the DataStore first and then to shared preferences, so checks
        // of the legacy key see it too.
        saveCabPermanentlyDenied()
    }

    override suspend fun updateLastPermissionRequestedTimeStamp(timestamp: Duration) {
        dataStore.safeUpdateData {
            // inWholeMilliseconds drops any part below a millisecond, so 1.9 ms is stored as 1.
            it.copy(lastPermissionRequestedTimestamp = timestamp.inWholeMilliseconds)
        }
    }
}
