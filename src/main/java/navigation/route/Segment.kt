/*
 * A straight route piece between two points, start then end.
 */
package navigation.route

import com.mapbox.geojson.Point

data class Segment(val startPoint: Point, val endPoint: Point)
