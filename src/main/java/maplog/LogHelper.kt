package maplog

/**
 * The driver's smooth movement: locations that could not be enhanced and the route fetch's
 * thresholds. `app.di.models.MapAnalyticsLogger` implements it.
 */
interface LogHelper {
    fun sendLocationIsNotEnhancedEvent(accuracy: Int, bearing: Int)

    fun sendExceedFailureThresholdEvent(accuracy: Int, bearing: Int)

    fun sendExceedFetchRoutePerIntervalThresholdEvent(accuracy: Int, bearing: Int)
}
