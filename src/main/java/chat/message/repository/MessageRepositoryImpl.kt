/*
 * Keeps a chat's messages in a local database and mirrors sends, retries, delivery states, read
 * marks and acknowledgements against a remote adapter. Outgoing content is saved first to get a
 * local id, then sent through the adapter, and the response is written back as remote id, sent
 * date and a send state. Incoming messages are saved as unread and acknowledged as delivered;
 * marking them read sends a read acknowledgement. Most writes go through updateMessage or
 * updateMessages, which on an exception log it, emit an UpdateFailed event and return a failed
 * Result. Public methods report outcome as a Boolean rather than throwing.
 */
package chat.message.repository

import app.util.ChatContentSerializer
import app.util.DispatcherHolder
import app.util.error
import app.util.event
import app.util.info
import app.util.toEvveLixMessage
import app.util.toMessageEntity
import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.evvelix.domain.CoAdapter
import cab.tallano.evvelix.domain.hasRead
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState
import cab.tallano.evvelix.domain.models.event.DeleteFailed
import cab.tallano.evvelix.domain.models.event.PersistFailed
import cab.tallano.evvelix.domain.models.event.SendFailed
import cab.tallano.evvelix.domain.models.event.SendLoading
import cab.tallano.evvelix.domain.models.event.SendSuccess
import cab.tallano.evvelix.domain.models.event.UpdateFailed
import cab.tallano.evvelix.domain.models.res.EvveLixResponseErrorType
import cab.tallano.evvelix.domain.models.res.EvveLixResponseState
import entity.MessageState
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import local.message.LocalDataSource

private const val LOG_TAG = "MessageRepository"

/**
 * Combines four collaborators: the local data source for entities, the adapter for the remote
 * side, the content serializer used in every entity to domain mapping, and the dispatcher holder
 * for moving work onto the io dispatcher.
 */
internal open class MessageRepositoryImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val adapter: CoAdapter,
    private val serializerDeserializer: ChatContentSerializer,
    private val dispatchers: DispatcherHolder
) : MessageRepository {

    override suspend fun getAll(chatId: String): List<EvveLixMessage> {
        info("get all message of database by chatId: $chatId", LOG_TAG)
        // Each entity is converted with the shared serializer, so its content is decoded back into
        // the domain model.
        return localDataSource.findAllMessages(chatId).map { it.toEvveLixMessage(serializerDeserializer) }
    }

    override suspend fun send(
        chatId: String,
        content: EvveLixMessageContent
    ): Boolean {
        // The whole persist-then-send sequence runs on the io dispatcher, not the caller's
        // dispatcher.
        return withContext(dispatchers.io) {
            // Create a EvveLixMessage (Sent)
            val message = content.toEvveLixMessageSentState()
            // The message is saved before it is sent so that it has a local id; internalSend
            // returns false without a local id. If saving fails, nothing is sent and the result is
            // false.
            persistMessage(chatId, message).fold(
                onSuccess = { localId -> internalSend(chatId, message.copy(localId = localId)) },
                onFailure = { false }
            )
        }
    }

    override suspend fun update(chatId: String, message: EvveLixMessage.Sent): Boolean {
        // Without a local id there is no row to update, so the method returns false straight away.
        val entityLocalId = message.localId ?: return false
        // The row is first set to a pending delivery state. The Result of this call is ignored, so
        // a missing row does not stop the full write below.
        updateMessage(entityLocalId) { entity ->
            entity.copy(state = MessageState.SendStateValue(SendState.Delivery.PENDING))
        }

        var successfullyUpdated = false
        // The whole entity rebuilt from the given message is then written inside a transaction.
        // The flag is set to true only if the write returns without throwing.
        this.localDataSource.runInTransaction {
            this.localDataSource.updateMessage(message.toMessageEntity(chatId, serializerDeserializer))
            successfullyUpdated = true
        }
        return successfullyUpdated
    }

    override fun observeAll(chatId: String): Flow<List<EvveLixMessage>> {
        info("start observe all database messages of chat $chatId", LOG_TAG)
        // Each emitted list is mapped to domain messages, so a change to the chat's rows yields a
        // new list.
        return localDataSource.streamMessagesOfChat(chatId).map { list -> list.map { it.toEvveLixMessage(serializerDeserializer) } }
    }

    override fun observeLatest(chatId: String): Flow<EvveLixMessage> {
        info("start observe latest database message of chat $chatId", LOG_TAG)
        // Nulls from the latest-message stream are dropped, so nothing is emitted while the chat
        // has no message.
        return localDataSource.streamLatestMessageOfChat(chatId).filterNotNull().map { it.toEvveLixMessage(serializerDeserializer) }
    }

    override fun observeUnread(chatId: String): Flow<List<EvveLixMessage.Received>> {
        info("start observe unread database messages of chat $chatId", LOG_TAG)
        // Rows are queried by the UNREAD receive state and then narrowed to received messages. Any
        // entity that maps to a different subtype is silently dropped.
        return localDataSource
            .streamMessagesOfChatByState(chatId, ReceiveState.Read.UNREAD)
            .map { list -> list.map { it.toEvveLixMessage(serializerDeserializer) } }
            .map { domainMessageList ->
                domainMessageList.filterIsInstance<EvveLixMessage.Received>()
            }
    }

    override suspend fun invalidate(chatId: String): Boolean {
        info("invalidate database and fetch remote messages", LOG_TAG)
        // Local rows are cleared before the fetch, so a failed fetch still leaves them cleared.
        // The fetch also sends delivered acknowledgements for received messages that are not yet
        // read.
        return try {
            localDataSource.clearAllChatMessagesExceptThisChat(chatId)
            val remoteMessages = fetchRemoteMessages(chatId).getOrThrow()
            persistMessages(chatId, remoteMessages).isSuccess
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            info("invalidate database failed by reason ${e.message}", LOG_TAG)
            false
        }
    }

    override suspend fun updateDeliveryState(
        chatId: String,
        state: SendState.Delivery,
        partial: Boolean,
        remoteIds: List<Long>
    ): Boolean {
        info("Update delivery state in chatId = $chatId, for $remoteIds, to $state")
        // A partial update with no target ids has nothing to match, so it fails early.
        if (partial && remoteIds.isEmpty()) {
            return false
        }
        // Only entities in a send state are candidates. Those at or below the pending delivery
        // value always qualify. Those already past it qualify only when the new state's value is
        // strictly greater, so a repeated or lower state is ignored. For example, a row already at
        // the new state's value is left out.
        var updateTargets = localDataSource.findAllMessages(chatId).filter {
            if (it.state is MessageState.SendStateValue) {
                val value = it.state as MessageState.SendStateValue
                if (value.delivery.value <= SendState.Delivery.PENDING.value) {
                    true
                } else {
                    state.value > value.delivery.value
                }
            } else {
                false
            }
        }
        if (partial) {
            // In a partial update, the row's remote id is parsed as a Long and must appear in
            // remoteIds. A missing or non-numeric remote id becomes -1. For example, with
            // remoteIds [5], a row whose remote id is "5" is kept and one with "abc" is dropped.
            updateTargets = updateTargets.filter { remoteIds.contains(it.remoteId.orEmpty().toLongOrNull() ?: -1L) }
        }
        // When nothing matches, false is returned and nothing is written.
        if (updateTargets.isEmpty()) return false

        var successfullySynced = true
        // The result is the AND of every per-row result. A failed update counts as false through
        // getOrDefault, and because successfullySynced comes last in the expression, every row is
        // still attempted after an earlier failure.
        this.localDataSource.runInTransaction {
            updateTargets.forEach { messageEntity ->
                successfullySynced = updateMessage(messageEntity.id ?: -1) { entity ->
                    entity.copy(state = (entity.state as MessageState.SendStateValue).copy(delivery = state))
                }.getOrDefault(false) && successfullySynced
            }
        }
        return successfullySynced
    }

    override suspend fun markMessagesAsRead(
        chatId: String,
        localIds: List<Long>?,
        sync: Boolean
    ): Boolean {
        if (sync) {
            // In sync mode an empty or null id list is treated as trivially successful.
            if (localIds.isNullOrEmpty()) return true
            var successfullySynced = true
            val remoteIds = ArrayList<Long>()
            this.localDataSource.runInTransaction {
                localIds.forEach { localId ->
                    val originGotRead = this.localDataSource.findMessageByLocalId(localId) ?: return@forEach
                    updateMessage(localId) { entity ->
                        val entityState = entity.state
                        // Only received messages get the read flag. Other entities are written
                        // back unchanged, which still counts as success.
                        if (entityState is MessageState.ReceiveStateValue) {
                            entity.copy(state = entityState.copy(read = ReceiveState.Read.HAS_READ))
                        } else {
                            entity
                        }
                    }.onSuccess {
                        if (!it) {
                            successfullySynced = false
                        }
                    }.onFailure {
                        successfullySynced = false
                    }
                    // The remote id collected for the acknowledgement becomes -1 when it is
                    // missing or not numeric.
                    remoteIds.add(originGotRead.remoteId.orEmpty().toLongOrNull() ?: -1)
                }
            }
            if (successfullySynced) {
                info("mark messages by localIds: $localIds as read", LOG_TAG)
            }
            // The read acknowledgement is sent after the transaction, whatever the local outcome.
            readAcknowledgement(chatId, remoteIds)
            return successfullySynced
        }
        return try {
            // Without sync, every unread row of the chat is marked read in one batch write.
            val originMessages = this.localDataSource.findMessagesOfChatByState(chatId, ReceiveState.Read.UNREAD)
            val targetMessages = originMessages.map {
                val entityState = it.state
                if (entityState is MessageState.ReceiveStateValue) {
                    it.copy(state = entityState.copy(read = ReceiveState.Read.HAS_READ))
                } else {
                    it
                }
            }
            // An acknowledgement failure here is logged and swallowed, so the local update below
            // still runs.
            try {
                val messagesRemoteIds = originMessages.map { it.remoteId.orEmpty().toLongOrNull() ?: -1 }
                readAcknowledgement(chatId, messagesRemoteIds)
            } catch (e: Exception) {
                error("send read acknowledgement of chat: $chatId failed by reason: {${e.message}}", LOG_TAG)
            }
            // The original rows are passed along only so that UpdateFailed can report them on
            // failure.
            updateMessages(originMessages, targetMessages).isSuccess
        } catch (e: Exception) {
            error("mark messages of chat: $chatId as read failed by reason: {${e.message}}", LOG_TAG)
            false
        }
    }

    override suspend fun retry(
        chatId: String,
        partial: Boolean,
        localId: Long?
    ): Boolean {
        // A partial retry targets exactly one message, so it needs its local id.
        if (partial && localId == null) {
            info("Partial retry needs non-null localId")
            return false
        }
        val messagesToRetry =
            localDataSource.findMessagesOfChatByState(chatId, SendState.Delivery.FAILED).toMutableList()
        if (partial) {
            // Every failed row except the requested one is removed. If the requested row is not
            // failed, or does not exist, the list ends up empty and the result is false.
            messagesToRetry.removeAll { it.id != localId }
            if (messagesToRetry.isEmpty()) {
                info("There is no failed message with this localId = $localId")
                return false
            }
        }

        // A full retry with no failed messages is reported as success.
        if (messagesToRetry.isEmpty()) {
            return true
        }
        return internalRetry(chatId, messagesToRetry)
    }

    override suspend fun delete(chatId: String): Boolean {
        return try {
            localDataSource.deleteMessagesOfChat(chatId)
            info("delete all messages of chat $chatId successfully.", LOG_TAG)
            true
        } catch (e: Exception) {
            error("delete all messages of chat $chatId failed by reason ${e.message}", LOG_TAG)
            // A failed delete is both logged and emitted as a DeleteFailed event carrying the
            // exception message.
            event(
                DeleteFailed(
                    chatId = chatId,
                    error = e.message.toString()
                )
            )
            false
        }
    }

    override suspend fun updateMeta(
        chatId: String?,
        localIds: List<Long>?,
        meta: String?,
        sync: Boolean
    ): Boolean {
        if (sync) {
            // In sync mode each listed local id is updated separately. An empty or null list
            // counts as success.
            if (localIds.isNullOrEmpty()) return true
            info("update messages with localIds: $localIds with meta($meta)", LOG_TAG)
            var result = true
            this.localDataSource.runInTransaction {
                localIds.forEach {
                    // The result stays true only if every row was found and written. A missing row
                    // yields success(false), and an exception yields a failure; both set the
                    // result to false.
                    updateMessage(it) { messageEntity -> messageEntity.copy(meta = meta) }.onSuccess { success ->
                        result = success && result
                    }.onFailure {
                        result = false
                    }
                }
            }
            return result
        }
        // Without sync the whole chat is rewritten, so a null chatId leaves nothing to do and
        // counts as success.
        if (chatId == null) return true
        return try {
            info("update messages of chat: $chatId with meta($meta)", LOG_TAG)
            val originMessages = this.localDataSource.findAllMessages(chatId)
            // Every row of the chat gets the same meta value, including null, in one batch write.
            val targetMessages = originMessages.map { it.copy(meta = meta) }
            updateMessages(originMessages, targetMessages).isSuccess
        } catch (e: Exception) {
            error("update messages of chat: $chatId with meta($meta) failed by reason: ${e.message}", LOG_TAG)
            false
        }
    }

    /**
     * Sends the message through the adapter and stores the resulting send state of it.
     * Returns true only when the message was sent successfully.
     */
    private suspend fun internalSend(chatId: String, message: EvveLixMessage): Boolean {
        // The local id is needed so that the stored row can receive the send outcome. A message
        // without one is reported as not sent.
        val localId = message.localId ?: return false
        return try {
            info("start send $message to chat $chatId", LOG_TAG)
            // SendLoading is emitted before the network call, so observers always see it before a
            // success or failure event.
            event(SendLoading(chatId, message))
            // A failed Result from the adapter is rethrown here and handled by the catch below, in
            // the same way as an exception from the call itself.
            when (val state = adapter.sendMessage(chatId, message).getOrThrow()) {
                is EvveLixResponseState.Success -> {
                    info("send $message to chat $chatId successfully by response $state", LOG_TAG)
                    event(SendSuccess(chatId, state.data))
                    // The row is updated with the local id, remote id and sent date from the
                    // response, not from the outgoing message.
                    updateSentMessageState(
                        state.data.localId,
                        state.data.remoteId,
                        state.data.sentDate,
                        SendState.Delivery.SENT
                    )
                    true
                }
                is EvveLixResponseState.Error -> {
                    // Every error response returns false, but only three error types change the
                    // stored state. Any other type leaves the row as it was.
                    when (val errorType = state.errorType) {
                        is EvveLixResponseErrorType.NotSupported -> {
                            error(
                                "send $message to chat $chatId failed by reason: message not supported by other user",
                                LOG_TAG
                            )
                            val responseBody = errorType.responseBody
                            // The response body is optional, so the outgoing message's local id is
                            // the fallback. A null remote id or sent date keeps the stored value
                            // through updateSentMessageState.
                            updateSentMessageState(
                                responseBody?.localId ?: localId,
                                responseBody?.remoteId,
                                responseBody?.sentDate,
                                SendState.Eligibility.NOT_SUPPORTED
                            )
                        }
                        is EvveLixResponseErrorType.Prevented -> {
                            error("send $message to chat $chatId failed by reason: message prevented", LOG_TAG)
                            val responseBody = errorType.responseBody
                            updateSentMessageState(
                                responseBody?.localId ?: localId,
                                responseBody?.remoteId,
                                responseBody?.sentDate,
                                SendState.Eligibility.PREVENTED
                            )
                        }
                        is EvveLixResponseErrorType.Failed -> {
                            error("send $message to chat $chatId failed by reason ${errorType.message}", LOG_TAG)
                            // Of the error types, only Failed emits a SendFailed event.
                            // NotSupported and Prevented change only the stored state.
                            event(SendFailed(chatId, message, errorType.message.toString()))
                            updateSentMessageState(
                                localId,
                                message.remoteId,
                                message.sentDate,
                                SendState.Delivery.FAILED
                            )
                        }
                        else -> Unit
                    }
                    false
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed adapter Result, emits SendFailed and stores the
            // FAILED delivery state.
            error("send $message to chat $chatId failed by reason ${e.message}", LOG_TAG)
            event(SendFailed(chatId, message, e.message.toString()))
            updateSentMessageState(localId, message.remoteId, message.sentDate, SendState.Delivery.FAILED)
            false
        }
    }

    private suspend fun updateSentMessageState(
        localId: Long,
        mid: String?,
        timestamp: Long?,
        newState: SendState
    ) {
        // A null remote id or timestamp keeps the entity's current value. The new state fills one
        // of the two state fields and defaults the other. For example, Eligibility.NOT_SUPPORTED
        // is stored as delivery SENT with eligibility NOT_SUPPORTED, and Delivery.FAILED is stored
        // as delivery FAILED with eligibility ELIGIBLE.
        updateMessage(localId) { entity ->
            entity.copy(
                remoteId = mid ?: entity.remoteId,
                sentDate = timestamp ?: entity.sentDate,
                state = MessageState.SendStateValue(
                    newState as? SendState.Delivery ?: SendState.Delivery.SENT,
                    newState as? SendState.Eligibility ?: SendState.Eligibility.ELIGIBLE
                )
            )
        }
    }

    private suspend fun updateMessage(
        localId: Long,
        update: (MessageEntity) -> MessageEntity?
    ): Result<Boolean> {
        info("start update message by localId: $localId by lambda", LOG_TAG)
        // Declared outside the try so that the catch can report the row that was read before the
        // failure.
        var originData: MessageEntity? = null
        return try {
            originData = this.localDataSource.findMessageByLocalId(localId)
            // A missing row or a lambda that returns null leads to success(false) with no write.
            // Success(true) means the row was written.
            val updateData = originData?.let { messageEntityOriginData -> update(messageEntityOriginData) }
            if (updateData != null) {
                this.localDataSource.updateMessage(updateData)
                Result.success(true)
            } else {
                Result.success(false)
            }
        } catch (e: Exception) {
            // The update lambda is called again here, and twice more for the event, so it must be
            // free of side effects and must return the same result on each call.
            error(
                "update message with OriginData: $originData and UpdateData: ${originData?.let { originDataNonNull -> update(originDataNonNull) } } failed by reason: ${e.message}",
                LOG_TAG
            )
            event(
                UpdateFailed(
                    listOf(originData.toEvveLixMessage(serializerDeserializer)),
                    listOf(
                        originData?.let { originDataNonNull ->
                            update(
                                originDataNonNull
                            )
                        }.toEvveLixMessage(serializerDeserializer)
                    ),
                    e.message.toString()
                )
            )
            Result.failure(e)
        }
    }

    private suspend fun updateMessages(
        originData: List<MessageEntity>,
        updateData: List<MessageEntity>
    ): Result<Boolean> {
        return try {
            // The batch is written in a single call, so on failure the event reports the whole
            // batch, both before and after the change.
            this.localDataSource.updateMessages(updateData)
            info(
                "update messages with OriginData: $originData, and ModifiedData: " +
                    "$updateData succeed",
                LOG_TAG
            )
            Result.success(true)
        } catch (e: Exception) {
            error(
                "update message with OriginData: $originData and ModifiedData: $updateData failed by reason: ${e.message}",
                LOG_TAG
            )
            val originEvveLixData = originData.map { originData1 -> originData1.toEvveLixMessage(serializerDeserializer) }
            val modifiedEvveLixData = updateData.map { updateData1 -> updateData1.toEvveLixMessage(serializerDeserializer) }
            event(
                UpdateFailed(
                    originEvveLixData,
                    modifiedEvveLixData,
                    e.message.toString()
                )
            )
            Result.failure(e)
        }
    }

    private suspend fun persistMessages(
        chatId: String,
        messages: List<EvveLixMessage>
    ): Result<List<Long>> {
        return try {
            // The returned ids come from the data source, one for each saved entity, in the order
            // returned by the data source.
            val ids = localDataSource.saveNewMessages(
                messages.map { message -> message.toMessageEntity(chatId, serializerDeserializer) }
            )
            info("persist $messages in database successfully by localIds $ids", LOG_TAG)
            Result.success(ids)
        } catch (e: Exception) {
            error("persist $messages in database failed by reason ${e.message}", LOG_TAG)
            // A failed save emits PersistFailed with the domain messages and returns a failed
            // Result, so callers can choose to ignore it.
            event(
                PersistFailed(
                    data = messages,
                    error = e.message.toString()
                )
            )
            Result.failure(e)
        }
    }

    private suspend fun persistMessage(
        chatId: String,
        message: EvveLixMessage
    ): Result<Long> {
        return try {
            val persistData: MessageEntity = message.toMessageEntity(chatId, serializerDeserializer)
            val localId = this.localDataSource.saveNewMessage(persistData)
            info("persist $message in database successfully by localId $localId", LOG_TAG)
            Result.success(localId)
        } catch (e: Exception) {
            error("persist $message in database failed by reason ${e.message}", LOG_TAG)
            event(
                PersistFailed(
                    data = listOf(message),
                    error = e.message.toString()
                )
            )
            Result.failure(e)
        }
    }

    private suspend fun fetchRemoteMessages(chatId: String): Result<List<EvveLixMessage>> {
        return withContext(dispatchers.io) {
            // Both the fetch and the delivered acknowledgement run inside runCatching, so a failed
            // acknowledgement makes the whole fetch fail.
            runCatching {
                adapter.getMessages(chatId).getOrThrow().also {
                    sendAckForNotReadMessages(it, chatId)
                }
            }
        }
    }

    private suspend fun sendAckForNotReadMessages(messages: List<EvveLixMessage>, chatId: String) {
        // Only received messages that are not yet read are acknowledged. A missing or non-numeric
        // remote id is sent as -1.
        val remoteIds = messages
            .filterIsInstance<EvveLixMessage.Received>()
            .filter { !it.state.read.hasRead }
            .map { it.remoteId.orEmpty().toLongOrNull() ?: -1 }
        sendDeliveredAcknowledgement(chatId, remoteIds)
    }

    private suspend fun internalRetry(
        chatId: String,
        retryTargets: List<MessageEntity>
    ): Boolean {
        // Counts down for every message that was sent again successfully
        var successfullySynced = retryTargets.size
        // Each message is sent one after another inside the transaction, and each successful send
        // takes one off the count. For example, with 3 targets and 2 successful sends, the count
        // ends at 1 and the result is false.
        this.localDataSource.runInTransaction {
            retryTargets.forEach {
                if (internalSend(chatId, it.toEvveLixMessage(serializerDeserializer))) {
                    successfullySynced--
                }
            }
        }
        return successfullySynced == 0
    }

    private suspend fun readAcknowledgement(chatId: String, remoteIds: List<Long>) {
        // With no ids, the adapter is not called at all. The read ids go in the third argument of
        // acknowledge, with null in the delivered slot.
        if (remoteIds.isNotEmpty()) {
            withContext(dispatchers.io) {
                adapter.acknowledge(chatId, null, remoteIds)
            }
        }
    }

    /**
     * This method will be called when new message received, we so send a delivered acknowledgement to
     * server.
     */
    override suspend fun onNewMessage(
        chatId: String,
        message: EvveLixMessage.Received
    ) {
        info("new message received from chat $chatId by content $message", LOG_TAG)

        // Insert the message in database as unread
        val unreadMessage = message.copy(
            localId = null,
            state = message.state.copy(read = ReceiveState.Read.UNREAD)
        )

        // The Result is ignored. A failed save has already emitted PersistFailed and does not stop
        // the acknowledgement.
        persistMessage(chatId, unreadMessage)

        info("send new message delivered acknowledgement that was received from chat $chatId by content $message", LOG_TAG)
        // A message without a remote id cannot be acknowledged, so the method returns here.
        val messageMsgId = message.remoteId ?: return
        try {
            // A non-numeric remote id makes toLong throw here. That is caught below and only
            // logged.
            sendDeliveredAcknowledgement(chatId, listOf(messageMsgId.toLong()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error("send delivered acknowledgement of message: $message failed by reason: {${e.message}}", LOG_TAG)
        }
    }

    private suspend fun sendDeliveredAcknowledgement(chatId: String, messageIds: List<Long>) {
        // The delivered ids go in the second argument of acknowledge, with null in the read slot.
        // An empty list skips the call.
        if (messageIds.isNotEmpty()) {
            withContext(dispatchers.io) {
                adapter.acknowledge(chatId, messageIds, null)
            }
        }
    }

    /**
     * Sends a read acknowledgement for the given message IDs and logs the outcome.
     */
    private suspend fun readAcknowledgementCoroutine(roomId: String, messageIds: List<Long>) {
        try {
            adapter.acknowledge(roomId, null, messageIds)
            info("read acknowledgement of messages with this ids: $messageIds sent successfully.}", tag = LOG_TAG)
        } catch (e: Exception) {
            error(
                "send read acknowledgement of messages with this ids: $messageIds failed by reason: {${e.message}}",
                tag = LOG_TAG,
            )
        }
    }

    /**
     * Persists a new pending message and sends it.
     *
     * Returns `false` if persisting or sending fails with an exception.
     */
    private suspend fun sendMessageCoroutine(content: EvveLixMessageContent, roomId: String): Boolean {
        val sent = StateHolder.Sent(delivery = SendState.Delivery.PENDING, eligibility = SendState.Eligibility.ELIGIBLE)
        val message = EvveLixMessage.Sent(content = content, state = sent)
        return try {
            val localId = persistMessage(roomId, message).getOrThrow()
            internalSend(roomId, message.copy(localId = localId))
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Sends the message and stores the result in [resultRef].
     *
     * On success the message is persisted again; otherwise the local entity's delivery state is
     * synced from the message.
     */
    private suspend fun updateMessageCoroutine(resultRef: Ref.BooleanRef, roomId: String, message: EvveLixMessage.Sent) {
        resultRef.element = internalSend(roomId, message)
        if (resultRef.element) {
            persistMessage(roomId, message.copy(state = message.state.copy(delivery = message.state.delivery)))
        } else {
            updateMessage(message.localId!!, MarkDeliveryStateUpdate(message))
        }
    }

    private class MarkDeliveryStateUpdate(private val message: EvveLixMessage.Sent) : (MessageEntity) -> MessageEntity {
        override fun invoke(entity: MessageEntity): MessageEntity {
            val state = entity.state as MessageState.SendStateValue
            return entity.copy(state = state.copy(delivery = message.state.delivery))
        }
    }

    /**
     * Matches message entities whose `id` differs from [messageId].
     */
    private class MessageIdNotEqualsPredicate(
        private val messageId: Long?,
    ) : (MessageEntity) -> Boolean {

        override fun invoke(message: MessageEntity): Boolean {
            return message.id != messageId
        }
    }

    /**
     * Marks a persisted message entity as pending.
     */
    private object MarkPendingStateUpdate : (MessageEntity) -> MessageEntity {
        override fun invoke(entity: MessageEntity): MessageEntity {
            val state = entity.state as MessageState.SendStateValue
            return entity.copy(state = state.copy(delivery = SendState.Delivery.PENDING))
        }
    }
}
