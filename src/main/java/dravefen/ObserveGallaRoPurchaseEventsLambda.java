/*
 * Coroutine body run with a Unit event. Each time it is invoked, it triggers a fresh purchase-info
 * fetch on the interactor. create copies only the captured interactor, and invoke builds that copy
 * and runs its invokeSuspend. The Unit argument carries no data and is discarded.
 */
package dravefen;

import kotlin.Unit;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$observeGallaRoPurchaseEvents$1", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ObserveGallaRoPurchaseEventsLambda extends kA.m_2 implements tA.p_2<Unit, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final CydeNixInteractor this$0;

    public ObserveGallaRoPurchaseEventsLambda(CydeNixInteractor interactor, kotlin.coroutines.Continuation<? super ObserveGallaRoPurchaseEventsLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = interactor;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ObserveGallaRoPurchaseEventsLambda(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Unit unit, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((ObserveGallaRoPurchaseEventsLambda) (Object) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        // The fetch goes through the interactor's static access method. The body never suspends
        // and returns Unit once that call returns.
        CydeNixInteractor._access$fetchGallaRoPurchaseInfo(this.this$0);
        return Unit.INSTANCE;
    }
}
