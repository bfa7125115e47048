/*
 * Ties every chat operation to the single chat id in the config and forwards it to the message
 * repository, while logs and events come straight from their managers. On construction it
 * registers itself with the adapter for realtime messages and launches an initial invalidate on
 * the supplied scope. Incoming messages are stored on that same scope, so release, which cancels
 * it, also stops any later storing. The two apply overloads map each action to a repository call,
 * differing only in whether message ids are passed and whether the server is acknowledged.
 */
package evvelix.impl

import chat.message.repository.EventManager
import chat.message.repository.LogManager
import chat.message.repository.MessageRepository
import cab.tallano.evvelix.domain.CoAdapter
import cab.tallano.evvelix.domain.EvveLix
import cab.tallano.evvelix.domain.models.EvveLixConfig
import cab.tallano.evvelix.domain.models.EvveLixLog
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.EvveLixAction
import cab.tallano.evvelix.domain.models.event.SnapChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class CoEvveLix(
    private val config: EvveLixConfig,
    private val messageRepository: MessageRepository,
    adapter: CoAdapter,
    private val scope: CoroutineScope,
    private val logManager: LogManager,
    private val eventManager: EventManager
) : EvveLix.Coroutine {

    /**
     * Realtime registration happens before the initial invalidate is launched, and the invalidate
     * runs asynchronously, so construction does not wait for it.
     */
    init {
        adapter.observeRealtimeMessages(evveLix = this)
        scope.launch {
            invalidate()
        }
    }

    override suspend fun observeLatest(): Flow<EvveLixMessage> = messageRepository.observeLatest(
        chatId = config.chatId
    )

    override suspend fun observeAll(): Flow<List<EvveLixMessage>> = messageRepository.observeAll(
        chatId = config.chatId
    )

    override suspend fun getAll(): List<EvveLixMessage> = messageRepository.getAll(
        chatId = config.chatId
    )

    override suspend fun observeUnread(): Flow<List<EvveLixMessage.Received>> = messageRepository.observeUnread(
        chatId = config.chatId
    )

    override suspend fun observeLogs(): Flow<EvveLixLog> = logManager.streamLogs()

    override suspend fun observeEvents(): Flow<SnapChatEvent> = eventManager.streamEvents()

    /**
     * Non-suspending and fire-and-forget: the repository result is never awaited, and once release
     * has cancelled the scope the launched body no longer runs.
     */
    override fun handleNewMessage(evveLixMessage: EvveLixMessage.Received) {
        scope.launch {
            messageRepository.onNewMessage(
                chatId = config.chatId,
                evveLixMessage = evveLixMessage
            )
        }
    }

    override suspend fun send(content: EvveLixMessageContent): Boolean = messageRepository.send(
        chatId = config.chatId,
        content = content
    )

    override suspend fun update(sent: EvveLixMessage.Sent): Boolean = messageRepository.update(
        chatId = config.chatId,
        message = sent
    )

    /**
     * Without an id list every branch passes acknowledgeServer = false, and Retry passes a null
     * messageLocalId.
     */
    override suspend fun apply(action: EvveLixAction): Boolean = when (action) {
        EvveLixAction.MarkAsRead -> messageRepository.markMessagesAsRead(
            chatId = config.chatId,
            acknowledgeServer = false
        )
        is EvveLixAction.UpdateMeta -> messageRepository.updateMeta(
            chatId = config.chatId,
            meta = action.meta,
            acknowledgeServer = false
        )
        EvveLixAction.Retry -> messageRepository.retry(
            chatId = config.chatId,
            acknowledgeServer = false,
            messageLocalId = null
        )

        is EvveLixAction.UpdateDeliveryState -> messageRepository.updateDeliveryState(
            chatId = config.chatId,
            state = action.state,
            acknowledgeServer = false
        )
    }

    /**
     * With an id list every branch passes acknowledgeServer = true; Retry uses only the first id,
     * so [5, 9] retries 5 alone, and an empty list sends null as the single-action overload does.
     */
    override suspend fun apply(list: List<Long>, action: EvveLixAction): Boolean = when (action) {
        EvveLixAction.MarkAsRead -> messageRepository.markMessagesAsRead(
            chatId = config.chatId,
            messageLocalIds = list,
            acknowledgeServer = true
        )

        is EvveLixAction.UpdateMeta -> messageRepository.updateMeta(
            chatId = config.chatId,
            messageLocalIds = list,
            meta = action.meta,
            acknowledgeServer = true
        )

        EvveLixAction.Retry -> messageRepository.retry(
            chatId = config.chatId,
            acknowledgeServer = true,
            messageLocalId = list.firstOrNull()
        )

        is EvveLixAction.UpdateDeliveryState -> messageRepository.updateDeliveryState(
            chatId = config.chatId,
            state = action.state,
            acknowledgeServer = true,
            messageLocalIds = list
        )
    }

    /**
     * Also run once from init, so a fresh instance starts with an invalidate already in flight.
     */
    override suspend fun invalidate(): Boolean = messageRepository.invalidate(
        chatId = config.chatId
    )

    override suspend fun deleteAll(): Boolean = messageRepository.delete(
        chatId = config.chatId
    )

    /**
     * Cancels the scope passed in at construction, stopping launched work such as pending
     * handleNewMessage stores.
     */
    override fun release() {
        scope.cancel()
    }
}
