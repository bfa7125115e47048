package entity

import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState

/**
 * The state a chat message is stored with: a sent message's delivery and eligibility, or a
 * received message's eligibility and read state.
 */
sealed class MessageState {
    data class SendStateValue(
        val delivery: SendState.Delivery = SendState.Delivery.UNKNOWN,
        val eligibility: SendState.Eligibility = SendState.Eligibility.UNKNOWN,
    ) : MessageState()

    data class ReceiveStateValue(
        val eligibility: ReceiveState.Eligibility = ReceiveState.Eligibility.NOT_SUPPORTED,
        val read: ReceiveState.Read = ReceiveState.Read.UNREAD,
    ) : MessageState()

    object UnknownMessageState : MessageState()
}
