/*
 * Finishes setting up a GoogleMapView once the map is ready. It stores the map, applies an
 * optional raw-resource style, and creates the MarkerManager and the pinch-zoom detector. It then
 * fixes the gestures, zoom bounds and listeners. MapIsReady is published last, so subscribers
 * receive it only after this configuration has run.
 */
package googlemap

import android.view.ScaleGestureDetector
import cab.tallano.mapmodule.google.ui.GoogleMapView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import app.events.MapEvent
import app.map.config.Target

class MapReadyCallback(private val mapView: GoogleMapView, private val style: Target.Resource) :
    OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        mapView.apply {
            googleMap = map
            // A resource id of 0 means no style is loaded, and the default map style stays.
            if (style.resource != 0) {
                googleMap?.apply {
                    setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            mapView.context,
                            style.resource
                        )
                    )
                }
            }
            markerManager = MarkerManager(context, map!!)
            scaleGestureDetector = ScaleGestureDetector(
                context, PinchZoomListener(mapView)
            )

            googleMap?.apply {
                // Type 1 is the normal road map.
                mapType = 1
                uiSettings.isRotateGesturesEnabled = false
                uiSettings.isTiltGesturesEnabled = false
                uiSettings.isMyLocationButtonEnabled = false
                uiSettings.isZoomControlsEnabled = false
                setPadding(0, 0, 0, 0)
                // Zoom is bounded below by 4 and above by the configured maximum, or by 18 when
                // none is set.
                setMaxZoomPreference(mapConfig.maxZoomLevel?.toFloat() ?: 18.0f)
                setMinZoomPreference(4.0f)

                MapsInitializer.initialize(mapView.context)
                // Returning true consumes marker taps, so the map's default reaction of centring
                // the camera and opening an info window does not run.
                setOnMarkerClickListener {
                    true
                }
                setPadding(0, 0, 0, 0)
                setOnCameraIdleListener(cameraListener)
                setOnCameraMoveStartedListener(gestureListener)
                setOnMapClickListener(moveListener)
                eventPublisher.publishEvent(MapEvent.MapIsReady(id))
            }
        }
    }
}
