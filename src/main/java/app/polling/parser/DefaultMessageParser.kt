package app.polling.parser

import app.ack.RideEvent
import app.ack.RideEventResponse
import app.error.model.BaseResponse
import messaging.pubsub.MessageParser

/**
 * Takes the latest event of a polled answer; an answer with no events gives none.
 */
class DefaultMessageParser : MessageParser {
    override fun parse(message: BaseResponse): RideEvent? =
        (message as? RideEventResponse)?.rideEventModels?.lastOrNull()
}
