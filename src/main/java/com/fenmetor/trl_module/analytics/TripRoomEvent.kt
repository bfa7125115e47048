package com.fenmetor.trl_module.analytics

/**
 * One travel room event; each factory starts a new empty params map.
 */
class TripRoomEvent(val name: String, val params: HashMap<String, Any>) {

    companion object {
        private const val HOTEL_NATIVE_SESSION_START = "Hotel - Native Session Start"

        /** A service tapped on the travel home, under the event name that the server gives it. */
        fun selectServiceEvent(eventName: String): TripRoomEvent =
            TripRoomEvent(eventName, HashMap())

        fun hotelNativeSessionStart(): TripRoomEvent =
            TripRoomEvent(HOTEL_NATIVE_SESSION_START, HashMap())
    }
}
