/*
 * Sends one acknowledgement request per event with a positive ackId, using the request the ack
 * source builds from the event. Null events, non-positive ids and a null request send nothing, and
 * errors are ignored.
 */
package app.notifier

import app.ack.RideEvent
import app.error.model.BaseResponse
import app.error.model.ErrorModel
import app.socket.SocketEventListener
import messaging.pubsub.AckRequestSource
import network.callback.RequestCallback

@Deprecated(
    message = "Use BatchAckNotifier instead",
    replaceWith = ReplaceWith("BatchAckNotifier", "cab.tallano.tallanoEventManager.dispatcher.notifier.BatchAckNotifier")
)
class LegacyAckNotifier(private val ackConfig: AckRequestSource) : SocketEventListener {

    override fun onEvent(event: RideEvent?) {
        val ack = event?.takeIf { it.ackId > 0 } ?: return
        val req = ackConfig.getAckRequest(ack)

        req?.performRequest(AckCallback())
    }

    override fun onError(ackId: String, code: Int, errorModel: ErrorModel?) {
        // noop
    }

    /**
     * It adds no overrides, so responses get only RequestCallback's default handling.
     */
    class AckCallback : RequestCallback<BaseResponse>()
}
