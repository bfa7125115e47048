/*
 * Forwards each map load failure through publishErrorEvent rather than publishEvent, after
 * MapLoadingErrorFactory wraps it with the view id.
 */
package app.map.mapview

import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import app.map.camera.MapLoadingErrorFactory
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener

class MapLoadErrorListener(private val mapView: MapboxMapView) : OnMapLoadErrorListener {
    override fun onMapLoadError(eventData: MapLoadingErrorEventData) {
        mapView.eventPublisher.publishErrorEvent(MapLoadingErrorFactory.create(mapView.id, eventData))
    }
}
