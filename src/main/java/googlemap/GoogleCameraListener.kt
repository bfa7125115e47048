/*
 * Turns Google Maps camera and click callbacks into MapEvent publications on the view's event
 * publisher, each tagged with the view id. Camera payloads carry the target as a TallanoLatLng,
 * the zoom as a Double and the view's initialized flag. onCameraMoveStarted sets that flag, and
 * later idle events read it.
 */
package googlemap

import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.mapmodule.google.ui.GoogleMapView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import app.events.MapEvent

class GoogleCameraListener(private val mapView: GoogleMapView) :
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener {
    override fun onCameraIdle() {
        mapView.googleMap?.apply {
            val position = cameraPosition
            mapView.eventPublisher.publishEvent(
                MapEvent.CameraCenterChangeFinished(
                    mapView.id, MapEvent.CameraPayload(
                        TallanoLatLng(position.target.latitude, position.target.longitude),
                        position.zoom.toDouble(),
                        mapView.initialized.get()
                    )
                )
            )
            // Both idle events below are built from the same position, and markers are shown or
            // hidden against the settled zoom only after both have been published.
            val currentPosition = mapView.googleMap!!.cameraPosition
            mapView.eventPublisher.publishEvent(
                MapEvent.CameraCenterChanging(
                    mapView.id, MapEvent.CameraPayload(
                        TallanoLatLng(position.target.latitude, position.target.longitude),
                        position.zoom.toDouble(),
                        mapView.initialized.get()
                    )
                )
            )
            // Example: a marker with minimum zoom 15 drops to alpha 0 when the camera settles at
            // zoom 13.
            mapView.markerManager?.showHideMarkersWithMinimumZoom(currentPosition.zoom)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Reason 1 is the map's gesture reason, so the flag is true for user-driven moves and
        // false for API calls or animations.
        mapView.initialized.set(reason == 1)
        mapView.googleMap!!.apply {
            val position = cameraPosition
            mapView.eventPublisher.publishEvent(
                MapEvent.CameraCenterChangeStarted(
                    mapView.id,
                    MapEvent.CameraPayload(
                        TallanoLatLng(position.target.latitude, position.target.longitude),
                        position.zoom.toDouble(),
                        mapView.initialized.get()
                    )
                )
            )
        }
    }

    /**
     * Publishes the tapped point as a TallanoLatLng and carries no camera payload.
     */
    override fun onMapClick(latLng: LatLng) {
        mapView.eventPublisher.publishEvent(
            MapEvent.MapClicked(
                mapView.id, TallanoLatLng(latLng.latitude, latLng.longitude)
            )
        )
    }
}
