/*
 * Contract for recording a splash config failure, reading the last stored one, and clearing that
 * record.
 */
package app.retry

import kotlinx.coroutines.flow.Flow

interface SplashRetryDataSource {
    fun newFailedHappened(timestamp: Long = System.currentTimeMillis()): Flow<SplashConfigFailedData>
    suspend fun getLastFailedWithExpirationCheck(): SplashConfigFailedData?
    fun clear(): Flow<Unit>
}
