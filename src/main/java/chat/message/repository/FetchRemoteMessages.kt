package chat.message.repository

import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.event.FetchFailed
import cab.tallano.evvelix.domain.models.event.FetchLoading
import cab.tallano.evvelix.domain.models.event.FetchSuccess
import util.error
import util.event
import util.info
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches all chat messages from remote and sends acknowledgements for messages not yet read.
 *
 * Lifecycle:
 * - Emits [FetchLoading], [FetchSuccess] or [FetchFailed] events.
 * - Acknowledges not-read messages via [sendAckForNotReadMessages].
 *
 * @param chatId Chat whose message list should be retrieved.
 * @return [Result] containing the server snapshot or the exception that stopped the fetch.
 */
internal suspend fun MessageRepositoryImpl.fetchAndAcknowledgeRemoteMessages(
    chatId: String,
): Result<List<EvveLixMessage>> {
    return try {
        info("start fetch remote messages of chat $chatId", tag)
        event(FetchLoading(chatId))
        // getOrThrow turns a failed Result into an exception, so the catch below emits
        // FetchFailed.
        val messages = adapter.getMessages(chatId).getOrThrow()
        info("remote messages of chat $chatId by response $messages fetched.", tag)
        event(FetchSuccess(chatId, messages))
        // This runs after FetchSuccess, so if it throws, FetchFailed follows FetchSuccess and the
        // fetched messages are discarded.
        sendAckForNotReadMessages(messages, chatId)
        Result.success(messages)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error("fetch remote messages failed by reason ${e.message}", tag)
        // A null exception message becomes the literal text "null".
        event(FetchFailed(chatId, e.message.toString()))
        Result.failure(e)
    }
}
