/*
 * Turns a rendered-feature query result into a marker-click event. run folds the Expected, sending
 * an error string to ErrorTransformer and a feature list to invoke, which keeps Point features and
 * posts one MarkersClicked event through the main handler.
 */
package app.map.mapview

import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import app.events.MapEvent
import transform.ErrorTransformer
import java.util.Objects

class FeatureQueryCallback(private val mapView: MapboxMapView) : QueryFeaturesCallback,
    Expected.Transformer<List<QueriedFeature>, Any> {
    override fun invoke(queriedFeatures: List<QueriedFeature>): Any {
        Objects.toString(queriedFeatures)
        // Non-Point geometries map to null and are dropped, and each feature that is kept carries
        // its source id.
        val markers = queriedFeatures.mapNotNull { feature ->
            val point = feature.feature.geometry() as? Point
            val latLng = point?.let { TallanoLatLng(it.latitude(), it.longitude()) }
            latLng?.let { MapEvent.MarkersClicked.ClickedMarker(it, feature.source) }
        }
        if (markers.isNotEmpty()) {
            mapView.mainHandler.post { mapView.eventPublisher.publishEvent(MapEvent.MarkersClicked(mapView.id, markers)) }
        }
        return Unit
    }

    override fun run(expected: Expected<String, List<QueriedFeature>>) {
        expected.fold(ErrorTransformer(25), this)
    }
}
