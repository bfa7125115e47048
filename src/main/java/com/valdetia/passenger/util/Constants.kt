/*
 * Holds app-wide constants, plus an analytics key and a flag that are computed at runtime.
 */
package com.valdetia.passenger.util

/**
 * constant  variables in app
 */


const val API_VERSION = "v2/"
const val MinMapZoomToShowVehicles = 13
const val TerminalMarkerPrefix = "TerminalMarkerPrefix-"
const val MinMoveDistanceToCallReverse = 25.0

val MetricaKey = when (RemoteServicesUrl.currentEnvironment) {
    RemoteServicesUrl.Environments.QA -> "YOUR_QA_METRICA_API_KEY"
    RemoteServicesUrl.Environments.PRODUCTION -> "YOUR_PRODUCTION_METRICA_API_KEY"
}
/**
 * Class.forName throws when the class is missing, which makes the result true; it never returns
 * null, so a class that is found gives false.
 */
val isStandAlone by lazy {
    try {
        Class.forName("com.valdetia.passenger.safiran.app.FakeView") == null
    } catch (e: Exception) {
        true
    } catch (e: Throwable) {
        true
    }
}
