/*
 * Stand-in: the Mapbox Maps SDK v10's gesture settings (see com.mapbox.maps.MapView): which
 * gestures move the map, and the point zooming keeps in place (null: the fingers').
 */
package com.mapbox.maps.plugin.gestures.generated

import com.mapbox.maps.ScreenCoordinate

class GesturesSettings {
    var rotateEnabled: Boolean = true
    var pitchEnabled: Boolean = true
    var scrollEnabled: Boolean = true
    var quickZoomEnabled: Boolean = true
    var pinchToZoomEnabled: Boolean = true
    var doubleTapToZoomInEnabled: Boolean = true
    var doubleTouchToZoomOutEnabled: Boolean = true
    var focalPoint: ScreenCoordinate? = null
}
