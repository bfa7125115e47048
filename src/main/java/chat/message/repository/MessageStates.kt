package chat.message.repository

import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.SendState
import entity.MessageState

/**
 * The stored state as the chat's messages carry it.
 */
internal fun MessageState.toEvveLixState(): StateHolder = when (this) {
    is MessageState.SendStateValue -> StateHolder.Sent(delivery, eligibility)
    is MessageState.ReceiveStateValue -> StateHolder.Received(eligibility, read)
    MessageState.UnknownMessageState -> StateHolder.Unknown
}

/**
 * A new message of the passenger with this content, pending until the server takes it.
 */
internal fun EvveLixMessageContent.toEvveLixMessageSentState() = EvveLixMessage.Sent(
    content = this,
    state = StateHolder.Sent(delivery = SendState.Delivery.PENDING, eligibility = SendState.Eligibility.ELIGIBLE)
)
