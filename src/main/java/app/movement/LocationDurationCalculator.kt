/*
 * A function type that maps two LocationInfo values to a Duration.
 */
package app.movement

import cab.tallano.core.data.model.LocationInfo
import kotlin.time.Duration

fun interface LocationDurationCalculator {
    operator fun invoke(locA: LocationInfo, locB: LocationInfo): Duration
}
