/*
 * Publishes a render-complete event when the Mapbox map reports it has loaded. The event carries
 * the map view's id, the camera centre at that moment and how long loading took.
 */
package app.map.mapview

import app.events.MapRenderCompleteEvent
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import kotlin.time.Duration.Companion.microseconds
import mapping.toLatLng

internal class MapRenderCompleteListener(
  private val mapView: MapboxMapView,
  private val map: MapboxMap,
) : OnMapLoadedListener {
  override fun onMapLoaded(eventData: MapLoadedEventData) {
    with(mapView) {
      // The duration is end minus begin, read as microseconds. For example, begin 1000 and end
      // 4000 give 3000 µs. A missing end gives a zero duration.
      eventPublisher.publishRenderCompleteEvent(
        MapRenderCompleteEvent(
          mapId = id,
          center = map.cameraState.center.toLatLng(),
          duration = (eventData.end?.minus(eventData.begin) ?: 0L).microseconds,
        ),
      )
    }
  }
}
