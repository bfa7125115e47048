/*
 * Holds the resume state of the waiting interactor's suspending checkTimeToShowButton call. label
 * records the suspension point reached and result holds the value delivered on resume.
 * invokeSuspend re-enters that function with this object.
 */
package waiting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.tallano.cab.units.new_waiting.WaitingInteractor", f = "WaitingInteractor.kt", i = {}, l = {735, 736, 738, 739, 741}, m = "checkTimeToShowButton", n = {}, s = {})
public final class CheckTimeToShowButtonContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final WaitingInteractor interactor;

    public CheckTimeToShowButtonContinuation(WaitingInteractor waitingInteractor, Continuation<? super CheckTimeToShowButtonContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = waitingInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so the re-entered function reuses
        // this object rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return WaitingInteractor._access$checkTimeToShowButton(this.interactor, this);
    }
}
