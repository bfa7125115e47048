/*
 * Transform that overwrites only an entity's meta; updateMetaOf applies it to each message id.
 */
package chat.message.repository

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity

class MetaUpdater(private val meta: String) : (MessageEntity) -> MessageEntity {
    override fun invoke(message: MessageEntity): MessageEntity {
        return message.copy(meta = meta)
    }
}
