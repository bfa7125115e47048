/*
 * Tracks whether a new-message notification is pending by re-checking the Milanex flag each time
 * Milanex's observe flow emits. Collection starts on the IO scope as soon as the instance is
 * built, and reset marks the flag read and pushes false.
 */
package messagecenter

import milanex.api.MilanexApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MessageCenterNotification @Inject constructor(
    private val milanexApi: MilanexApi,
    ioDispatcher: CoroutineDispatcher,
) {
    /**
     * A replay of 1 gives late subscribers the latest state at once; nothing is replayed before
     * the first emission.
     */
    private val notificationFlow = MutableSharedFlow<Boolean>(1)
    private val scope = CoroutineScope(ioDispatcher)

    init {
        scope.launch {
            listenToMilanex()
        }
    }

    private fun checkMilanex(): Boolean = milanexApi.isPresent("messagecenter-newmessage")

    private suspend fun listenToMilanex() {
        milanexApi.observe().collect {
            notificationFlow.emit(checkMilanex())
        }
    }

    fun hasNotification(): Flow<Boolean> = notificationFlow

    suspend fun reset() {
        milanexApi.markAsRead("messagecenter-newmessage")
        notificationFlow.emit(false)
    }

    companion object
}
