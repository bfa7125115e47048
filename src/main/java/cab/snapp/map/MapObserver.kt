/*
 * Base for per-map observers: it stores the map id and gives no-op hooks for pin responses, map
 * events and disposal. By default it asks for no pin requests.
 */
package cab.snapp.map

import app.events.MapEvent
import app.ride4.PinResponse

abstract class MapObserver(mapId: Int) {

    val mapId: Int

    open fun onNewPinResponse(response: PinResponse, zoom: Float, time: Long, requestCode: Int) {
        /* Empty */
    }

    open fun onNewMapEvent(mapEvent: MapEvent) {
        /* Empty */
    }

    open fun shouldSendPinRequest(): Boolean {
        return false
    }

    open fun setShouldSendPinRequest(shouldSendPinRequest: Boolean) {}

    open fun dispose() {}

    init {
        this.mapId = mapId
    }
}
