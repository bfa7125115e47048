/*
 * Declares the message table's reads, writes and live queries for Room to implement, plus two
 * transactional helpers built from those declarations.
 */
package app.error

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

/**
 * The chat library's Room DAO on its `message` table.
 */
@Dao
abstract class MessageDao {
    @Upsert
    abstract suspend fun upsert(message: MessageEntity): Long

    @Upsert
    abstract suspend fun upsert(messages: List<MessageEntity>): List<Long>

    @Query("SELECT * FROM message WHERE id = :id")
    abstract suspend fun findMessageById(id: Long): MessageEntity?

    @Query("SELECT * FROM message WHERE chatId = :chatId AND remoteId = :remoteId")
    abstract suspend fun findMessageByRemoteId(chatId: String, remoteId: String): MessageEntity?

    @Delete
    abstract suspend fun deleteMessage(message: MessageEntity)

    @Delete
    abstract suspend fun deleteMessages(messages: List<MessageEntity>)

    @Query("DELETE FROM message WHERE chatId = :chatId")
    abstract suspend fun deleteAllMessagesByChatId(chatId: String)

    @Update
    abstract suspend fun updateMessage(message: MessageEntity)

    @Update
    abstract suspend fun updateMessages(messages: List<MessageEntity>)

    /**
     * Ordering by id descending and taking one row yields the chat's highest-id message, and the
     * flow re-emits when the table changes.
     */
    @Query("SELECT * FROM message WHERE chatId = :chatId ORDER BY id DESC LIMIT 1")
    abstract fun streamLatestMessageOfChat(chatId: String): Flow<MessageEntity>

    @Query("SELECT * FROM message WHERE chatId = :chatId ORDER BY id")
    abstract fun streamMessagesByChatId(chatId: String): Flow<List<MessageEntity>>

    @Query("SELECT * FROM message WHERE chatId = :chatId ORDER BY id")
    abstract suspend fun findAllMessages(chatId: String): List<MessageEntity>

    @Query("DELETE FROM message")
    abstract suspend fun clearTable()

    /**
     * Removes every message whose chatId differs, leaving only the given chat's rows.
     */
    @Query("DELETE FROM message WHERE chatId != :chatId")
    abstract suspend fun clearTableButKeepThisChatId(chatId: String)

    /**
     * The message stored again under a new local id; null when no message has [localId].
     */
    @Transaction
    open suspend fun renewLocalId(localId: Long): Long? {
        // When no message has this id, the call returns null before anything is deleted.
        val message = findMessageById(localId) ?: return null
        // The old row is removed before the copy is stored; the copy's null id lets the database
        // assign a fresh one, which upsert returns as the result, and the transaction undoes the
        // delete if that write fails.
        deleteMessage(message)
        return upsert(message.copy(id = null))
    }

    @Transaction
    open suspend fun runInTransaction(block: suspend () -> Unit) {
        // Any DAO calls made inside the block share this one transaction.
        block()
    }
}
