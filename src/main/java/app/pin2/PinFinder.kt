/*
 * Declares start, stop and forced pin searches, a suspending findPin that may return null, and the
 * last response.
 */
package app.pin2

import cab.tallano.map.latlng.TallanoLatLng
import app.ride4.PinResponse

interface PinFinder {

    fun start()

    fun stop()

    fun forceFindPin()

    suspend fun findPin(location: TallanoLatLng, ridePreviewID: Int): PinResponse?

    val lastPinResponse: PinResponse?
}
