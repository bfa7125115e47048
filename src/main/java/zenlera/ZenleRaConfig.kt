package zenlera

import app.mapconfig.MagnetConfig
import config.RemoteConfig
import javax.inject.Inject

/**
 * The pickup suggestions' settings: on when the config's A/B test offers them; the magnet radius is
 * the map's. The config names no zoom or collapse time for them, so the markers keep the map's zoom
 * and the suggestions collapse after their default time.
 */
class ZenleRaConfig @Inject constructor(
    private val configDataManager: RemoteConfig,
    private val magnetConfig: MagnetConfig,
) {
    val zoomLevel: Float? = null

    val autoCollapseTimer: Int? = null

    val magnetRadius: Int
        get() = magnetConfig.magnetRadius

    fun isZenleRaEnable(): Boolean = configDataManager.isZenleRaEnabled()
}
