/*
 * Stand-in: the Mapbox Maps SDK v10's map event data (see com.mapbox.maps.MapView): when the map
 * loaded, and what failed to load.
 */
package com.mapbox.maps.extension.observable.eventdata

import com.mapbox.maps.extension.observable.model.MapLoadErrorType
import com.mapbox.maps.extension.observable.model.TileID

class MapLoadedEventData(val begin: Long, val end: Long?)

class MapLoadingErrorEventData(
    val begin: Long,
    val end: Long?,
    val type: MapLoadErrorType,
    val message: String,
    val sourceId: String?,
    val tileId: TileID?,
)
