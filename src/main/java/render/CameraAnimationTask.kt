package render

import app.map.mapview.FeatureQueryCallback
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate

/**
 * Run on the map's render thread after a tap: asks the map for the features drawn in the box
 * between [min] and [max] and hands them to the map view's marker-click callback. [kind] is the
 * task's case in the decompiled dispatcher (12: the marker query).
 */
class CameraAnimationTask(
    private val mapView: MapboxMapView,
    private val min: ScreenCoordinate,
    private val kind: Int,
    private val max: ScreenCoordinate,
) : Runnable {
    override fun run() {
        mapView.mapboxMap.queryRenderedFeatures(RenderedQueryGeometry(ScreenBox(min, max)), FeatureQueryCallback(mapView))
    }
}
