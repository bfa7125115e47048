package signal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import cab.snapp.dakal.internal.webRTC.model.Signal;
import cab.tallano.dakal.model.SocketState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Communication between WebRTC and the connection that sends and receives signals.
 */
public interface WebRtcSignalChannel {
    /**
     * Always has a current value, so a reader sees the latest socket state without waiting for the
     * next change.
     */
    StateFlow<SocketState> getSocketState();

    StateFlow<Signal.Input> getSignals();

    /**
     * Suspending call: the result is either Unit or the coroutine-suspended marker, and completion
     * is delivered through the continuation.
     */
    Object publish(Signal.Output output, Continuation<? super Unit> continuation);

    void initialize();

    void clearState();
}
