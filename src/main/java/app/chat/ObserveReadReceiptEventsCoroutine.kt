package app.chat

import chat.gallaro.models.AckMessage
import kotlinx.coroutines.flow.distinctUntilChanged

// Keeps only read receipt events that carry data, parses them and applies
// each distinct receipt to the messages' read state.
object ObserveReadReceiptEventsCoroutine {

    suspend fun ChatImpl.observeReadReceiptEvents() {
        kotlinx.coroutines.flow.flow<AckMessage> {
            eventManagerFlowNotifier.eventFlow
                .collect { event ->
                    if (event.eventType == "gabriel_read_receipt") {
                        val dataStr = event.data
                        if (dataStr != null) emit(gson.fromJson(dataStr, AckMessage::class.java))
                    }
                }
        }
            .distinctUntilChanged()
            .collect { ackMessage ->
                try {
                    // An exception here is swallowed, so one failed update does not stop later
                    // receipts.
                    updateMessagesReadReceiptState(
                        seenMessageIds = ackMessage.readMessageIds,
                        deliveredMessageIds = ackMessage.deliveredMessageIds,
                    )
                } catch (e: Exception) {
                    // Errors while updating the read receipt state are ignored.
                }
            }
    }
}
