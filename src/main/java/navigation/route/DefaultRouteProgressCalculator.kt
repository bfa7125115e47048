/*
 * Splits a route, given as a list of segments, at a point projected onto one of them, and returns
 * the segments before that point and the segments after it. Points within 1e-5 degrees of both
 * latitude and longitude count as equal, so a projection at a segment's end is never cut into a
 * zero-length piece.
 */
package navigation.route

import com.mapbox.geojson.Point
import javax.inject.Inject
import kotlin.math.pow

class DefaultRouteProgressCalculator @Inject constructor() : RouteSegmentProcessor {

    override fun obtainRouteProgress(
        currentSegment: Segment,
        currentProjection: Point,
        routeSegments: List<Segment>
    ): RouteProgress {

        // A projection at the route start leaves nothing before it. The list must be non-empty,
        // because first() and last() throw on an empty list.
        if (arePointsClose(currentProjection, routeSegments.first().startPoint))
            return RouteProgress(emptyList(), routeSegments)

        if (arePointsClose(currentProjection, routeSegments.last().endPoint))
            return RouteProgress(routeSegments, emptyList())


        // currentSegment must be an element of routeSegments, since this index sets both split
        // positions.
        val currentSegmentIndex = routeSegments.indexOf(currentSegment)

        // At the current segment's start, that whole segment goes into the second part.
        if (arePointsClose(currentProjection, currentSegment.startPoint)) {
            return RouteProgress(
                routeSegments.subList(0, currentSegmentIndex),
                routeSegments.subList(currentSegmentIndex, routeSegments.lastIndex + 1)
            )
        }

        if (arePointsClose(currentProjection, currentSegment.endPoint)) {
            return RouteProgress(
                routeSegments.subList(0, currentSegmentIndex + 1),
                routeSegments.subList(currentSegmentIndex + 1, routeSegments.lastIndex + 1)
            )
        }

        // Otherwise the current segment is cut in two at the projection. Example: segments [AB,
        // BC] with P inside AB give [AP] and [PB, BC].
        val upcomingSegments: MutableList<Segment> = mutableListOf()
        upcomingSegments.addAll(routeSegments.subList(0, currentSegmentIndex))
        upcomingSegments.add(Segment(currentSegment.startPoint, currentProjection))

        val remainedSegments: MutableList<Segment> = mutableListOf()
        remainedSegments.add(Segment(currentProjection, currentSegment.endPoint))
        remainedSegments.addAll(
            routeSegments.subList(
                currentSegmentIndex + 1,
                routeSegments.lastIndex + 1
            )
        )

        return RouteProgress(upcomingSegments, remainedSegments)
    }

    companion object {
        private fun arePointsClose(point1: Point, point2: Point): Boolean {
            val latitudeDifference = Math.abs(point1.latitude() - point2.latitude())
            val longitudeDifference = Math.abs(point1.longitude() - point2.longitude())

            return latitudeDifference <= 10.0.pow(-5.0) && longitudeDifference <= 10.0.pow(-5.0)
        }
    }
}
