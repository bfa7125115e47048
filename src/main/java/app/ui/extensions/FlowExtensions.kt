package app.ui.extensions

import android.view.View
import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration

const val CLICK_THROTTLE_TIMEOUT_MILLIS = 250L

/**
 * Returns a [Flow] of click events from the view, throttled by the specified [timeout] duration.
 * Each emitted value represents a throttled click action on the view.
 *
 * This Flow function is useful in scenarios where rapid, repetitive events need
 * to be limited, such as user interactions with buttons to avoid multiple rapid
 * clicks.
 *
 * @param timeout The duration in milliseconds for throttling events. Defaults to [CLICK_THROTTLE_TIMEOUT_MILLIS].
 *
 * @return A flow emitting [Unit] values, representing click events.
 */
fun View.clicks(timeout: Long = CLICK_THROTTLE_TIMEOUT_MILLIS): Flow<Unit> {
    return callbackFlow {
        // A view holds one click listener, so a second collector replaces the first, and either
        // one closing clears it.
        setOnClickListener(ChannelClickListener(scope = this))
        // Keeps the producer open until the collector cancels; clearing the listener then releases
        // the view's hold on this scope.
        awaitClose { setOnClickListener(null) }
    }.flowOn(Dispatchers.Main.immediate).throttleFirst(timeout = timeout)
}

/**
 * Handles errors in a [Flow] by providing a fallback flow when an exception occurs.
 * If the original flow throws an exception, the fallback flow will be emitted instead.
 *
 * @param fallback A lambda function that returns a [Flow] to be emitted if an exception occurs.
 *                 It takes the [Throwable] as an input parameter.
 * @return A new [Flow] that either emits the original flow's values or the fallback flow on error.
 */
fun <T> Flow<T>.fallbackWhenCatch(fallback: (cause: Throwable) -> Flow<T>): Flow<T> {
    // catch only sees exceptions from upstream; errors thrown by downstream collectors or by the
    // fallback flow itself still propagate.
    return catch { emitAll(fallback(it)) }
}

/**
 * Returns a [Flow] that emits a value whenever the navigation item in the [Toolbar] is clicked.
 * Clicks are throttled by the specified [timeout] duration.
 *
 * This function facilitates handling navigation item click events in a Flow context, allowing
 * time-controlled emissions and reducing potential rapid event bursts.
 *
 * @param timeout The duration in milliseconds to throttle click events. Defaults to [CLICK_THROTTLE_TIMEOUT_MILLIS].
 *
 * @return A flow emitting [Unit] values, representing navigation item click events.
 */
fun Toolbar.navigationClicks(timeout: Long = CLICK_THROTTLE_TIMEOUT_MILLIS): Flow<Unit> {
    // Passing Dispatchers.Main to throttleFirst makes listener registration and removal run on the
    // main thread.
    return callbackFlow {
        setNavigationOnClickListener(ChannelClickListener(scope = this))
        awaitClose { setNavigationOnClickListener(null) }
    }.throttleFirst(timeout, Dispatchers.Main)
}

/**
 * Collects the emissions of the current [Flow] safely, ignoring any exceptions.
 *
 * This function attempts to collect all values emitted by the flow while gracefully
 * handling any exceptions that occur during the collection.
 */
suspend fun <T> Flow<T>.safeCollect() {
    catch { }.collect()
}

/**
 * Collects the latest emission from the given [Flow], suppressing any possible errors.
 *
 * @param action A suspending function receiving each emitted value of the flow.
 *
 * Note: Exceptions thrown during value emission are caught and ignored.
 */
suspend fun <T> Flow<T>.safeCollectLatest(action: suspend (value: T) -> Unit) {
    catch { }.collectLatest(action)
}

/**
 * Safely collects values from the receiving [Flow] into a provided [FlowCollector],
 * while catching and ignoring any exceptions during the collection process.
 *
 * @param collector The [FlowCollector] that will receive the values emitted by the [Flow].
 */
suspend fun <T> Flow<T>.safeCollect(collector: FlowCollector<T>) {
    catch { }.collect(collector)
}

/**
 * Returns a [Flow] that emits a value whenever the [View] is clicked.
 * Clicks are throttled by the specified [timeout] duration, ensuring rapid click events
 * within the timeout window are ignored.
 *
 * @param timeout The minimum duration in milliseconds between consecutive click events.
 *                Defaults to [CLICK_THROTTLE_TIMEOUT_MILLIS].
 *
 * @return A [Flow] emitting [Unit] values each time the view is clicked,
 *         with throttling applied to rapid successive clicks.
 */
fun View.throttleClicks(timeout: Long = CLICK_THROTTLE_TIMEOUT_MILLIS): Flow<Unit> {
    return callbackFlow {
        setOnClickListener(ChannelClickListener(this))
        awaitClose { setOnClickListener(null) }
    }.throttleFirst(timeout, Dispatchers.Main)
}

/**
 * Throttles a flow's emissions, allowing only the first value within a specified time window to pass through.
 *
 * Utilizes a mutex to ensure thread safety during emission checks, ensuring that rapid successive emissions
 * within the timeout period are ignored.
 *
 * @param timeout The minimum duration in milliseconds between emitted values.
 * @param dispatcher The dispatcher the throttling runs on. Defaults to [Dispatchers.Default].
 * @return A flow that emits values with throttling applied.
 */
fun <T> Flow<T>.throttleFirst(
    timeout: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
): Flow<T> {
    return channelFlow {
        val mutex = Mutex()
        // Starting at zero lets the first value through, since the wall clock is far past any
        // practical timeout.
        var lastTime: Long = 0
        collect {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime < timeout) return@collect
            mutex.withLock {
                // Re-checked under the lock because lastTime may have moved while this value
                // waited for it.
                if (currentTime - lastTime < timeout) return@withLock
                send(it)
                // The window counts from when the value arrived, not from when send returned.
                // Example: timeout 250 with values at 1000, 1100 and 1260 ms passes 1000, drops
                // 1100 and passes 1260.
                lastTime = currentTime
            }
        }
    }.flowOn(dispatcher)
}

/**
 * A click listener that sends a [Unit] into the given producer scope on each click.
 *
 * @param scope The producer scope that receives the click events.
 */
private class ChannelClickListener(private val scope: ProducerScope<Unit>) : View.OnClickListener {

    override fun onClick(v: View) {
        // trySend never suspends the click callback; a click the channel cannot take is dropped.
        scope.trySend(Unit)
    }
}

/**
 * Creates a timer that emits a [Unit] value when the specified [delay] has elapsed.
 * The timer is implemented as a flow that emits a single value after the specified delay.
 *
 * The emitted value can be used to trigger some [Unit] action after the specified delay.
 *
 * @param delay The delay before the timer emits the [Unit] value.
 *
 * @return A flow emitting a single [Unit] value after the specified delay.
 *
 * Example usage:
 * ```
 * launch {
 *     timerFlow(1.seconds)
 *         .collect {
 *             // This block will be executed after 1 second
 *         }
 * }
 * ```
 */
fun timerFlow(delay: Duration): Flow<Unit> = flow {
    // A zero or negative duration emits at once.
    delay(delay)
    emit(Unit)
}

/**
 * Creates a flow that groups consecutive elements into overlapping (or non-overlapping)
 * lists called 'windows' of a specified [size], using a buffer of the collected elements.
 *
 * For example, with size = 3 and step = 1:
 * Input:           [1, 2, 3, 4, 5]
 * Output windows: [[1, 2, 3], [2, 3, 4], [3, 4, 5]]
 *
 * With size = 3 and step = 2:
 * Input:           [1, 2, 3, 4, 5]
 * Output windows: [[1, 2, 3], [3, 4, 5]]
 *
 * For remaining elements:
 * - With partialWindows = false (default):
 *   Input:          [1, 2, 3]
 *   Output windows: [[1, 2, 3]]
 *
 * - With partialWindows = true:
 *   Input:          [1, 2, 3]
 *   Step = 2
 *   Output windows: [[1, 2, 3]]
 *
 * @param size The size of each window. Must be greater than 0.
 * @param step The step between windows. Must be greater than 0. Defaults to 1.
 * @param partialWindows If true, emits the remaining buffered elements as a last window when the
 *                       number of collected values is a multiple of [step].
 *                       If false (default), only emits complete windows.
 * @return A Flow emitting lists containing windowed elements according to the specified parameters.
 * @throws IllegalArgumentException if size or step are not greater than 0.
 */
fun <T> Flow<T>.windowed(size: Int, step: Int = 1, partialWindows: Boolean = false): Flow<List<T>> = flow {
    // These checks run when the flow is collected, not when windowed is called.
    require(size > 0) { "Size must be greater than 0" }
    require(step > 0) { "Step must be greater than 0" }

    val buffer = mutableListOf<T>()
    var count = 0
    var skip = 0

    collect { value ->
        if (skip > 0) skip-- else buffer.add(value)

        // The buffer is trimmed after each emit, so it never grows past size.
        if (buffer.size == size) {
            // Emits a copy because the buffer is mutated right after.
            emit(buffer.toList())
            // Drops step values: when step exceeds size the buffer empties and the next step - size
            // values are skipped. Example: size 3, step 1 turns [1, 2, 3] into [2, 3], and adding 4
            // gives [2, 3, 4]; size 2, step 3 over 1..6 gives [1, 2], [4, 5].
            skip = maxOf(step - size, 0)
            buffer.subList(0, minOf(step, buffer.size)).clear()
        }
        count++
    }

    // Emit final partial window if partialWindows is true
    if (partialWindows && buffer.isNotEmpty() && count % step == 0) {
        // Example: size 3, step 2 with input 1..4 emits [1, 2, 3], then [3, 4] because count 4 is
        // a multiple of 2. With input 1..5 the leftover [5] is not emitted because count 5 is odd.
        emit(buffer.toList())
    }
}
