/*
 * Handles a map tap by scheduling a CameraAnimationTask on the render thread with a square around
 * the tapped pixel, then publishing MapClicked right away without waiting for that task.
 */
package app.map.mapview

import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.geojson.Point
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import app.events.MapEvent
import mapping.toLatLng
import render.CameraAnimationTask

class MapClickListener(private val mapView: MapboxMapView) : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        val pixelCoordinate = mapView.mapboxMap.pixelForCoordinate(point)
        val tapPaddingInPixels = 15.0
        // The square is 30 px a side: a tap at pixel (200, 300) gives corners (185, 285) and (215,
        // 315).
        val rectF = ScreenCoordinate(pixelCoordinate.x - tapPaddingInPixels, pixelCoordinate.y - tapPaddingInPixels) to
            ScreenCoordinate(pixelCoordinate.x + tapPaddingInPixels, pixelCoordinate.y + tapPaddingInPixels)

        val task = CameraAnimationTask(mapView, rectF.first, 12, rectF.second)
        mapView.mapboxMap.executeOnRenderThread(task)
        mapView.eventPublisher.publishEvent(MapEvent.MapClicked(mapView.id, point.toLatLng()))
        return true
    }
}
