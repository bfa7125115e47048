package maplog

import cab.tallano.map.log.api.data.StateLogContext

/**
 * The passenger's current location chosen as a ride's point. `app.di.models.MapAnalyticsLogger`
 * implements it.
 */
interface LocationLogHelper {
    fun currentLocationSelected(
        latitude: Double?,
        longitude: Double?,
        accuracy: Float?,
        stateLogContext: StateLogContext,
    )
}
