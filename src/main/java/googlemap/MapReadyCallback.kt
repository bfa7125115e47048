package googlemap

import Su.c_2
import Su.f_2
import Su.g_2
import android.view.ScaleGestureDetector
import cab.tallano.mapmodule.google.ui.GoogleMapView
import com.google.android.gms.maps.model.MapStyleOptions
import app.events.MapEvent
import mapstyle.MapStyle

class MapReadyCallback(private val mapView: GoogleMapView, private val style: MapStyle.ResourceTarget) :
    g_2 {

    /**
     * Keeps the map on mapView first, so the style, marker manager and settings below all act on
     * this instance.
     */
    override fun onMapReady(map: c_2?) {
        mapView.apply {
            googleMap = map
            // A resource id of 0 means no style, so the default look is kept.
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
            markerControl = MarkerManager(context, map!!)
            scaleGestureDetector = ScaleGestureDetector(
                context, PinchZoomListener(mapView)
            )

            googleMap?.apply {
                mapType = 1
                uiSettings.isRotateGesturesEnabled = false
                uiSettings.isTiltGesturesEnabled = false
                uiSettings.isMyLocationButtonEnabled = false
                uiSettings.isZoomControlsEnabled = false
                setPadding(0, 0, 0, 0)
                // Falls back to 18 when the config gives no max zoom.
                setMaxZoomPreference(mapConfig.maxZoomLevel?.toFloat() ?: 18.0f)
                setMinZoomPreference(4.0f)

                f_2.initialize(mapView.context)
                // Returning true marks every marker click as handled.
                setOnMarkerClickListener {
                    true
                }
                setPadding(0, 0, 0, 0)
                // Listeners are attached and MapIsReady is published last, so subscribers only see
                // a fully configured map.
                setOnCameraIdleListener(cameraListener)
                setOnCameraMoveStartedListener(gestureListener)
                setOnMapClickListener(moveListener)
                eventPublisher.publishEvent(MapEvent.MapIsReady(id))
            }
        }
    }
}
