package maplog

import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.log.api.data.WeldeLixSelectType

/**
 * The favourite and frequent places' markers shown and chosen on the map.
 * `app.di.models.MapAnalyticsLogger` implements it.
 */
interface LogTileContract {
    fun favoriteLocationOnMapSelected(
        latitude: Double,
        longitude: Double,
        name: String,
        selectType: WeldeLixSelectType,
        timestamp: Long,
        context: StateLogContext,
    )

    fun favoriteLocationOnMapShown(
        latitude: Double,
        longitude: Double,
        name: String,
        timestamp: Long,
    )

    fun frequentPinOnMapSelected(
        latitude: Double,
        longitude: Double,
        rank: Int,
        selectType: WeldeLixSelectType,
        timestamp: Long,
        context: StateLogContext,
    )

    fun frequentPinOnMapShown(latitude: Double, longitude: Double, rank: Int, timestamp: Long)
}
