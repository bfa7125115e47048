/*
 * Declares the map's logging calls, each taking a context string first. onMapManyError reports the
 * tile, style and other error counts together, while the calls for a single error allow a null
 * description.
 */
package maplog

import kotlin.time.Duration

/**
 * The map renderer's completions and errors. `app.di.models.MapAnalyticsLogger` implements it.
 */
interface LogPickupContract {
    fun onMapInternalError(context: String, errorDescription: String?)

    fun onMapManyError(
        context: String,
        tileErrorCount: Int,
        styleErrorCount: Int,
        otherErrorCount: Int,
    )

    fun onMapRenderCompleted(
        context: String,
        latitude: Double,
        longitude: Double,
        duration: Duration,
    )

    fun onMapStyleError(context: String, errorDescription: String?)

    /**
     * The failing tile is identified by its x, y and zoom values.
     */
    fun onMapTileError(
        context: String,
        tileX: Long,
        tileY: Long,
        tileZoom: Long,
        errorDescription: String?,
    )
}
