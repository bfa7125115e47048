/*
 * Declares the chat message store's operations, keyed by chat id: one-shot reads, sending, updates
 * to delivery, read and meta state, retry, invalidate and delete. It also exposes flows of all,
 * latest and unread messages. getInstance builds MessageRepositoryImpl on the given local source,
 * adapter and content serializer, using the default dispatcher provider.
 */
package chat.message.repository

import app.util.ChatContentSerializer
import app.util.DispatcherHolder
import cab.tallano.evvelix.domain.CoAdapter
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.SendState
import kotlinx.coroutines.flow.Flow
import local.message.LocalDataSource

/**
 * Each chat's messages, kept on the device and synced with the server through the adapter.
 */
interface MessageRepository {
    suspend fun getAll(chatId: String): List<EvveLixMessage>
    suspend fun send(chatId: String, content: EvveLixMessageContent): Boolean
    suspend fun update(chatId: String, message: EvveLixMessage.Sent): Boolean
    fun observeAll(chatId: String): Flow<List<EvveLixMessage>>
    fun observeLatest(chatId: String): Flow<EvveLixMessage>
    fun observeUnread(chatId: String): Flow<List<EvveLixMessage.Received>>
    suspend fun invalidate(chatId: String): Boolean
    /**
     * The default for messageLocalIds is declared here in the interface; overrides inherit it and
     * may not declare their own, so callers can leave it out.
     */
    suspend fun updateDeliveryState(
        chatId: String,
        state: SendState.Delivery,
        acknowledgeServer: Boolean,
        messageLocalIds: List<Long> = emptyList()
    ): Boolean
    /**
     * messageLocalIds defaults to null here, unlike the empty list above, and acknowledgeServer
     * has no default, so acknowledgeServer must be passed by name when the ids are left out.
     */
    suspend fun markMessagesAsRead(chatId: String, messageLocalIds: List<Long>? = null, acknowledgeServer: Boolean): Boolean
    suspend fun retry(chatId: String, acknowledgeServer: Boolean, messageLocalId: Long?): Boolean
    suspend fun delete(chatId: String): Boolean
    suspend fun updateMeta(
        chatId: String?,
        messageLocalIds: List<Long>? = null,
        meta: String?,
        acknowledgeServer: Boolean
    ): Boolean
    suspend fun onNewMessage(chatId: String, evveLixMessage: EvveLixMessage.Received)

    companion object {
        /**
         * A repository on the given store and adapter (each chat's adapter is its own).
         */
        internal fun getInstance(
            localDataSource: LocalDataSource,
            adapter: CoAdapter,
            serializerDeserializer: ChatContentSerializer
        ): MessageRepository = MessageRepositoryImpl(
            localDataSource, adapter, serializerDeserializer, DispatcherHolder.DefaultDispatcherProvider.INSTANCE
        )
    }
}
