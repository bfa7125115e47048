/*
 * Converts a Mapbox map loading error into the app's ErrorEvent type and tags it with the caller's
 * id. Tile errors keep the tile's x, y and zoom as well as the message. Style errors and every
 * other error type keep only the message.
 */
package app.map.camera

import app.events.ErrorEvent
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.extension.observable.model.MapLoadErrorType

internal object MapLoadingErrorFactory {
    fun create(id: Int, eventData: MapLoadingErrorEventData): ErrorEvent {
        return when (eventData.type) {
            MapLoadErrorType.TILE -> ErrorEvent.TileLoadingError(
                id = id,
                coordinates = ErrorEvent.TileLoadingError.TileCoordinates(
                    x = eventData.tileId?.x ?: 0,
                    y = eventData.tileId?.y ?: 0,
                    zoom = eventData.tileId?.zoom ?: 0
                ),
                reason = eventData.message
            )
            MapLoadErrorType.STYLE -> ErrorEvent.StyleLoadingError(id = id, reason = eventData.message)
            else -> ErrorEvent.GenericLoadingError(id = id, reason = eventData.message)
        }
    }
}
