/*
 * Batches Compose snapshot apply notifications onto the Android main dispatcher. The first
 * ensureStarted call starts a consumer and a global write observer, and any later call returns at
 * once.
 */
package app.compose.platform

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object SnapshotApplyScheduler {
    private val isStarted = AtomicBoolean(false)
    private val hasPendingApply = AtomicBoolean(false)

    fun ensureStarted() {
        if (!isStarted.compareAndSet(false, true)) return
        val channel = Channel<Unit>(1)
        CoroutineScope(AndroidUiDispatcher.Main).launch {
            channel.consumeEach {
                hasPendingApply.set(false)
                Snapshot.sendApplyNotifications()
            }
        }
        Snapshot.registerGlobalWriteObserver {
            // Only the first write after each delivery enqueues; since the flag clears before
            // notifications are sent, writes made during delivery schedule another round.
            if (hasPendingApply.compareAndSet(false, true)) {
                channel.trySend(Unit)
            }
        }
    }
}
