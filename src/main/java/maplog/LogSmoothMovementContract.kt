package maplog

/**
 * The pricing ETA shown on the destination's marker. `app.di.models.MapAnalyticsLogger` implements
 * it.
 */
interface LogSmoothMovementContract {
    fun pricingEtaShownOnMap()
}
