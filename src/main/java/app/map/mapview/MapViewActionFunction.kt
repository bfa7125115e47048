/*
 * Routes map view callbacks by actionType: 0 to 3 wrap a camera payload in a center-start,
 * center-changing, center-finished or zoom-changing event, and any other value recenters the
 * gesture focal point.
 */
package app.map.mapview

import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import app.events.MapEvent

// Shared callback body for map view events; actionType selects which one runs.
class MapViewActionFunction(
    private val mapView: MapboxMapView,
    private val actionType: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        return when (actionType) {
            0 -> {
                // An argument of the wrong type makes the cast throw ClassCastException, so each
                // action id must be paired with its matching callback.
                val payload = value as MapEvent.CameraPayload
                mapView.eventPublisher.publishEvent(MapEvent.CameraCenterChangeStarted(mapView.id, payload))
            }

            1 -> {
                val payload = value as MapEvent.CameraPayload
                mapView.eventPublisher.publishEvent(MapEvent.CameraCenterChanging(mapView.id, payload))
            }

            2 -> {
                val payload = value as MapEvent.CameraPayload
                mapView.eventPublisher.publishEvent(MapEvent.CameraCenterChangeFinished(mapView.id, payload))
            }

            3 -> {
                val payload = value as MapEvent.CameraPayload
                mapView.eventPublisher.publishEvent(MapEvent.CameraZoomChanging(mapView.id, payload))
            }

            else -> {
                val settings = value as GesturesSettings
                // The measured view size is used, so a 1080 by 1920 view gives a focal point of
                // (540.0, 960.0); before measuring, both sizes are 0.
                settings.focalPoint = ScreenCoordinate(
                    mapView.measuredWidth / 2.0,
                    mapView.measuredHeight / 2.0
                )
            }
        }
    }
}
