package cab.snapp.core.infra.location

sealed class LocationRequestType {

    data class RealTimeGps(val acceptNullLocation: Boolean) : LocationRequestType()

    sealed class LocationSourceKind(val id: Int) : LocationRequestType() {

        data object GPS : LocationSourceKind(1)

        data object LastRideDestination : LocationSourceKind(2)

        data object PinMarker : LocationSourceKind(3)

        companion object {
            fun values(): Array<LocationSourceKind> = arrayOf(GPS, LastRideDestination, PinMarker)
        }
    }

    companion object {
        /**
         * Lists RealTimeGps once, with acceptNullLocation false, then the three source kinds in
         * GPS, LastRideDestination, PinMarker order.
         */
        fun values(): Array<LocationRequestType> = arrayOf(RealTimeGps(false), *LocationSourceKind.values())
    }
}
