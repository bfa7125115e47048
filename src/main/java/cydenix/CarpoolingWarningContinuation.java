package cydenix;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State holder for the suspending handleCarpoolingWarning in CydeNixManagerImpl. rideId
 * keeps the ride id across suspension points, and result receives the value the call resumes with.
 */
@DebugMetadata(c = "cab.snapp.fintech.payment_manager.in_ride.CydeNixManagerImpl", f = "CydeNixManagerImpl.kt", i = {0, 1}, l = {170, 172, 173}, m = "handleCarpoolingWarning", n = {"rideId", "rideId"}, s = {"L$0", "L$0"})
public final class CarpoolingWarningContinuation extends ContinuationImpl {
    public String rideId;
    public int label;
    public final CydeNixManagerImpl manager;
    public Object result;

    public CarpoolingWarningContinuation(CydeNixManagerImpl cydeNixManagerImpl, Continuation<? super CarpoolingWarningContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = cydeNixManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, and the low bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the ride id is read back from rideId.
        return CydeNixManagerImpl._access$handleCarpoolingWarning(this.manager, null, this);
    }
}
