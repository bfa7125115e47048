/*
 * Singleton transform that sets a message's delivery to PENDING and keeps the rest of its
 * SendStateValue, such as eligibility.
 */
package chat.message.repository

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.domain.models.enums.SendState
import entity.MessageState.SendStateValue

object PendingStateUpdater : (MessageEntity) -> MessageEntity {
    override fun invoke(message: MessageEntity): MessageEntity {
        if (message.state is SendStateValue) {
            return message.copy(
                state = (message.state as SendStateValue).copy(
                    delivery = SendState.Delivery.PENDING,
                ),
            )
        }
        // Other state types come back unchanged, so applying this to them has no effect.
        return message
    }
}
