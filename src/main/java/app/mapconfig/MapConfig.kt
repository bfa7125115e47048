/*
 * Supplies magnet settings for the map: a fixed radius of 8, and isWeldeLixEnabled when either the
 * favorite-location or frequent-pin tile flag is on.
 */
package app.mapconfig

import config.RemoteConfig
import javax.inject.Inject

class MapConfig @Inject constructor(
    private val configDataManager: RemoteConfig
) : MagnetConfig {

    override val magnetRadius: Int
        get() = 8

    override val isWeldeLixEnabled: Boolean
        get() = configDataManager.isMapFavoriteLocationOnTileEnabled
                || configDataManager.isMapFrequentPinOnTileEnabled
}
