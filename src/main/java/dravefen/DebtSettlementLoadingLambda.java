/*
 * Coroutine body, run in a CoroutineScope, that writes a captured loading flag into the
 * interactor's mutableDebtSettlementState. The constructor captures the interactor and the flag.
 * create copies both into a new instance, and invoke runs that copy's invokeSuspend with Unit, so
 * each invocation starts from a fresh object.
 */
package dravefen;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$initGallaRoDebtSettlement$1$2$1", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DebtSettlementLoadingLambda extends kA.m_2 implements tA.p_2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    // The value written as the new state, exactly as the caller passed it, true or false.
    public final boolean $loading;
    public final CydeNixInteractor this$0;

    public DebtSettlementLoadingLambda(CydeNixInteractor interactor, boolean z, kotlin.coroutines.Continuation<? super DebtSettlementLoadingLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = interactor;
        this.$loading = z;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DebtSettlementLoadingLambda(this.this$0, this.$loading, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((DebtSettlementLoadingLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        // Nothing in the body suspends, so it runs to completion on its first call and returns
        // Unit.
        this.this$0.mutableDebtSettlementState.setValue(kA.b_2.boxBoolean(this.$loading));
        return Unit.INSTANCE;
    }
}
