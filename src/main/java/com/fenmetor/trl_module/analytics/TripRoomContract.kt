package com.fenmetor.trl_module.analytics

/**
 * The host application's tracker for the travel room's events; the home reports to it only when the
 * application context implements it.
 */
interface TripRoomContract {
    fun trackTripRoomEvent(name: String, params: HashMap<String, Any>)
}
