package location

import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point
import navigation.route.Segment

/**
 * Creating a deep copy of [LocationInfo]
 *
 * @return [LocationInfo]
 */
@Deprecated(
    message = "This method must be implemented in LocationInfo class!",
    level = DeprecationLevel.WARNING
)
fun LocationInfo.deepCopy(): LocationInfo {
    return LocationInfo(
        lat,
        lng,
        bearing,
        eta,
        iconTag,
        accuracy,
        timeStamp
    )
}

/**
 * Collects the end point of every segment, followed by the start point of the first segment
 *
 * @return [List<TallanoLatLng>] All involved points in route
 */
fun List<Segment>.toAllContainingLatLng(): List<TallanoLatLng> {
    // first() throws NoSuchElementException on an empty list. The first segment's start is
    // appended last: [A→B, B→C] gives [B, C, A].
    return this.map { it.endPoint.toLatLng() } + this.first().startPoint.toLatLng()
}

internal fun LocationInfo.toLatLng(): TallanoLatLng {
    return TallanoLatLng(
        lat = lat,
        lng = lng
    )
}

internal fun LocationInfo.toPoint(): Point {
    // Point.fromLngLat takes longitude first. Swapping the arguments would flip the coordinates.
    return Point.fromLngLat(
        lng,
        lat
    )
}

internal fun Point.toLatLng(): TallanoLatLng {
    return TallanoLatLng(
        lat = latitude(),
        lng = longitude()
    )
}

internal fun TallanoLatLng.toPoint(): Point {
    // Longitude first, as Point.fromLngLat expects.
    return Point.fromLngLat(
        lng,
        lat
    )
}
