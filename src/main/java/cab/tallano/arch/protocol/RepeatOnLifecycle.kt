/*
 * Runs a block in an interactor's coroutine while its controller's lifecycle is at or above a
 * given state. The block is cancelled when the lifecycle drops below that state and launched again
 * when it comes back. The suspend call ends when the lifecycle is destroyed or the caller is
 * cancelled, and removes its observer either way.
 */
package cab.tallano.arch.protocol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

public suspend fun BaseInteractor<*, *>.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend () -> Unit,
) {
    // The interactor needs its controller set before this is called; with none, the !! throws.
    val lifecycle = controller?.lifecycle!!
    // Nothing to do once the lifecycle is destroyed.
    val currentState = lifecycle.currentState
    if (currentState == Lifecycle.State.DESTROYED) {
        return
    }

    // The launched blocks are children of this scope, so the function returns only once they have
    // ended.
    coroutineScope {
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        // Lifecycle observers are added and removed on the main thread.
        withContext(Dispatchers.Main.immediate) {
            try {
                if (state == Lifecycle.State.DESTROYED) {
                    return@withContext
                }
                // For STARTED, the start event is ON_START and the cancel event is ON_STOP; for
                // RESUMED, ON_RESUME and ON_PAUSE.
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val startEvent = Lifecycle.Event.upTo(state)
                // Starts block whenever the lifecycle reaches state, cancels it when it drops below,
                // and resumes once the lifecycle is destroyed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    observer = LifecycleEventObserver { _, event ->
                        if (event == startEvent) {
                            launchedJob = this@coroutineScope.launch {
                                block()
                            }
                        }
                        if (event == cancelEvent) {
                            launchedJob?.cancel()
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            continuation.resume(Unit)
                        }
                    }
                    // On being added, the observer is sent the events up to the current state, so
                    // an already started lifecycle launches the block at once.
                    lifecycle.addObserver(observer!!)
                }
            } finally {
                // Runs on destroy and on cancellation alike, so no block or observer is left
                // behind.
                launchedJob?.cancel()
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}
