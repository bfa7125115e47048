/*
 * Connects the app's socket EventManager to the call SignallingAdapter interface. Publishing
 * suspends until the publish channel's callback reports success or failure, and returns false at
 * once when there is no channel. Subscribing ignores the topic: it narrows the shared ride-event
 * flow to in_app_call events, drops consecutive repeats and emits each event's data as a string.
 * The state it reports is fixed at CONNECTED.
 */
package call.signalling

import app.ack.RideEvent
import app.notifier.DistinctFlowNotifier
import app.socket.EventManager
import cab.tallano.dakal.model.SocketState
import call.api.SignallingAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import messaging.pubsub.PushRegistry.PublishPayload
import timber.log.Timber

class SignallingAdapterImpl(
    private val eventManager: EventManager,
    private val eventManagerFlowNotifier: DistinctFlowNotifier
) : SignallingAdapter {

    companion object {
        // Logs the tag and at most the first 30 characters of the message
        private fun log(tag: String, message: String) {
            Timber.tag("SignallingAdapterImpl")
                .i("%s %s", tag, message.substring(0, minOf(30, message.length)))
        }
    }

    private val mutableMqttState: MutableStateFlow<SocketState> = MutableStateFlow(SocketState.CONNECTED)
    override val mqttState: StateFlow<SocketState> = mutableMqttState


    override suspend fun publishMessage(topic: String, message: String): Boolean {
        log("CALSIG_OUTPUT", message)
        // If the channel never calls back, this call stays suspended, since no timeout is set
        // here.
        return suspendCoroutine { continuation ->
            val channel = eventManager.publishChannel
            if (channel == null) {
                continuation.resumeWith(Result.success(false))
            } else {
                channel.publish(message, PublishPayload(topic = topic), PublishCallback(continuation))
            }
        }
    }

    override fun subscribeToTopic(topic: String, errorCallback: (Throwable) -> Unit): Flow<String> {
        // distinctUntilChanged runs before the string mapping, so it compares RideEvent objects by
        // equals, not their data strings; catch only sees upstream errors, and the flow completes
        // after the callback runs.
        return EventDataFlow(InAppCallFlow(eventManagerFlowNotifier.eventFlow).distinctUntilChanged()).catch { errorCallback(it) }
    }

    /**
     * There is nothing to undo, since subscribeToTopic registers nothing per topic; the stream
     * stops when its collector is cancelled.
     */
    override fun unsubscribe(topic: String) {
    }

    /**
     * Turns the socket callback into the result of publishMessage; a second callback on the same
     * instance would throw, because a continuation resumes only once.
     */
    private class PublishCallback(private val continuation: Continuation<Boolean>) : app.socket.PublishCallback {
        override fun onPublishFailed() {
            continuation.resumeWith(Result.success(false))
        }

        override fun onPublishSucceed() {
            continuation.resumeWith(Result.success(true))
        }
    }


    class InAppCallFlow(private val flow: Flow<RideEvent>) : Flow<RideEvent> {
        override suspend fun collect(collector: FlowCollector<RideEvent>) {
            flow.collect(InAppCallCollector(collector))
        }

        private class InAppCallCollector(private val collector: FlowCollector<RideEvent>) : FlowCollector<RideEvent> {
            override suspend fun emit(value: RideEvent) {
                // Events of any other type are dropped without reaching the collector.
                if (value.eventType == "in_app_call") {
                    collector.emit(value)
                }
            }
        }
    }

    class EventDataFlow(private val flow: Flow<RideEvent>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(EventDataCollector(collector))
        }

        private class EventDataCollector(private val collector: FlowCollector<String>) : FlowCollector<RideEvent> {
            override suspend fun emit(value: RideEvent) {
                // The string is whatever toString gives for the data object, logged in truncated
                // form before it is emitted.
                val eventData = value.data.toString()
                log("CALSIG_INPUT", eventData)
                collector.emit(eventData)
            }
        }
    }
}
