/*
 * Sends a delivered acknowledgement for the given message ids through the repository's adapter and
 * logs the outcome under the repository's tag; callers get Unit either way.
 */
package chat.message.repository

import util.error
import util.info
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MessageRepositoryImpl.acknowledgeDelivered(
    chatId: String,
    messageIds: List<Long>,
) {
    // Failures are only logged; cancellation still reaches the caller.
    try {
        adapter.acknowledge(chatId, messageIds, null)
        info("delivered acknowledgement of messages with this ids: $messageIds sent successfully.}", tag)
    } catch (e: CancellationException) {
        // Rethrowing keeps structured concurrency intact, so a cancelled coroutine stops here
        // instead of being logged as a failed send.
        throw e
    } catch (e: Exception) {
        error("send delivered acknowledgement of messages with this ids: $messageIds failed by reason: {${e.message}}", tag)
    }
}
