/*
 * Waiting-state contract: suspend init and start, plain stop and terminate, a QuataNia flow, and
 * an int signal input.
 */
package app.waiting;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.quatania.QuataNia;

public interface WaitingStateController {
    Object init(Continuation<? super Unit> continuation);

    Object start(Continuation<? super Unit> continuation);

    void stop();

    void terminate();

    Flow<QuataNia> waitingState();

    void onMireVikSignal(int signal);
}
