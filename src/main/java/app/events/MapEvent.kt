/*
 * Defines a sealed event hierarchy, so a `when` over MapEvent can cover every case without an else
 * branch. Each event carries the mapId of its source, and the four camera events share one
 * CameraPayload shape.
 */
package app.events

import cab.tallano.map.latlng.TallanoLatLng

sealed class MapEvent {
    /**
     * Each subclass overrides this in its constructor, so any event can be routed by map without a
     * type check.
     */
    abstract val mapId: Int

    data class MapIsReady(override val mapId: Int) : MapEvent()
    data class MapClicked(override val mapId: Int, val latLng: TallanoLatLng) : MapEvent()
    data class MapLongClicked(override val mapId: Int, val latLng: TallanoLatLng) : MapEvent()
    data class CameraCenterChangeStarted(override val mapId: Int, val cameraPayLoad: CameraPayload) : MapEvent()
    data class CameraZoomChanging(override val mapId: Int, val cameraPayLoad: CameraPayload) : MapEvent()
    data class CameraCenterChanging(override val mapId: Int, val cameraPayLoad: CameraPayload) : MapEvent()
    data class CameraCenterChangeFinished(override val mapId: Int, val cameraPayLoad: CameraPayload) : MapEvent()

    data class CameraPayload(
        val center: TallanoLatLng,
        val zoom: Double,
        val isMoveByUser: Boolean
    )

    /**
     * One click event can carry several markers, each with its coordinates and tag.
     */
    data class MarkersClicked(
        override val mapId: Int,
        val markers: List<ClickedMarker>
    ) : MapEvent() {
        data class ClickedMarker(
            val coordinates: TallanoLatLng,
            val tag: String
        )
    }
}
