/*
 * Models the kinds of location request a caller can name: a real-time GPS option that says whether
 * a null location is acceptable, and three source kinds, each with a fixed integer id. The inner
 * companion lists the source kinds, and the outer companion builds its list from that one.
 */
package cab.snapp.core.infra.location

sealed class LocationRequestType {

    data class RealTimeGpsOption(val acceptNullLocation: Boolean) : LocationRequestType()

    sealed class LocationSourceKind(val id: Int) : LocationRequestType() {

        data object GpsKind : LocationSourceKind(1)

        data object LastRideDestinationKind : LocationSourceKind(2)

        data object PinMarker : LocationSourceKind(3)

        companion object {
            /**
             * Ids run 1, 2, 3 in this order; these ids are separate from the ids on
             * LocationSource.
             */
            fun values(): Array<LocationSourceKind> = arrayOf(GpsKind, LastRideDestinationKind, PinMarker)
        }
    }

    companion object {
        /**
         * Lists RealTimeGpsOption once, with acceptNullLocation false, then the three source kinds in
         * GpsKind, LastRideDestinationKind, PinMarker order.
         */
        fun values(): Array<LocationRequestType> = arrayOf(RealTimeGpsOption(false), *LocationSourceKind.values())
    }
}
