/*
 * Wraps a MessageDao as a LocalDataSource, logging each call through info and running most reads
 * and writes on the injected dispatcher with withContext. Filtering by state happens in memory
 * rather than in the DAO query. asFilterBody turns a MessageState into a predicate over
 * MessageEntity. That predicate filters a one-shot list in findMessagesOfChatByState, and
 * StateFilteredFlow applies it to every list the chat's message stream emits. renewLocalId,
 * findAllMessages, the clear methods, runInTransaction and both stream methods call the DAO on the
 * caller's context.
 */
package local.message

import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.domain.models.enums.MessageState
import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState
import app.error.MessageDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.util.info
import entity.MessageState as EntityState

class MessageDaoImpl(
    val messageDao: MessageDao,
    val dispatcher: CoroutineDispatcher
) : LocalDataSource {

    /**
     * Each branch reads only the matching field of the entity state. An entity whose state is the
     * other kind fails the safe cast, the comparison sees null, and the entity never matches. For
     * example, a SendState.Delivery value rejects every entity holding a ReceiveStateValue. As an
     * expression with no else branch, this when compiles only because these four cases cover
     * MessageState.
     */
    private fun asFilterBody(messageState: MessageState) : (MessageEntity) -> Boolean = when(messageState) {
        is ReceiveState.Read -> { me -> (me.state as? EntityState.ReceiveStateValue)?.read == messageState }
        is SendState.Delivery -> { me -> (me.state as? EntityState.SendStateValue)?.delivery == messageState }
        is ReceiveState.Eligibility -> { me -> (me.state as? EntityState.ReceiveStateValue)?.eligibility == messageState }
        is SendState.Eligibility -> { me -> (me.state as? EntityState.SendStateValue)?.eligibility == messageState }
    }

    /**
     * Returns the Long that the DAO's upsert gives back for the entity.
     */
    override suspend fun saveNewMessage(message: MessageEntity): Long {
        return withContext(dispatcher) {
            info("insertMessage {$message}", "MessageDao")
            messageDao.upsert(message)
        }
    }

    override suspend fun saveNewMessages(message: List<MessageEntity>): List<Long> {
        return withContext(dispatcher) {
            info("insertMessages {$message}", "MessageDao")
            messageDao.upsert(message)
        }
    }

    override suspend fun findMessageByLocalId(localId: Long): MessageEntity? {
        return withContext(dispatcher) {
            info("findMessageById {$localId}", "MessageDao")
            messageDao.findMessageById(localId)
        }
    }

    /**
     * The lookup is scoped to a chat, so the same remoteId in two chats refers to different rows.
     */
    override suspend fun findMessageByRemoteId(chatId: String, remoteId: String): MessageEntity? {
        return withContext(dispatcher) {
            info("findMessageByRemoteId {$remoteId}", "MessageDao")
            messageDao.findMessageByRemoteId(chatId = chatId, remoteId = remoteId)
        }
    }

    override suspend fun deleteMessage(message: MessageEntity) {
        withContext(dispatcher) {
            info("deleteMessage {$message}", "MessageDao")
            messageDao.deleteMessage(message)
        }
    }

    /**
     * Looking the entity up first makes an unknown id a no-op instead of a DAO delete. The nested
     * withContext inside findMessageByLocalId targets the same dispatcher.
     */
    override suspend fun deleteMessageByLocalId(messageLocalId: Long) {
        withContext(dispatcher) {
            val entity = findMessageByLocalId(messageLocalId)
            if(entity != null) {
                info("deleteMessage {$entity}", "MessageDao")
                messageDao.deleteMessage(entity)
            }
        }
    }

    /**
     * Same pattern as the local-id delete: nothing is deleted unless this chat holds a row with
     * that remoteId.
     */
    override suspend fun deleteMessageByRemoteId(chatId: String, remoteId: String) {
        withContext(dispatcher) {
            val entity = findMessageByRemoteId(chatId = chatId, remoteId = remoteId)
            if(entity != null) {
                info("deleteMessage {$entity}", "MessageDao")
                messageDao.deleteMessage(entity)
            }
        }
    }

    override suspend fun deleteMessages(messages: List<MessageEntity>) {
        withContext(dispatcher) {
            info("deleteMessages {$messages}", "MessageDao")
            messageDao.deleteMessages(messages)
        }
    }

    override suspend fun deleteMessagesOfChat(chatId: String) {
        withContext(dispatcher) {
            info("deleteAllMessagesByChatId {$chatId}", "MessageDao")
            messageDao.deleteAllMessagesByChatId(chatId)
        }
    }

    /**
     * Returns true when the DAO gives back any non-null result. This runs on the caller's context,
     * not on the dispatcher.
     */
    override suspend fun renewLocalId(localId: Long): Boolean {
        info("Generate a new localId for entity.localId = $localId from")
        return messageDao.renewLocalId(localId) != null
    }

    override suspend fun updateMessage(message: MessageEntity) {
        withContext(dispatcher) {
            info("updateMessage {$message}", "MessageDao")
            messageDao.updateMessage(message)
        }
    }

    override suspend fun updateMessages(messages: List<MessageEntity>) {
        withContext(dispatcher) {
            info("updateMessages {$messages}", "MessageDao")
            messageDao.updateMessages(messages)
        }
    }

    /**
     * The DAO flow is returned unchanged. The log line is written when the flow is requested, not
     * when it is collected.
     */
    override fun streamLatestMessageOfChat(chatId: String): Flow<MessageEntity> {
        info("streamLatestMessageOfChat {$chatId}", "MessageDao")
        return messageDao.streamLatestMessageOfChat(chatId)
    }

    override fun streamMessagesOfChat(chatId: String): Flow<List<MessageEntity>> {
        info("streamMessagesByChatId {$chatId}", "MessageDao")
        return messageDao.streamMessagesByChatId(chatId)
    }

    override suspend fun findAllMessages(chatId: String): List<MessageEntity> {
        info("findAllMessages", "MessageDao")
        return messageDao.findAllMessages(chatId)
    }

    override suspend fun clearAllMessages() {
        info("clearAllMessages", "MessageDao")
        messageDao.clearTable()
    }

    /**
     * Removes messages of every chat except chatId, leaving that chat's rows in place.
     */
    override suspend fun clearAllChatMessagesExceptThisChat(chatId: String) {
        info("clearAllChatMessagesExceptThisChat {$chatId} ", "MessageDao")
        messageDao.clearTableButKeepThisChatId(chatId)
    }

    /**
     * The block goes straight to the DAO, so any DAO calls made inside it share that transaction.
     */
    override suspend fun runInTransaction(blockA: suspend () -> Unit) {
        messageDao.runInTransaction(blockA)
    }

    /**
     * Loads every message of the chat and then filters it, so the cost grows with the chat's size
     * rather than with the number of matches.
     */
    override suspend fun findMessagesOfChatByState(chatId: String, state: MessageState): List<MessageEntity> {
        return withContext(dispatcher) {
            info("findMessagesOfChat {$chatId} ByState {$state}", "MessageDao")
            messageDao.findAllMessages(chatId).filter(asFilterBody(state))
        }
    }

    /**
     * The predicate is built once and reused for every list the stream emits.
     */
    override fun streamMessagesOfChatByState(chatId: String, state: MessageState): Flow<List<MessageEntity>> {
        info("streamMessagesOfChat {$chatId} ByState {$state}", "MessageDao")
        val predicate = asFilterBody(state)
        return StateFilteredFlow(
            flow = messageDao.streamMessagesByChatId(chatId),
            predicate = predicate
        )
    }

    // Emits each list of the source flow filtered by the given predicate.
    private class StateFilteredFlow(
        private val flow : Flow<List<MessageEntity>>,
        private val predicate: (MessageEntity) -> Boolean,
    ) : Flow<List<MessageEntity>> {

        /**
         * Wraps the downstream collector so that each upstream list is filtered before it arrives.
         * Nothing subscribes to the DAO flow until collect is called.
         */
        override suspend fun collect(
            collector: FlowCollector<List<MessageEntity>>
        ) = flow.collect(FilteredFlowCollector(
            collector = collector,
            predicate = predicate
        ))

        private class FilteredFlowCollector(
            private val collector : FlowCollector<List<MessageEntity>>,
            private val predicate: (MessageEntity) -> Boolean,
        ) : FlowCollector<List<MessageEntity>> {

            // An empty filtered list is still emitted, so collectors learn when no message matches
            // anymore, for example after the last matching message changes state.
            override suspend fun emit(value: List<MessageEntity>) {
                return collector.emit(value.filter(predicate))
            }
        }
    }
}
