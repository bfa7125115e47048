package app.movement

import cab.tallano.core.data.model.LocationInfo
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Implementation of [LocationDurationCalculator] to calculate time difference between two locations.
 * Uses the timestamp of each location, interpreted as SECONDS, to calculate the absolute time difference.
 */
internal class LocationTimeDifferenceImpl @Inject constructor() : LocationDurationCalculator {

    override fun invoke(firstLocation: LocationInfo, secondLocation: LocationInfo): Duration {
        // The absolute value makes argument order irrelevant, e.g. timestamps 100 and 130 give 30
        // s either way.
        return (secondLocation.timeStamp.seconds - firstLocation.timeStamp.seconds).absoluteValue
    }
}
