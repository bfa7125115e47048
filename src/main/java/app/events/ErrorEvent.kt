package app.events

/**
 * A map's loading error, published on the map's event bus: a tile, the style, or anything else.
 * Built with the map's id and the renderer's [message] (its reason).
 */
sealed class ErrorEvent(val id: Int, val message: String?) {

    class TileLoadingError(id: Int, coordinates: TileCoordinates, reason: String?) : ErrorEvent(id, reason) {
        /** The tile that failed. */
        val tilePayload: TileCoordinates = coordinates

        data class TileCoordinates(val x: Long, val y: Long, val zoom: Long)
    }

    class StyleLoadingError(id: Int, reason: String?) : ErrorEvent(id, reason)

    class GenericLoadingError(id: Int, reason: String?) : ErrorEvent(id, reason)
}
