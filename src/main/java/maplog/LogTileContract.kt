package maplog

import cab.tallano.map.log.api.data.StateLogContext
import cab.tallano.map.log.api.data.WeldeLixSelectType

/**
 * The favourite and frequent places' markers shown and chosen on the map.
 * `app.di.models.MapAnalyticsLogger` implements it; the parameters are named as `app.weldelix.WeldeLixLogger` passes them.
 */
interface LogTileContract {
    fun favoriteLocationOnMapSelected(
        latitude: Double,
        longitude: Double,
        type: String,
        selectionType: WeldeLixSelectType,
        ts: Long,
        stateLogContext: StateLogContext,
    )

    fun favoriteLocationOnMapShown(
        latitude: Double,
        longitude: Double,
        type: String,
        ts: Long,
    )

    fun frequentPinOnMapSelected(
        latitude: Double,
        longitude: Double,
        index: Int,
        selectionType: WeldeLixSelectType,
        ts: Long,
        stateLogContext: StateLogContext,
    )

    fun frequentPinOnMapShown(latitude: Double, longitude: Double, index: Int, ts: Long)
}
