/*
 * Splits the driver's movement time between two location fixes evenly across the route's upcoming
 * segments. Each segment also gets the bearing from its start point to its end point.
 */
package app.routepreview

import app.map.geo.calculateBearing
import app.movement.LocationDurationCalculator
import app.movement.LongUnaryOperation
import cab.tallano.core.data.model.LocationInfo
import javax.inject.Inject
import navigation.route.RouteProgress

class RouteMovementCalculator @Inject constructor(
    private val calculateMovementDuration: LocationDurationCalculator,
    private val addTimeExtenderToMovementDuration: LongUnaryOperation
) : RoutePreviewUseCase {

    override fun execute(
        routeProgress: RouteProgress,
        driverLocation: LocationInfo,
        previousDriverLocation: LocationInfo,
        isTimeExtended: Boolean
    ): List<SegmentMovementInfo> {
        // With no upcoming segments the result is empty, which also keeps the division below from
        // ever dividing by zero.
        return if (routeProgress.upcomingSegments.isNotEmpty()) {
            val movementDuration = calculateMovementDuration(previousDriverLocation, driverLocation)
            val extendedMovementDuration = if (isTimeExtended) {
                // The extended duration replaces the measured one, so every segment's share below
                // grows with it.
                addTimeExtenderToMovementDuration(movementDuration)
            } else {
                movementDuration
            }
            routeProgress.upcomingSegments.map { segment ->
                SegmentMovementInfo(
                    segment = segment,
                    bearing = calculateBearing(segment.startPoint, segment.endPoint),
                    movementDuration = extendedMovementDuration / routeProgress.upcomingSegments.size
                )
            }
        } else {
            emptyList()
        }
    }
}
