/*
 * Stores a splash config failure count and timestamp under two keys in an injected Preferences
 * DataStore. Failures are saved as a pair but read back in two ways: as the bare count, or as a
 * SplashConfigFailedData that exists only when both keys hold values.
 */
package app.retry

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import javax.inject.Inject
import reservoir.preferences.clearAllPreference
import reservoir.preferences.getFirstPreference
import reservoir.preferences.putPreference

class SplashRetryLocalStorage @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    companion object {
        const val PREF_PREF_FILE_NAME = "tallano-splash-retry-pref"
    }

    object PreferenceKeys {
        val FAILED_COUNT: Preferences.Key<Int> = intPreferencesKey("failed_count")
        val TIMESTAMP: Preferences.Key<Long> = longPreferencesKey("timestamp")
    }

    suspend fun getFailedCountOfConfig(): Int {
        // A missing count reads as 0 here, while getFailedDataOConfig treats the same missing key
        // as "no data" and returns null.
        return dataStore.getFirstPreference(PreferenceKeys.FAILED_COUNT, 0)
    }

    suspend fun saveConfigFailedData(data: SplashConfigFailedData) {
        // The count and the timestamp are written as two separate DataStore updates, count first.
        dataStore.putPreference(PreferenceKeys.FAILED_COUNT, data.failedCount)

        dataStore.putPreference(PreferenceKeys.TIMESTAMP, data.failedTimestamp)
    }

    suspend fun getFailedDataOConfig(): SplashConfigFailedData? {
        // MIN_VALUE serves as a marker for a missing key, so a stored timestamp of exactly
        // Long.MIN_VALUE also reads as absent.
        val timestamp = dataStore.getFirstPreference(PreferenceKeys.TIMESTAMP, Long.MIN_VALUE)

        val failedCount = dataStore.getFirstPreference(PreferenceKeys.FAILED_COUNT, Int.MIN_VALUE)

        // Both keys must be present: for example, a stored count of 3 with no timestamp gives null
        // rather than a half-filled object.
        return if (timestamp == Long.MIN_VALUE || failedCount == Int.MIN_VALUE) {
            null
        } else {
            SplashConfigFailedData(failedCount, timestamp)
        }
    }

    suspend fun clearFailedData() {
        // Clears through clearAllPreference on the whole store instead of removing the two keys
        // one at a time.
        dataStore.clearAllPreference()
    }
}
