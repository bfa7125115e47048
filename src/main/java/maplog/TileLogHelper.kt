package maplog

import cab.tallano.map.log.api.data.StateLogContext

/**
 * A pin fixed on the map's tile with no search result under it. `app.di.models.MapAnalyticsLogger`
 * implements it.
 */
interface TileLogHelper {
    fun tilePinFixed(latitude: Double, longitude: Double, context: StateLogContext)
}
