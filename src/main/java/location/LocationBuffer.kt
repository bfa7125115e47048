package location

import io.reactivex.subjects.PublishSubject
import app.dispatchers.DispatcherProvider
import cab.tallano.core.data.model.LocationInfo
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import zenlafen.DurationSource
import kotlin.time.Duration.Companion.seconds
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * @param rxSchedulerProvider Reference to [DispatcherProvider] instance providing the schedulers
 * @param getZenlaFenConfig config class for smooth movement
 *
 *
 * Implementation for [BufferedLocationQueue]. Holds location buffer and manages timeout processes, in
 * smooth movement mode.
 */
internal class LocationBuffer @Inject constructor(
    private val rxSchedulerProvider: DispatcherProvider,
    private val getZenlaFenConfig: DurationSource
) :
    BufferedLocationQueue {

    /**
     * Used as the buffer capacity: once more than this many locations are held, the oldest is
     * emitted. Both values are read from config on first use.
     */
    private val timeoutSeconds by lazy { getZenlaFenConfig.bufferSize }
    private val timeoutDuration by lazy { getZenlaFenConfig.timeoutThreshold.seconds }
    private val buffer = CopyOnWriteArrayList<LocationInfo>()
    private val lastLocation = AtomicReference<LocationInfo>()
    private val bufferSubject = PublishSubject.create<LocationEvent>()
    override val bufferedLocationStream: Observable<LocationEvent>
        get() {
            return bufferSubject.hide()
                .doOnTerminate {
                    // The timer is disposed whether the stream ends or its subscriber disposes, so
                    // no tick calls queue after observers are gone.
                    synchronized(this) { timestampCheckerSubscription?.dispose() }
                }.doOnDispose {
                    synchronized(this) { timestampCheckerSubscription?.dispose() }
                }
        }

    /**
     * Adds the location to the buffer if it is the first one or newer than
     * the last queued location
     */
    override fun queue(location: LocationInfo) {
        // Only a first location or one with a strictly later timestamp is kept. Equal or older
        // timestamps are dropped.
        synchronized(this) {
            val last = lastLocation.get()
            if (last == null) {
                addLocation(location)
            } else if (with(LocationFilter) { location.isNewerThan(last) }) {
                addLocation(location)
            }
        }
    }

    private fun addLocation(location: LocationInfo) {
        lastLocation.set(location)
        // Any accepted location cancels a pending timeout tick before it is buffered.
        stopTimeout()
        synchronized(this) {
            buffer.add(location)
            // For example, with a size of 3 the fourth buffered location emits the oldest one,
            // leaving 3.
            if (buffer.size > timeoutSeconds) emitOldestCalculatedLocation()
        }
    }

    private fun emitOldestCalculatedLocation() {
        // Removing index 0 under the lock keeps emission in arrival order.
        synchronized(this) { bufferSubject.onNext(LocationEvent.Location(buffer.removeAt(0))) }
    }

    private var timestampCheckerSubscription: Disposable? = null

    /**
     * Start a timer of [timeoutDuration], in whole seconds, to emit rx observable tick
     */
    private fun startTimeout() {
        synchronized(this) {
            // Fires once. The delay is truncated to whole seconds, so 1.5 s waits 1 s.
            timestampCheckerSubscription =
                Observable.timer(
                    timeoutDuration.inWholeSeconds,
                    TimeUnit.SECONDS,
                    rxSchedulerProvider.computation()
                )
                    .subscribeOn(rxSchedulerProvider.io())
                    .doOnNext {
                        // No any emitted value on this stream so we should decide if we pass latestLocation to the stream or not
                        synchronized(this) { lastLocation.get()?.let { addLocation(it) } }
                    }
                    .observeOn(rxSchedulerProvider.io())
                    .subscribe()
        }
    }

    /**
     * Stop timeout from re-emitting last position
     */
    private fun stopTimeout() {
        synchronized(this) {
            timestampCheckerSubscription?.dispose()
            // Reset to null so forceDequeue sees no running timer.
            timestampCheckerSubscription = null
        }
    }

    override fun forceDequeue() {
        synchronized(this) {
            // Start the timeout only when no timer is running
            if (getZenlaFenConfig.isTimeoutEnabled && buffer.isEmpty() && timestampCheckerSubscription?.isDisposed != false) {
                startTimeout()
                return
            }
            // Emits at most one location per call. An empty buffer emits nothing.
            if (buffer.isNotEmpty()) emitOldestCalculatedLocation()
        }
    }
}
