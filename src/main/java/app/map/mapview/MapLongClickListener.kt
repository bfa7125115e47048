/*
 * Publishes a MapLongClicked event carrying the pressed coordinate for each long press.
 */
package app.map.mapview

import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import app.events.MapEvent

class MapLongClickListener(private val mapView: MapboxMapView) : OnMapLongClickListener {
    override fun onMapLongClick(point: Point): Boolean {
        mapView.eventPublisher.publishEvent(
            MapEvent.MapLongClicked(mapView.id, TallanoLatLng(point.latitude(), point.longitude()))
        )
        // Returning true consumes the long press, so listeners registered after this one do not
        // get it.
        return true
    }
}
