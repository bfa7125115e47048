/*
 * Provides suspending helpers that tie work to the lifecycle that a BaseInteractor2 or
 * BaseNavRouter exposes through lifecycleOwner, with the same code written once for each receiver
 * type. whenLifecycleAtLeast, and its wrappers whenActive and whenInitialized, run a block once
 * the lifecycle reaches a given state. They check the current state directly when already on the
 * main thread and otherwise wait in suspendWithStateAtLeastUnchecked, which uses a one-shot
 * LifecycleEventObserver. repeatOnLifecycle instead restarts a suspending block each time the
 * state is reached, cancels it when the lifecycle drops below, and returns on destruction.
 */
package cab.tallano.arch.protocol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.banning.contract.BaseInteractor2
import app.banning.contract.BaseNavRouter
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Runs block once the lifecycle is at least state and returns its result, or throws
 * LifecycleDestroyedException if the lifecycle is or becomes destroyed first; block is crossinline
 * so it can be handed on into the observer lambda.
 */
public suspend inline fun <T> BaseInteractor2<*, *>.whenLifecycleAtLeast(
    state: Lifecycle.State,
    crossinline block: () -> T,
): T {
    val currentState = lifecycleOwner.lifecycle.currentState
    val lifecycleDispatcher = Dispatchers.Main.immediate
    // isDispatchNeeded is false when the calling coroutine is already on the main dispatcher, so
    // the currentState snapshot can be acted on without switching threads.
    val dispatchNeeded = lifecycleDispatcher.isDispatchNeeded(coroutineContext)

    // Bail snapshot check quickly if we don't need to dispatch.
    if (!dispatchNeeded) {
        if (currentState == Lifecycle.State.DESTROYED) {
            throw LifecycleDestroyedException()
        }
        // Lifecycle.State orders DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED, so a
        // RESUMED owner satisfies a CREATED request here.
        if (currentState >= state) {
            return block()
        }
    }
    // Reached when the caller is off the main thread or the state is still too low; either way the
    // result comes from the observer.
    return suspendWithStateAtLeastUnchecked(state, dispatchNeeded, lifecycleDispatcher) { block() }
}

public suspend fun <T> BaseInteractor2<*, *>.whenActive(block: () -> T): T {
    // RESUMED means the observer path waits for ON_RESUME.
    return whenLifecycleAtLeast(Lifecycle.State.RESUMED, block)
}

public suspend fun <T> BaseInteractor2<*, *>.whenInitialized(block: () -> T): T {
    return whenLifecycleAtLeast(Lifecycle.State.CREATED, block)
}

/**
 * Suspends until the owner emits upTo(state), for example ON_START for STARTED, runs block inside
 * that callback and resumes with its result or thrown exception via runCatching; ON_DESTROY
 * arriving first resumes with LifecycleDestroyedException.
 */
public suspend fun <T> BaseInteractor2<*, *>.suspendWithStateAtLeastUnchecked(
    state: Lifecycle.State,
    dispatchNeeded: Boolean,
    dispatcher: CoroutineDispatcher,
    block: () -> T,
): T {
    return suspendCancellableCoroutine { impl ->
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.upTo(state)) {
                    // Removed before resuming so the observer fires at most once and a later event
                    // cannot resume the continuation a second time.
                    lifecycleOwner.lifecycle.removeObserver(this)
                    impl.resumeWith(runCatching { block() })
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    impl.resumeWithException(LifecycleDestroyedException())
                }
            }
        }
        // If the owner is already at or past state, addObserver replays events to catch the new
        // observer up, so upTo(state) arrives during registration and the wait ends without a real
        // transition.
        if (dispatchNeeded) {
            // Not on the dispatcher's thread yet, so the observer is added from there.
            dispatcher.dispatch(
                EmptyCoroutineContext, Runnable {
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
            )
        } else {
            lifecycleOwner.lifecycle.addObserver(observer)
        }
        // On cancellation the observer is detached so block never runs afterwards; removal is
        // posted to the dispatcher when the cancelling thread is not the main one.
        impl.invokeOnCancellation {
            if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
                dispatcher.dispatch(
                    EmptyCoroutineContext, Runnable {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                )
            } else {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * Returns only after ON_DESTROY or when the caller is cancelled.
 */
public suspend fun BaseInteractor2<*, *>.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Nothing to do once the lifecycle is destroyed.
    val currentState = lifecycleOwner.lifecycle.currentState
    if (currentState == Lifecycle.State.DESTROYED) {
        return
    }

    // coroutineScope makes each launched block a child of this call, so cancelling the caller also
    // cancels the running block.
    coroutineScope {
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        // Registration, the observer's writes to launchedJob and the cleanup in finally all run on
        // the main thread.
        withContext(Dispatchers.Main.immediate) {
            try {
                if (state == Lifecycle.State.DESTROYED) {
                    return@withContext
                }
                // For STARTED, cancelEvent is ON_STOP and startEvent is ON_START; for RESUMED they
                // are ON_PAUSE and ON_RESUME.
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val startEvent = Lifecycle.Event.upTo(state)
                // Starts block whenever the lifecycle reaches state, cancels it when it drops below,
                // and resumes once the lifecycle is destroyed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    observer = LifecycleEventObserver { _, event ->
                        if (event == startEvent) {
                            // A fresh block is launched on each startEvent, so after ON_STOP then
                            // ON_START the block starts over rather than continuing.
                            launchedJob = this@coroutineScope.launch {
                                block()
                            }
                        }
                        if (event == cancelEvent) {
                            launchedJob?.cancel()
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Resuming leaves the suspension and runs finally, which cancels any
                            // running block and unregisters the observer.
                            continuation.resume(Unit)
                        }
                    }
                    // Registration replays events up to the current state, so an owner already at
                    // state launches the block at once.
                    lifecycleOwner.lifecycle.addObserver(observer!!)
                }
            } finally {
                // Also runs when the caller is cancelled, since suspendCancellableCoroutine then
                // throws.
                launchedJob?.cancel()
                observer?.let { lifecycleOwner.lifecycle.removeObserver(it) }
            }
        }
    }
}

/**
 * Mirrors the BaseInteractor2 overload; for example, whenActive on a STARTED router takes the
 * observer path because STARTED < RESUMED, and waits for ON_RESUME.
 */
public suspend inline fun <T> BaseNavRouter<*, *>.whenLifecycleAtLeast(
    state: Lifecycle.State,
    crossinline block: () -> T,
): T {
    val currentState = lifecycleOwner.lifecycle.currentState
    val lifecycleDispatcher = Dispatchers.Main.immediate
    val dispatchNeeded = lifecycleDispatcher.isDispatchNeeded(coroutineContext)

    // Bail snapshot check quickly if we don't need to dispatch.
    if (!dispatchNeeded) {
        if (currentState == Lifecycle.State.DESTROYED) {
            // A destroyed owner makes the call fail without registering any observer.
            throw LifecycleDestroyedException()
        }
        if (currentState >= state) {
            return block()
        }
    }
    return suspendWithStateAtLeastUnchecked(state, dispatchNeeded, lifecycleDispatcher) { block() }
}

public suspend fun <T> BaseNavRouter<*, *>.whenActive(block: () -> T): T {
    return whenLifecycleAtLeast(Lifecycle.State.RESUMED, block)
}

public suspend fun <T> BaseNavRouter<*, *>.whenInitialized(block: () -> T): T {
    return whenLifecycleAtLeast(Lifecycle.State.CREATED, block)
}

/**
 * block runs within the router's upTo(state) callback, so code in it sees the lifecycle already at
 * state.
 */
public suspend fun <T> BaseNavRouter<*, *>.suspendWithStateAtLeastUnchecked(
    state: Lifecycle.State,
    dispatchNeeded: Boolean,
    dispatcher: CoroutineDispatcher,
    block: () -> T,
): T {
    return suspendCancellableCoroutine { impl ->
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.upTo(state)) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    impl.resumeWith(runCatching { block() })
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    // No upTo event follows ON_DESTROY, so the wait fails here instead of staying
                    // suspended.
                    impl.resumeWithException(LifecycleDestroyedException())
                }
            }
        }
        if (dispatchNeeded) {
            // Not on the dispatcher's thread yet, so the observer is added from there.
            dispatcher.dispatch(
                EmptyCoroutineContext, Runnable {
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
            )
        } else {
            lifecycleOwner.lifecycle.addObserver(observer)
        }
        impl.invokeOnCancellation {
            // Asks only whether the current thread is the main one, because the cancellation
            // handler can run on whichever thread cancelled the coroutine.
            if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
                dispatcher.dispatch(
                    EmptyCoroutineContext, Runnable {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                )
            } else {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * Router counterpart of repeatOnLifecycle; a destroyed lifecycle or a DESTROYED target state
 * returns without running block.
 */
public suspend fun BaseNavRouter<*, *>.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) {
    // Nothing to do once the lifecycle is destroyed.
    val currentState = lifecycleOwner.lifecycle.currentState
    if (currentState == Lifecycle.State.DESTROYED) {
        return
    }

    coroutineScope {
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        withContext(Dispatchers.Main.immediate) {
            try {
                if (state == Lifecycle.State.DESTROYED) {
                    return@withContext
                }
                val cancelEvent = Lifecycle.Event.downFrom(state)
                val startEvent = Lifecycle.Event.upTo(state)
                // Starts block whenever the lifecycle reaches state, cancels it when it drops below,
                // and resumes once the lifecycle is destroyed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    observer = LifecycleEventObserver { _, event ->
                        if (event == startEvent) {
                            // launchedJob holds only the latest job; cancelEvent cancels it before
                            // the next startEvent replaces it.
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
                    lifecycleOwner.lifecycle.addObserver(observer!!)
                }
            } finally {
                // Cancelling here matters because coroutineScope would otherwise wait for a
                // still-running block before returning.
                launchedJob?.cancel()
                observer?.let { lifecycleOwner.lifecycle.removeObserver(it) }
            }
        }
    }
}
