package app.retry

import e2.DataStore
import j2.Preferences
import j2.intKey
import j2.longKey
import javax.inject.Inject

class SplashRetryLocalStorage @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    companion object {
        const val PREF_PREF_FILE_NAME = "tallano-splash-retry-pref"
    }

    object PreferenceKeys {
        val FAILED_COUNT: Preferences.Key<Int> = intKey("failed_count")
        val TIMESTAMP: Preferences.Key<Long> = longKey("timestamp")
    }

    /**
     * 0 is passed as the default, so an unsaved count reads as zero.
     */
    suspend fun getFailedCountOfConfig(): Int? {
        return reservoir.preferences.PreferenceDataStoreHelper.getFirstPreference(dataStore, PreferenceKeys.FAILED_COUNT, 0)
    }

    /**
     * These are two separate writes. If only the count is saved, getFailedDataOConfig returns
     * null.
     */
    suspend fun saveConfigFailedData(data: SplashConfigFailedData) {
        reservoir.preferences.PreferenceDataStoreHelper.putPreference(dataStore, PreferenceKeys.FAILED_COUNT, data.failedCount)

        reservoir.preferences.PreferenceDataStoreHelper.putPreference(dataStore, PreferenceKeys.TIMESTAMP, data.failedTimestamp)
    }

    suspend fun getFailedDataOConfig(): SplashConfigFailedData? {
        val timestamp = reservoir.preferences.PreferenceDataStoreHelper.getFirstPreference(dataStore, PreferenceKeys.TIMESTAMP, Long.MIN_VALUE)

        val failedCount = reservoir.preferences.PreferenceDataStoreHelper.getFirstPreference(dataStore, PreferenceKeys.FAILED_COUNT, Int.MIN_VALUE)

        // MIN_VALUE defaults mark missing keys. If either key is absent, the result is null rather
        // than partial data.
        return if (timestamp == Long.MIN_VALUE || failedCount == Int.MIN_VALUE) {
            null
        } else {
            SplashConfigFailedData(failedCount, timestamp)
        }
    }

    /**
     * This clears every key in this DataStore, not only the two failure keys.
     */
    suspend fun clearFailedData() {
        reservoir.preferences.PreferenceDataStoreHelper.clearAllPreference(dataStore)
    }
}
