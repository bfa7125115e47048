/*
 * Sends acknowledgements for ride events this socket listener receives, either at once per event
 * or grouped through a buffer. SINGLE events go straight to sendBatch as a one-item request. BATCH
 * events are stored by event id in the buffer, which is guarded by synchronized(buffer). A
 * coroutine loop drains the buffer every intervalMs, or onEvent drains it early when it reaches
 * maxLength. flush copies and clears the buffer under the lock, and sendBatch builds and starts
 * the request. The flushing flag marks a request in flight and holds back the size-triggered
 * flush. destroy sends what is left, then cancels the loop.
 */
package app.notifier

import app.ack.AckRequest
import app.ack.BatchAckRequest
import app.ack.RideEvent
import app.error.model.BaseResponse
import app.error.model.ErrorModel
import app.socket.SocketEventListener
import cab.tallano.model.AckStrategy
import eventmanager2.EventLogger
import eventmanager2.SilentLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import messaging.pubsub.AckRequestSource
import network.callback.RequestCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The default scope runs on the IO dispatcher with a SupervisorJob, so a failing child coroutine
 * does not cancel the scope. intervalMs and maxLength are vars so that updateConfig can change
 * them later.
 */
open class BatchAckNotifier(
    private val ackConfig: AckRequestSource,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    internal var intervalMs: Long = INTERVAL_MS,
    internal var maxLength: Int = MAX_LENGTH,
    private val logger: EventLogger = SilentLogger
) : SocketEventListener {

    /**
     * Handle of the current flush loop; while it is null or inactive, the next BATCH event starts
     * a new loop.
     */
    private var flushJob: Job? = null
    /**
     * Pending acks keyed by event id; each access in this class synchronizes on the map itself, so
     * a check and the update after it happen as one step.
     */
    internal val buffer = ConcurrentHashMap<String, AckRequest>()

    /**
     * Set at the start of sendBatch and reset by the callbacks, the null-request path or the
     * catch; only the max-length check in onEvent reads it.
     */
    private val flushing = AtomicBoolean(false)

    private fun addToBuffer(ack: AckRequest) {
        logger.log(TAG, "adding ack to buffer...")

        synchronized(buffer) {
            // A repeated id is ignored, so the first ack built for an event id stays in the buffer
            // until the next flush.
            if (buffer.containsKey(ack.id)) return
            buffer[ack.id] = ack
        }
    }

    // The buffer is copied and cleared under its lock,
    // so no other thread can affect it while the copy is sent.
    private fun flush() {
        logger.log(TAG, "flushing...")

        val ids: List<AckRequest>

        synchronized(buffer) {
            logger.log(TAG, "coping buffer safely(${buffer.size} items in buffer)")

            // With nothing pending, a loop tick or destroy returns here without building a
            // request.
            if (buffer.isEmpty()) return

            ids = buffer.values.toList()

            buffer.clear()
        }

        // This usually runs outside the lock, so new acks can be buffered while the request is
        // built; the removed items are not put back, since onFailure only logs.
        sendBatch(ids, AckStrategy.BATCH)
    }

    /**
     * Sends the given ack requests in one batch request with the given [strategy].
     * [flushing] is set while the request is in flight.
     * */
    private fun sendBatch(requests: List<AckRequest>, strategy: AckStrategy) {
        try {
            flushing.set(true)
            val async = BatchAckRequest(System.currentTimeMillis(), requests, strategy)
            // The ack source may return null, and then nothing is sent and flushing is reset at
            // once.
            val req2 = ackConfig.getBatchAckRequest(async)
            if (req2 == null) {
                flushing.set(false)
                return
            }

            req2?.performRequest(object : RequestCallback<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    super.onSuccess(response)
                    flushing.set(false)
                    logger.log(TAG, "onSuccess: ack was sent!")
                }

                override fun onFailure(errorResponse: ErrorModel, statusCode: Int) {
                    super.onFailure(errorResponse, statusCode)
                    flushing.set(false)
                    logger.log(TAG, "onFailure: ack was not sent!  ${errorResponse.status}")
                    logger.log(TAG, "onFailure: $errorResponse $statusCode")
                }
            })
        } catch (ex: Exception) {
            // Resetting here keeps an exception from building or starting the request from
            // blocking later size-triggered flushes.
            flushing.set(false)
            logger.log(TAG, "Unexpected exception $ex")
        }
    }

    override fun destroy() {
        super.destroy()

        logger.log(TAG, "destroying BufferNotifier...")

        // Pending acks go out before the loop is cancelled; cancelChildren leaves the scope's own
        // job active, so the scope can still launch new coroutines.
        flush()

        coroutineScope.coroutineContext.job.cancelChildren()
    }

    override fun onError(ackId: String, code: Int, errorModel: ErrorModel?) {
        logger.log(TAG, "onError: $ackId $code $errorModel")
    }

    override fun onEvent(event: RideEvent?) {
        event ?: return

        // Acks are keyed by eventId, so an event without one is logged and dropped.
        if (event.eventId.isNullOrEmpty()) {
            logger.log(
                TAG,
                "onEvent with null eventId: ${event.eventType} ${event.strategy} ${event.channel}"
            )
            return
        }

        // Only events with a positive ackId are acknowledged, and a missing strategy counts as
        // SINGLE.
        if (event.ackId > 0) {
            val currentStrategy = event.strategy ?: AckStrategy.SINGLE

            logger.log(TAG, "onEvent ${event.eventType} ${event.strategy} ${event.channel}")

            when (currentStrategy) {
                AckStrategy.SINGLE -> {
                    logger.log(TAG, "send ack immediately...")
                    // This bypasses the buffer and the flushing check, so a SINGLE ack can go out
                    // while a batch request is in flight.
                    sendBatch(listOf(buildAck(event)), AckStrategy.SINGLE)
                }

                AckStrategy.BATCH -> {
                    // the entire block is synchronized on the buffer,
                    // so keep the code in it light and non-blocking.

                    synchronized(buffer) {
                        addToBuffer(buildAck(event))

                        logger.log(TAG, "${buffer.size} items in buffer")

                        // flushJob is null before the first BATCH event and inactive after a loop
                        // has ended on an empty buffer; in both cases a new loop starts here.
                        if (buffer.size > 0 && (flushJob?.isActive == false || flushJob == null)) {
                            logger.log(TAG, "Start flush loop")

                            flushJob = coroutineScope.launch {
                                if (!isActive) return@launch

                                // The first send waits a full interval, so with the defaults a
                                // lone ack goes out about 10 s after it arrives; each delay reads
                                // intervalMs again and picks up updateConfig changes.
                                delay(intervalMs)

                                // Check if the queue is empty before each flush iteration
                                while (true) {
                                    synchronized(buffer) {
                                        if (buffer.isEmpty()) {
                                            logger.log(TAG, "Stopping flush loop as queue is empty")
                                            // Ending this loop lets the next BATCH event start a
                                            // new one with a fresh first delay.
                                            flushJob?.cancel()
                                            return@launch
                                        }
                                    }

                                    flush()
                                    if (!isActive) return@launch
                                    delay(intervalMs)
                                }
                            }
                        }

                        // With maxLength 10, the tenth distinct id brings the size to 10 and
                        // flushes at once, still holding the reentrant buffer lock, unless a
                        // request is in flight; in that case the loop's next tick sends the acks.
                        if (buffer.size >= maxLength && !flushing.get()) {
                            logger.log(TAG, "flush buffer exceeded max length")
                            flush()
                        }
                    }
                }

                AckStrategy.NO_ACK -> {
                    logger.log(TAG, "ack is not required for this event")
                }
            }
        }
    }

    /**
     * The defaults keep the current values, so either setting can be changed alone.
     */
    fun updateConfig(newIntervalMs: Long = intervalMs, newMaxLength: Int = maxLength) {
        intervalMs = newIntervalMs
        maxLength = newMaxLength

        logger.log(TAG, "config updated: interval $newIntervalMs - maxLength $newMaxLength")
    }

    companion object {
        private const val TAG = "BufferNotifier"

        /**
         * Null fields become empty strings; onEvent calls this only after rejecting a null or
         * empty eventId.
         */
        private fun buildAck(event: RideEvent) =
            AckRequest(
                System.currentTimeMillis(),
                event.eventId ?: "",
                event.channel ?: "",
                event.eventType ?: ""
            )

        const val INTERVAL_MS = 10_000L
        const val MAX_LENGTH = 10
    }
}
