/*
 * Runs a repeat-after-answer polling loop. start posts the runnable built in setup to the
 * dispatcher, and callServer sends the request. The callback, on success or on failure, clears the
 * in-request flag, posts the runnable again after period ms, and passes the parsed event or the
 * error to tallanoEvent. setup must run before start, because start and scheduleNextPoll post only
 * a non-null pollingRunnable. stop clears started, cancels the request and removes the pending
 * runnable, so a late answer schedules no further poll.
 */
package polling

import app.ack.RideEvent
import app.error.model.BaseResponse
import app.error.model.ErrorModel
import app.socket.ConnectionManager
import app.socket.ConnectionStateListener
import app.socket.SocketEventListener
import app.polling.dispatch.DefaultPollDispatcher
import eventmanager2.EventLogger
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import messaging.pubsub.Scheduler
import network.api.Request2
import network.callback.RequestCallback

/**
 * Polls request through pollDispatcher and forwards parsed events to tallanoEvent. lock guards the
 * started and in-request flags.
 */
abstract class PollingComponent<E : BaseResponse>(
    private val tallanoEvent: SocketEventListener,
    protected val CHANNEL_NAME: String,
    private val pollDispatcher: Scheduler = DefaultPollDispatcher(),
    val lock: Lock = ReentrantLock(),
    private val logger: EventLogger? = null,
    healthCheckStatus: (Boolean) -> Unit = {},
) : ConnectionManager {
    protected var TAG = "POLING"
    private var started = false
    var networkRequest: Request2<E>? = null
    private var isNetworkInRequesting = false
    private var pollingRunnable: Runnable? = null
    // Delay in ms from an answer to the next call. 15000 gives a gap of 15 s plus the time the
    // request takes.
    open val period = 15000
    protected var pollCount: Int = 4

    abstract val request: Request2<E>?

    val networkCallback: RequestCallback<E>

    // The callback is built once here, holding this component, and is reused for every request.
    init {
        logger?.log(TAG, "Init succeed")
        networkCallback = ResponseCallbackImpl(
            polling = this,
            healthCheckStatus = healthCheckStatus,
        )
    }

    // As a nested class, it reaches the outer private flags and tallanoEvent through the polling
    // reference.
    class ResponseCallbackImpl<E : BaseResponse>(
        val healthCheckStatus: (Boolean) -> Unit,
        val polling: PollingComponent<E>,
    ) : RequestCallback<E>() {


        /**
         * The flag is cleared before the next poll is scheduled, so that poll's callServer finds
         * no active request and sends.
         */
        override fun onFailure(errorResponse: ErrorModel, code: Int) {
            super.onFailure(errorResponse, code)
            healthCheckStatus.invoke(false)
            polling.lock.withLock {
                polling.isNetworkInRequesting = false
            }
            polling.scheduleNextPoll()
            polling.tallanoEvent.onError(polling.TAG, code, errorResponse)
        }

        override fun onSuccess(response: E) {
            super.onSuccess(response)
            healthCheckStatus.invoke(true)
            polling.lock.withLock {
                polling.isNetworkInRequesting = false
            }
            polling.scheduleNextPoll()
            // A null parse result sends no event. The next poll is already scheduled either way.
            polling.parseData(response)?.let { polling.onEvent(it) }
        }
    }

    abstract fun parseData(response: E): RideEvent?
    fun callServer() {
        logger?.log(TAG, "$TAG: Try to call network.")
        // request is read fresh on every call, so a subclass can return null to skip calls without
        // stopping the loop.
        networkRequest = request
        // When a request is still active, nothing is scheduled here. That request's callback
        // schedules the next poll, which keeps one chain of polls.
        if (networkRequest != null && !isNetworkInRequesting) {
            lock.withLock {
                isNetworkInRequesting = true
            }
            logger?.log(TAG, "$TAG: Calling Server.")
            networkRequest?.performRequest(networkCallback)
        } else {
            logger?.log(TAG, "Request was null or another request is active.")
            // With no request now (the publish channel is up), ask again after a period.
            if (networkRequest == null) scheduleNextPoll()
        }
    }

    /**
     * The next call comes [period] ms after an answer, while the channel is started.
     */
    private fun scheduleNextPoll() {
        // Once started is false, nothing is reposted and the chain ends.
        if (started) pollingRunnable?.let { pollDispatcher.postDelayed(it, period.toLong()) }
    }

    fun cancelRequest() {
        networkRequest?.cancel()
    }

    override fun destroy() {
        stop()
        logger?.log(TAG, "Destroy succeed")
    }

    override fun isStarted(): Boolean {
        return started
    }

    fun onEvent(response: RideEvent) {
        logger?.log(TAG, "onEvent")
        tallanoEvent.onEvent(response)
    }

    override fun setup() {
        // Until this runs, start sets started but posts nothing.
        pollingRunnable = Runnable { callServer() }
        logger?.log(TAG, "Setup succeed")
    }

    override fun start(stateListener: ConnectionStateListener?) {
        if (!started) {
            lock.withLock {
                started = true
            }
            // The first call is posted with no delay. Later calls wait period ms after each
            // answer.
            pollingRunnable?.let { pollDispatcher.post(it) }

            logger?.log(TAG, "Start succeed")
        }
    }

    override fun stop() {
        try {
            lock.withLock {
                started = false
            }
            cancelRequest()
            networkRequest = null
            // Removes a poll that is posted but has not run yet.
            pollingRunnable?.let { pollDispatcher.cancel(it) }
            logger?.log(TAG, "Stop succeed")
        } catch (e: Exception) {
            e.printStackTrace()
            logger?.log(TAG, "Stop Error ${e.message}")
        }
    }
}
