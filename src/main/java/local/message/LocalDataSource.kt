/*
 * Declares the device-side store of chat messages, keyed two ways: by a Long local id that saving
 * returns, and by a remote id that the find and delete methods only take together with its chatId.
 * Every method except the three stream ones is a suspend function; the stream ones return Flows
 * that callers collect for changes.
 */
package local.message

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.domain.models.enums.MessageState
import kotlinx.coroutines.flow.Flow

/**
 * The chat library's local message store: each chat's messages on the device.
 */
interface LocalDataSource {
    suspend fun saveNewMessage(message: MessageEntity): Long
    suspend fun saveNewMessages(message: List<MessageEntity>): List<Long>
    suspend fun findMessageByLocalId(localId: Long): MessageEntity?
    suspend fun findMessageByRemoteId(chatId: String, remoteId: String): MessageEntity?
    suspend fun deleteMessage(message: MessageEntity)
    suspend fun deleteMessageByLocalId(messageLocalId: Long)
    suspend fun deleteMessageByRemoteId(chatId: String, remoteId: String)
    suspend fun deleteMessages(messages: List<MessageEntity>)
    suspend fun deleteMessagesOfChat(chatId: String)
    suspend fun renewLocalId(localId: Long): Boolean
    suspend fun updateMessage(message: MessageEntity)
    suspend fun updateMessages(messages: List<MessageEntity>)
    fun streamLatestMessageOfChat(chatId: String): Flow<MessageEntity>
    fun streamMessagesOfChat(chatId: String): Flow<List<MessageEntity>>
    suspend fun findAllMessages(chatId: String): List<MessageEntity>
    /** Every chat's stored messages removed. */
    suspend fun clearAllMessages()
    suspend fun clearAllChatMessagesExceptThisChat(chatId: String)
    /**
     * It takes a suspend block, so a caller can group several of the suspend calls above inside
     * one runInTransaction call.
     */
    suspend fun runInTransaction(blockA: suspend () -> Unit)
    suspend fun findMessagesOfChatByState(chatId: String, state: MessageState): List<MessageEntity>
    fun streamMessagesOfChatByState(chatId: String, state: MessageState): Flow<List<MessageEntity>>
}
