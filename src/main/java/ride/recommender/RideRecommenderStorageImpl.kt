/*
 * Stores two independent ride-recommender state strings, V1 and V2, in a Preferences DataStore,
 * each under its own key and through the reservoir extension helpers. Each version has its own
 * read, save and remove, and touching one key leaves the other alone. clearAll works on the whole
 * injected store, not on either key.
 */
package ride.recommender

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import privonor.RideRecommendKeys
import reservoir.preferences.clearAllPreference
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference
import reservoir.preferences.removePreference

class RideRecommenderStorageImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : RideRecommenderStorage {

    override suspend fun clearAll() {
        dataStore.clearAllPreference()
    }

    override suspend fun getLatRideRecommenderV1State(): String {
        // An empty string is passed as the fallback, and the return type is a non-null String.
        return dataStore.getFirstPreference(RideRecommendKeys.STORAGE_ID_RIDE_RECOMMEND_PREFERENCE_KEY, "")
    }

    override suspend fun saveRideRecommenderV1State(state: String) {
        // Saving overwrites whatever V1 state was stored under this key before.
        dataStore.putPreference(RideRecommendKeys.STORAGE_ID_RIDE_RECOMMEND_PREFERENCE_KEY, state)
    }

    override suspend fun removeRideRecommenderV1Store() {
        // Only the V1 key is removed; V2 state survives.
        dataStore.removePreference(RideRecommendKeys.STORAGE_ID_RIDE_RECOMMEND_PREFERENCE_KEY)
    }

    override suspend fun getLatRideRecommenderV2State(): String {
        return dataStore.getFirstPreference(RideRecommendKeys.STORAGE_ID_RIDE_RECOMMEND_V2_PREFERENCE_KEY, "")
    }

    override suspend fun saveRideRecommenderV2State(state: String) {
        dataStore.putPreference(RideRecommendKeys.STORAGE_ID_RIDE_RECOMMEND_V2_PREFERENCE_KEY, state)
    }

    override suspend fun removeRideRecommenderV2Store() {
        dataStore.removePreference(RideRecommendKeys.STORAGE_ID_RIDE_RECOMMEND_V2_PREFERENCE_KEY)
    }
}
