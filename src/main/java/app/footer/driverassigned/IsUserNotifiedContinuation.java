/*
 * Holds the suspended state of the interactor's check on whether the user has been notified of a
 * change-destination accept or reject. When resumed, it records the value in result, sets the sign
 * bit of label and calls that check again with itself as the continuation.
 */
package app.footer.driverassigned;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterInteractor", f = "DriverAssignedFooterInteractor.kt", i = {}, l = {2075}, m = "isUserNotifiedByChangeDestinationAcceptOrReject", n = {}, s = {})
public final class IsUserNotifiedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DriverAssignedFooterInteractor this$0;

    public IsUserNotifiedContinuation(DriverAssignedFooterInteractor driverAssignedFooterInteractor, Continuation<? super IsUserNotifiedContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = driverAssignedFooterInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, leaving the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return DriverAssignedFooterInteractor._access$isUserNotifiedByChangeDestinationAcceptOrReject(this.this$0, this);
    }
}
