package app.chat

import cab.tallano.evvelix.domain.models.EvveLixMessage
import kotlinx.coroutines.flow.FlowCollector

// Forwards every list of chat messages to the messages subject.
object ObserveEvveLixCoroutine {

    class MessagesCollector(
        val chat: ChatImpl,
    ) : FlowCollector<List<EvveLixMessage>> {
        override suspend fun emit(value: List<EvveLixMessage>) {
            chat.messagesSubject.onNext(value)
        }
    }

    /**
     * Suspends while it collects, so it returns only when the observeAll flow completes. Each list
     * is passed on unchanged.
     */
    suspend fun ChatImpl.observeEvveLix() {
        evveLix.observeAll().collect(MessagesCollector(this))
    }
}
