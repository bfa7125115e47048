/*
 * Holds a route split at a point: segments before it and after it.
 */
package navigation.route

data class RouteProgress(val upcomingSegments: List<Segment>, val remainedSegments: List<Segment>)
