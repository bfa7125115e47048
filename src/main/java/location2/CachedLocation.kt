/*
 * Holds a copy of a timed location source: the constructor keeps its timestamp, id and a
 * LocationSnapshot of its location, and toLocationSource rebuilds a TimedLocationSource from those
 * three values.
 */
package location2

import app.location2.LocationSnapshot
import cab.snapp.core.infra.location.LocationSource

internal class CachedLocation(
    source: LocationSource.TimedLocationSource
) {
    private val timeStamp = source.timeStamp
    private val id = source.id
    private val location = LocationSnapshot(source.location)

    val timeToPersist: Long
        get() = timeStamp

    fun toLocationSource(): LocationSource.TimedLocationSource {
        val locationRef = location.locationRef
        return LocationSource.TimedLocationSource.fromId(
            id,
            locationRef,
            timeStamp
        )
    }
}
