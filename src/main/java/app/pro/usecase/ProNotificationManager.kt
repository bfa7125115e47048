/*
 * Exposes whether the pro-expiration notice is present as a Boolean flow. From construction, it
 * collects the notice API's change stream on the injected dispatcher and re-checks presence on
 * each emission. reset marks the notice read and pushes false.
 */
package app.pro.usecase

import milanex.api.MilanexApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProNotificationManager @Inject constructor(private val milanexApi: MilanexApi, ioDispatcher: CoroutineDispatcher) {
    /**
     * replay = 1 gives late collectors the latest state, but before the first emission they
     * receive nothing.
     */
    private val notificationFlow = MutableSharedFlow<Boolean>(replay = 1)
    private val scope = CoroutineScope(ioDispatcher)

    init {
        scope.launch {
            listenToMilanex()
        }
    }

    private fun checkMilanex(): Boolean {
        return milanexApi.isPresent("pro-expiration")
    }

    private suspend fun listenToMilanex() {
        milanexApi.observe().collect { notificationFlow.emit(checkMilanex()) }
    }

    fun hasNotification(): Flow<Boolean> {
        return notificationFlow
    }

    suspend fun reset() {
        milanexApi.markAsRead("pro-expiration")
        notificationFlow.emit(false)
    }
}
