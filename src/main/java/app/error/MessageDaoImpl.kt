/*
 * Implements every query of the message DAO on a RoomDatabase. Entity writes go through adapters
 * that bind a MessageEntity's ten columns in one fixed order, and bulk deletes use reusable shared
 * statements. Reads turn cursor rows back into entities through one helper, and the companion
 * converts the message state to and from text. Suspend methods run their work through
 * CoroutinesRoom.execute, while the two stream methods return flows that Room re-queries whenever
 * the message table changes. The transaction helpers run the abstract class's bodies inside
 * withTransaction.
 */
package app.error

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState
import entity.MessageState
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [MessageDao], written by hand as Room generates it. The stored state is
 * kept as text (`SENT:<delivery>:<eligibility>`, `RECEIVED:<eligibility>:<read>` or `UNKNOWN`).
 */
class MessageDaoImpl(private val __db: RoomDatabase) : MessageDao() {

    private val __insertionAdapterOfMessageEntity = object : EntityInsertionAdapter<MessageEntity>(__db) {
        override fun createQuery() =
            "INSERT INTO `message` (`id`,`chatId`,`remoteId`,`content`,`type`,`state`,`createDate`,`updateDate`,`sentDate`,`meta`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) = bindMessage(statement, entity)
    }

    /**
     * Sets every column, id included, from the entity and matches the row by that same id, so an
     * entity whose id has no row changes nothing.
     */
    private val __updateAdapterOfMessageEntity = object : EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
        override fun createQuery() =
            "UPDATE `message` SET `id` = ?,`chatId` = ?,`remoteId` = ?,`content` = ?,`type` = ?,`state` = ?,`createDate` = ?,`updateDate` = ?,`sentDate` = ?,`meta` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) {
            bindMessage(statement, entity)
            // Index 11 is the WHERE placeholder, after the ten SET values; a null id binds NULL
            // and matches no row.
            bindLong(statement, 11, entity.id)
        }
    }

    /**
     * Deletion matches by id alone; the entity's other fields play no part.
     */
    private val __deletionAdapterOfMessageEntity = object : EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
        override fun createQuery() = "DELETE FROM `message` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) = bindLong(statement, 1, entity.id)
    }

    /**
     * Room's upsertion adapter tries the insert and, on a unique-key conflict, falls back to the
     * update adapter above, so an existing id is overwritten in place.
     */
    private val __upsertionAdapterOfMessageEntity = EntityUpsertionAdapter(
        object : EntityInsertionAdapter<MessageEntity>(__db) {
            override fun createQuery() =
                "INSERT INTO `message` (`id`,`chatId`,`remoteId`,`content`,`type`,`state`,`createDate`,`updateDate`,`sentDate`,`meta`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) = bindMessage(statement, entity)
        },
        __updateAdapterOfMessageEntity
    )

    /**
     * Shared statements are compiled once and lent out per call; executeShared acquires and
     * releases them.
     */
    private val __preparedStmtOfDeleteAllMessagesByChatId = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "DELETE FROM message WHERE chatId = ?"
    }

    private val __preparedStmtOfClearTable = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "DELETE FROM message"
    }

    private val __preparedStmtOfClearTableButKeepThisChatId = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "DELETE FROM message WHERE chatId != ?"
    }

    /**
     * The upsert runs inside a database transaction through CoroutinesRoom.execute and returns the
     * adapter's row id for the entity.
     */
    override suspend fun upsert(message: MessageEntity): Long = CoroutinesRoom.execute(__db, true, Callable {
        __db.runInTransaction(Callable { __upsertionAdapterOfMessageEntity.upsertAndReturnId(message) })
    })

    override suspend fun upsert(messages: List<MessageEntity>): List<Long> = CoroutinesRoom.execute(__db, true, Callable {
        __db.runInTransaction(Callable { __upsertionAdapterOfMessageEntity.upsertAndReturnIdsList(messages) })
    })

    override suspend fun findMessageById(id: Long): MessageEntity? {
        // The acquired query is used once here, so readMessages releases it after reading.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE id = ?", 1)
        _statement.bindLong(1, id)
        // The cancellation signal lets a cancelled coroutine abort the running query; only the
        // first matching row is returned, or null when none match.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            readMessages(_statement, release = true).firstOrNull()
        })
    }

    override suspend fun findMessageByRemoteId(chatId: String, remoteId: String): MessageEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE chatId = ? AND remoteId = ?", 2)
        _statement.bindString(1, chatId)
        _statement.bindString(2, remoteId)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            readMessages(_statement, release = true).firstOrNull()
        })
    }

    override suspend fun deleteMessage(message: MessageEntity) {
        CoroutinesRoom.execute(__db, true, Callable { __db.runInTransaction(Callable { __deletionAdapterOfMessageEntity.handle(message) }) })
    }

    override suspend fun deleteMessages(messages: List<MessageEntity>) {
        CoroutinesRoom.execute(__db, true, Callable { __db.runInTransaction(Callable { __deletionAdapterOfMessageEntity.handleMultiple(messages) }) })
    }

    override suspend fun deleteAllMessagesByChatId(chatId: String) {
        executeShared(__preparedStmtOfDeleteAllMessagesByChatId, chatId)
    }

    override suspend fun updateMessage(message: MessageEntity) {
        CoroutinesRoom.execute(__db, true, Callable { __db.runInTransaction(Callable { __updateAdapterOfMessageEntity.handle(message) }) })
    }

    override suspend fun updateMessages(messages: List<MessageEntity>) {
        CoroutinesRoom.execute(__db, true, Callable { __db.runInTransaction(Callable { __updateAdapterOfMessageEntity.handleMultiple(messages) }) })
    }

    override fun streamLatestMessageOfChat(chatId: String): Flow<MessageEntity> {
        // Unlike the one-shot queries, this statement is kept (release = false) because the flow
        // re-runs it each time the message table changes.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE chatId = ? ORDER BY id DESC LIMIT 1", 1)
        _statement.bindString(1, chatId)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(__db, false, arrayOf("message"), Callable {
            readMessages(_statement, release = false).firstOrNull()
        }) as Flow<MessageEntity>
    }

    override fun streamMessagesByChatId(chatId: String): Flow<List<MessageEntity>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE chatId = ? ORDER BY id", 1)
        _statement.bindString(1, chatId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("message"), Callable {
            readMessages(_statement, release = false)
        })
    }

    override suspend fun findAllMessages(chatId: String): List<MessageEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE chatId = ? ORDER BY id", 1)
        _statement.bindString(1, chatId)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            readMessages(_statement, release = true)
        })
    }

    override suspend fun clearTable() {
        executeShared(__preparedStmtOfClearTable, null)
    }

    override suspend fun clearTableButKeepThisChatId(chatId: String) {
        executeShared(__preparedStmtOfClearTableButKeepThisChatId, chatId)
    }

    /**
     * The abstract class's delete-then-upsert body runs inside Room's suspend transaction, so both
     * steps commit together.
     */
    override suspend fun renewLocalId(localId: Long): Long? = __db.withTransaction { super.renewLocalId(localId) }

    override suspend fun runInTransaction(block: suspend () -> Unit) {
        __db.withTransaction { super.runInTransaction(block) }
    }

    /**
     * Binds chatId to the first placeholder only when one is given; clearTable passes null because
     * its SQL has none.
     */
    private suspend fun executeShared(shared: SharedSQLiteStatement, chatId: String?) {
        CoroutinesRoom.execute(__db, true, Callable {
            val _stmt = shared.acquire()
            if (chatId != null) _stmt.bindString(1, chatId)
            try {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back; the outer finally returns the statement to
                // its shared holder either way.
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                shared.release(_stmt)
            }
        })
    }

    /**
     * Maps every cursor row to an entity by column name; release is true only for one-shot
     * queries, since the flow queries re-run the same statement.
     */
    private fun readMessages(statement: RoomSQLiteQuery, release: Boolean): List<MessageEntity> {
        val _cursor: Cursor = query(__db, statement, false, null)
        try {
            val result = ArrayList<MessageEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                // Both helpers read SQL NULL as Kotlin null; columns the entity requires are then
                // forced with !!, so a NULL there throws NullPointerException.
                fun long(column: String) = _cursor.getColumnIndexOrThrow(column).let { if (_cursor.isNull(it)) null else _cursor.getLong(it) }
                fun text(column: String) = _cursor.getColumnIndexOrThrow(column).let { if (_cursor.isNull(it)) null else _cursor.getString(it) }
                result.add(
                    MessageEntity(
                        id = long("id"),
                        chatId = text("chatId")!!,
                        remoteId = text("remoteId"),
                        content = text("content")!!,
                        type = text("type")!!,
                        state = stateFromText(text("state")!!),
                        createDate = long("createDate")!!,
                        updateDate = long("updateDate")!!,
                        sentDate = long("sentDate"),
                        meta = text("meta"),
                    )
                )
            }
            return result
        } finally {
            // The cursor is closed even when a row fails to map.
            _cursor.close()
            if (release) statement.release()
        }
    }

    /**
     * The binding order matches the column list of the INSERT and UPDATE statements, indexes 1 to
     * 10; the update adapter adds the id at 11.
     */
    private fun bindMessage(statement: SupportSQLiteStatement, entity: MessageEntity) {
        bindLong(statement, 1, entity.id)
        statement.bindString(2, entity.chatId)
        bindText(statement, 3, entity.remoteId)
        statement.bindString(4, entity.content)
        statement.bindString(5, entity.type)
        statement.bindString(6, stateToText(entity.state))
        statement.bindLong(7, entity.createDate)
        statement.bindLong(8, entity.updateDate)
        bindLong(statement, 9, entity.sentDate)
        bindText(statement, 10, entity.meta)
    }

    /**
     * id and sentDate go through here, and remoteId and meta through bindText, because they may be
     * null; the other columns use the statement's binders directly.
     */
    private fun bindLong(statement: SupportSQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    companion object {
        /**
         * Returns no converters, because the private functions below convert the state column
         * instead of a Room TypeConverter.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()

        /**
         * The enum names are written in the order stateFromText expects: for a send state,
         * parts[1] is the delivery and parts[2] the eligibility.
         */
        private fun stateToText(state: MessageState): String = when (state) {
            is MessageState.SendStateValue -> "SENT:${state.delivery.name}:${state.eligibility.name}"
            is MessageState.ReceiveStateValue -> "RECEIVED:${state.eligibility.name}:${state.read.name}"
            MessageState.UnknownMessageState -> "UNKNOWN"
        }

        private fun stateFromText(text: String): MessageState {
            // Text with no colon, such as UNKNOWN, gives one part and falls to the else branch. A
            // SENT or RECEIVED text with fewer than three parts throws IndexOutOfBoundsException,
            // and an unrecognised name makes valueOf throw IllegalArgumentException.
            val parts = text.split(":")
            return when (parts[0]) {
                "SENT" -> MessageState.SendStateValue(SendState.Delivery.valueOf(parts[1]), SendState.Eligibility.valueOf(parts[2]))
                "RECEIVED" -> MessageState.ReceiveStateValue(ReceiveState.Eligibility.valueOf(parts[1]), ReceiveState.Read.valueOf(parts[2]))
                else -> MessageState.UnknownMessageState
            }
        }
    }
}
