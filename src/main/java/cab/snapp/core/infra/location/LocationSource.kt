/*
 * Pairs a Location with a tag for where it came from, and each subtype carries a fixed integer id
 * from 1 to 6. Nullable sources cover real-time GPS and the no-location case. Timed sources add a
 * timestamp, and DefaultSource stands alone. The timed companion maps either a LocationSourceKind
 * or a stored id back to the matching timed subclass.
 */
package cab.snapp.core.infra.location

import android.location.Location
import cab.tallano.snapplocationkit.model.NullLocation

sealed class LocationSource(val id: Int) {

    abstract val location: Location

    sealed class NullableLocationSource(id: Int) : LocationSource(id) {

        data class RealTimeGPS(
            override val location: Location
        ) : NullableLocationSource(1)

        /**
         * NullLocation fills the Location-typed property here, so it must be a Location subtype.
         */
        data class NoLocation(
            override val location: NullLocation
        ) : NullableLocationSource(6)
    }

    /**
     * Each data subclass overrides location again and passes the same value to this constructor,
     * so both properties hold one object.
     */
    sealed class TimedLocationSource(
        override val location: Location,
        id: Int
    ) : LocationSource(id) {

        abstract val timeStamp: Long

        data class GPS(
            override val location: Location,
            override val timeStamp: Long
        ) : TimedLocationSource(location, 2)

        data class PinMarker(
            override val location: Location,
            override val timeStamp: Long
        ) : TimedLocationSource(location, 4)

        data class LastRideDestination(
            override val location: Location,
            override val timeStamp: Long
        ) : TimedLocationSource(location, 3)

        companion object {

            /**
             * Kind ids and source ids differ: GpsKind (1) gives GPS (2), LastRideDestinationKind
             * (2) gives LastRideDestination (3), and PinMarker (3) gives PinMarker (4).
             */
            fun fromSourceType(
                sourceType: LocationRequestType.LocationSourceKind,
                location: Location,
                timeStamp: Long
            ): TimedLocationSource {
                return when (sourceType) {
                    LocationRequestType.LocationSourceKind.GpsKind -> GPS(location, timeStamp)
                    LocationRequestType.LocationSourceKind.PinMarker -> PinMarker(location, timeStamp)
                    LocationRequestType.LocationSourceKind.LastRideDestinationKind -> LastRideDestination(location, timeStamp)
                    else -> throw IllegalArgumentException("sourceType is invalid")
                }
            }

            fun fromId(
                id: Int,
                location: Location,
                timeStamp: Long
            ): TimedLocationSource {
                // Only 2, 3 and 4 are accepted, and any other id throws. For example, fromId(3,
                // ...) gives LastRideDestination, while LocationSourceKind id 3 is PinMarker, so a
                // kind id must not be passed here.
                return when (id) {
                    2 -> GPS(location, timeStamp)
                    3 -> LastRideDestination(location, timeStamp)
                    4 -> PinMarker(location, timeStamp)
                    else -> throw IllegalArgumentException("id is invalid")
                }
            }
        }
    }

    /**
     * Id 5, with no timestamp, so fromId cannot rebuild it.
     */
    data class DefaultSource(
        override val location: Location
    ) : LocationSource(5)
}
