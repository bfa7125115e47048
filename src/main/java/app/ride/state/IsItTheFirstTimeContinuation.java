/*
 * Continuation object for WaitingInteractor's suspending isItTheFirstTime call. It stores the
 * resume state and, when resumed, re-enters that call through its access method with itself as the
 * continuation.
 */
package app.ride.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.tallano.passenger.ride.data.TallanoCabStateHandler", f = "TallanoCabStateHandler.kt", i = {}, l = {197, 199}, m = "isItTheFirstTime", n = {}, s = {})
public final class IsItTheFirstTimeContinuation extends ContinuationImpl {
    // invokeSuspend ORs in the sign bit and leaves the lower 31 bits unchanged.
    public int label;

    public Object result;

    public final WaitingInteractor stateHandler;

    public IsItTheFirstTimeContinuation(final WaitingInteractor stateHandler, final Continuation<? super IsItTheFirstTimeContinuation> continuation) {
        super((Continuation) continuation);
        this.stateHandler = stateHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value delivered on resume is stored in result before the call is re-entered.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WaitingInteractor._access$isItTheFirstTime(this.stateHandler, this);
    }
}
