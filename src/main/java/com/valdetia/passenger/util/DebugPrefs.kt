package com.valdetia.passenger.util

/** The server that a debug build talks to, as the environment sheet picks it (the production server until then). */
object DebugPrefs {
    val selectedUrlInDebugMode: String
        get() = RemoteServicesUrl.selectedUrlInDebugMode

    fun setSelectedUrlInDebugMode(url: String) {
        RemoteServicesUrl.selectedUrlInDebugMode = url
    }
}
