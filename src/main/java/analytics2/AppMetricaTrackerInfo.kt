package analytics2

/**
 * The tracking key and extra parameters that AppMetricaPreloadFactory puts in the preload info.
 */
data class AppMetricaTrackerInfo(
    val appMetricaTrackingKey: String?,
    val additionalParams: Map<String, String>?,
)
