/*
 * Forwards chat logs to a shared flow with no replay, but only when the isEnabled flag given at
 * construction is true; otherwise log does nothing.
 */
package chat.message.repository

import app.util.OneArgLazy
import cab.tallano.evvelix.domain.models.EvveLixLog
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The chat library's logs, streamed to its observers while logging is on.
 */
class LogManager private constructor(private val isEnabled: Boolean) {
    private val logs = MutableSharedFlow<EvveLixLog>(extraBufferCapacity = 64)

    fun log(log: EvveLixLog) {
        if (isEnabled) logs.tryEmit(log)
    }

    fun streamLogs(): Flow<EvveLixLog> = logs.asSharedFlow()

    companion object {
        private val ids = AtomicLong()

        val singleInstance = OneArgLazy<LogManager, Boolean> { LogManager(it) }

        // The counter lives in the companion and starts at zero, so ids run 1, 2, 3 across the
        // whole process.
        fun generateId(): Long = ids.incrementAndGet()
    }
}
