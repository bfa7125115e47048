/*
 * Immutable pair of a splash config failure count and its timestamp.
 */
package app.retry

data class SplashConfigFailedData(
    val failedCount: Int,
    val failedTimestamp: Long,
)
