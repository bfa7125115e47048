/*
 * Extension converters between the app's coordinate, camera and padding types and their Mapbox
 * equivalents, plus a lookup from marker anchor alignment to Mapbox icon anchor.
 */
package mapping

import app.map.model.MapCameraPosition
import app.map.model.Padding
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.mapmodule.view.model.MarkerAnchorAlignment
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

/** The app's map types in the renderer's: a point is longitude first. */
fun TallanoLatLng.toPoint(): Point = Point.fromLngLat(lng, lat)

fun MapCameraPosition.toPoint(): Point = Point.fromLngLat(lng, lat)

/**
 * Reads back in latitude, longitude order, so a round trip through toPoint keeps both values.
 */
fun Point.toLatLng(): TallanoLatLng = TallanoLatLng(latitude(), longitude())

/**
 * The arguments follow EdgeInsets' top, left, bottom, right order.
 */
fun Padding.toEdgeInset(): EdgeInsets =
    EdgeInsets(top.toDouble(), left.toDouble(), bottom.toDouble(), right.toDouble())

object IconAnchorMapper {
    fun of(alignment: MarkerAnchorAlignment): IconAnchor = when (alignment) {
        MarkerAnchorAlignment.CENTER -> IconAnchor.CENTER
        MarkerAnchorAlignment.BOTTOM -> IconAnchor.BOTTOM
    }
}
