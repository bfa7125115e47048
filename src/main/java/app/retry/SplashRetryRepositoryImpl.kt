/*
 * Keeps a count of splash config failures in local storage: each new failure increments the stored
 * count and saves it with its timestamp, clear wipes the record, and reads drop a record once an
 * hour has passed. Storage work runs only when a returned flow is collected, not when the method
 * is called.
 */
package app.retry

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SplashRetryRepositoryImpl @Inject constructor(
    val localStorage: SplashRetryLocalStorage
) : SplashRetryDataSource {

    companion object {
        // todo: hard-coded config value!!
        fun isOneHourElapsed(
            failedTimestamp: Long,
            now: Long = System.currentTimeMillis()
        ): Boolean {
            // Exactly one hour (3,600,000 ms) after the failure already counts as elapsed.
            return failedTimestamp + 60 * 60 * 1_000 <= now
        }
    }

    override fun newFailedHappened(failedTimestamp: Long): Flow<SplashConfigFailedData> = flow {
        /* todo thread protection!!! */
        val currentFailedCount = localStorage.getFailedCountOfConfig().inc()
        val newFailedData = SplashConfigFailedData(
            failedCount = currentFailedCount,
            failedTimestamp = failedTimestamp
        )
        localStorage.saveConfigFailedData(newFailedData)
        emit(newFailedData)
    }

    override fun clear(): Flow<Unit> = flow {
        localStorage.clearFailedData()
        emit(Unit)
    }

    override suspend fun getLastFailedWithExpirationCheck(): SplashConfigFailedData? {
        val lastFailedData: SplashConfigFailedData? = localStorage.getFailedDataOConfig()
        // Returns null when nothing is stored or the stored record has expired.
        return lastFailedData?.takeIf {
            !isOneHourElapsed(failedTimestamp = lastFailedData.failedTimestamp)
        }
    }


}
