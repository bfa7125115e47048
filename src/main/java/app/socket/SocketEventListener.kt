package app.socket

import app.ack.RideEvent
import app.error.model.ErrorModel

interface SocketEventListener {
    fun onEvent(event: RideEvent?)
    fun onError(ackId: String, code: Int, errorModel: ErrorModel?)

    /**
     * An empty body for implementors that need no teardown.
     */
    fun destroy() {
    }
}
