/*
 * Builds a segment from a two-point list, throwing IllegalStateException for other sizes.
 */
package navigation.route

import com.mapbox.geojson.Point

fun List<Point>.toSegment(): Segment {
    check(this.size == 2) { "Converting list of point to Line needs exactly two point" }
    return Segment(this.first(), this.last())
}
