/*
 * Pairs one route segment with its bearing and its share of the movement time.
 */
package app.routepreview

import kotlin.time.Duration
import navigation.route.Segment

data class SegmentMovementInfo(val segment: Segment, val bearing: Double, val movementDuration: Duration)
