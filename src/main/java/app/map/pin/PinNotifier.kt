package app.map.pin

import app.pin2.PinPayload
import app.ride4.PinResponse

/** Hands a pin response, with what it was asked for, to the registered pin listeners. */
interface PinNotifier {
    fun notify(pinResponse: PinResponse, payload: PinPayload)
}
