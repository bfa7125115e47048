/*
 * Broadcasts chat events to all current collectors through one process-wide shared flow with no
 * replay, so a collector sees only events sent after it starts.
 */
package chat.message.repository

import cab.tallano.evvelix.domain.models.event.SnapChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The chat library's events (sending, fetching, failures), one stream for the process.
 */
class EventManager private constructor() {
    private val events = MutableSharedFlow<SnapChatEvent>(extraBufferCapacity = 64)

    fun sendEvent(snapChatEvent: SnapChatEvent) {
        // tryEmit never suspends; once the 64-slot buffer is full behind a slow collector, the
        // event is dropped.
        events.tryEmit(snapChatEvent)
    }

    fun streamEvents(): Flow<SnapChatEvent> = events.asSharedFlow()

    companion object {
        private val eventManager by lazy { EventManager() }

        fun getInstance(): EventManager = eventManager
    }
}
