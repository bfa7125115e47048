/*
 * Carries a suspended call's state between resumptions: invokeSuspend stores the resume value and
 * re-enters the manager method with this object.
 */
package cydenix;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State holder for the suspending handleShowingCreditWalletPayDebtModal in
 * CydeNixManagerImpl. rideId keeps the ride id across suspension points, and result receives
 * the resume value.
 */
@DebugMetadata(c = "cab.snapp.fintech.payment_manager.in_ride.CydeNixManagerImpl", f = "CydeNixManagerImpl.kt", i = {0}, l = {178, 180}, m = "handleShowingCreditWalletPayDebtModal", n = {"rideId"}, s = {"L$0"})
public final class CreditWalletDebtModalContinuation extends ContinuationImpl {
    public String rideId;
    // Resume point in the manager method; the sign bit set by invokeSuspend marks a resume rather
    // than a first call.
    public int label;
    public final CydeNixManagerImpl manager;
    public Object result;

    public CreditWalletDebtModalContinuation(CydeNixManagerImpl cydeNixManagerImpl, Continuation<? super CreditWalletDebtModalContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = cydeNixManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Hands this object back so the manager can read label, rideId and result from it.
        return CydeNixManagerImpl._access$handleShowingCreditWalletPayDebtModal(this.manager, null, this);
    }
}
