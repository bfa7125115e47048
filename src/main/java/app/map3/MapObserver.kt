/*
 * Receives map events filtered by mapId, and pin responses through PinResponseListener; both
 * default methods do nothing.
 */
package app.map3

import app.events.MapEvent
import app.pin2.PinPayload
import app.pin2.PinResponseListener
import app.ride4.PinResponse

interface MapObserver : PinResponseListener {
    fun onNewMapEvent(mapEvent: MapEvent) {}
    fun dispose() {}
    var mapId: Int?

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload)
}
