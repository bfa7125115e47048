package chat.message.repository

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.domain.models.enums.SendState
import entity.MessageState
import entity.MessageState.SendStateValue

/**
 * Applies state transitions (delivery/eligibility) to a sent message.
 *
 * @property state New delivery or eligibility state.
 * @property remoteId Remote message identifier.
 * @property sentAt Timestamp associated with the message.
 */
class MessageStateUpdater(
    private val state: SendState,
    private val remoteId: String,
    private val sentAt: Long?,
) : (MessageEntity) -> MessageEntity {
    override fun invoke(message: MessageEntity): MessageEntity {
        // States other than SendStateValue are kept, but remoteId is still overwritten below, and
        // sentDate when sentAt is given.
        val newState: MessageState = when (message.state) {
            is SendStateValue -> {
                when (state) {
                    is SendState.Delivery -> {
                        // A SENT delivery also marks the message as eligible.
                        if (state == SendState.Delivery.SENT) (message.state as SendStateValue).copy(
                            delivery = state,
                            eligibility = SendState.Eligibility.ELIGIBLE,
                        )
                        else (message.state as SendStateValue).copy(delivery = state)
                    }

                    is SendState.Eligibility -> (message.state as SendStateValue).copy(
                        delivery = SendState.Delivery.SENT,
                        eligibility = state,
                    )
                }
            }

            else -> {
                message.state
            }
        }
        // sentDate is replaced only when sentAt is provided.
        return message.copy(
            remoteId = remoteId,
            state = newState,
            sentDate = sentAt ?: message.sentDate,
        )
    }
}
