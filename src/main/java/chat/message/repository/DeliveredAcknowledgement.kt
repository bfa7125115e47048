package chat.message.repository

import util.error
import util.info

internal suspend fun MessageRepositoryImpl.acknowledgeDelivered(
    chatId: String,
    messageIds: List<Long>,
) {
    // Failures are only logged, so no exception reaches the caller.
    try {
        adapter.acknowledge(chatId, messageIds, null)
        info("delivered acknowledgement of messages with this ids: $messageIds sent successfully.}", tag)
    } catch (e: Exception) {
        error("send delivered acknowledgement of messages with this ids: $messageIds failed by reason: {${e.message}}", tag)
    }
}
