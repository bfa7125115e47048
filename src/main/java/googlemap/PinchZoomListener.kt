/*
 * Converts pinch gestures into map zoom steps. Each scale event after the first compares the
 * finger span with the previous one and asks the view to zoom by the level derived from the two
 * spans.
 */
package googlemap

import android.view.ScaleGestureDetector
import cab.tallano.mapmodule.google.ui.GoogleMapView

class PinchZoomListener(private val mapView: GoogleMapView) :
    ScaleGestureDetector.OnScaleGestureListener {
    /**
     * -1 marks that no span has been recorded yet in the current gesture. Both onScaleBegin and
     * onScaleEnd reset it.
     */
    private var previousSpan = -1.0f
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (previousSpan == -1.0f) {
            previousSpan = detector.currentSpan
        } else {
            val currentSpan = detector.currentSpan
            mapView.zoom(mapView.getZoomLevel(previousSpan, currentSpan))
            previousSpan = detector.currentSpan
        }
        return false
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        previousSpan = -1.0f
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        previousSpan = -1.0f
    }
}
