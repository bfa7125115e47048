/*
 * Reports one completed map render with its center and elapsed Duration.
 */
package app.events

import cab.tallano.map.latlng.TallanoLatLng
import kotlin.time.Duration

data class MapRenderCompleteEvent(
    val mapId: Int,
    val center: TallanoLatLng,
    val duration: Duration,
)
