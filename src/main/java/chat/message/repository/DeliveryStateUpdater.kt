/*
 * Transform that replaces an entity's whole state with a fixed SendStateValue, used by
 * syncDeliveryState when calling update.
 */
package chat.message.repository

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import entity.MessageState.SendStateValue

class DeliveryStateUpdater(private val state: SendStateValue) : (MessageEntity) -> MessageEntity {
    override fun invoke(message: MessageEntity): MessageEntity {
        return message.copy(state = state)
    }
}
