package dravefen;

import app.common.kotlin.F_2;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$observeGallaRoPurchaseEvents$1", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ObserveGallaRoPurchaseEventsLambda extends kA.m_2 implements tA.p_2<F_2, kotlin.coroutines.Continuation<? super F_2>, Object> {
    public final CydeNixInteractor this$0;

    public ObserveGallaRoPurchaseEventsLambda(CydeNixInteractor interactor, kotlin.coroutines.Continuation<? super ObserveGallaRoPurchaseEventsLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = interactor;
    }

    @Override
    public final kotlin.coroutines.Continuation<F_2> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<F_2>) (kotlin.coroutines.Continuation) new ObserveGallaRoPurchaseEventsLambda(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(F_2 unit, kotlin.coroutines.Continuation<? super F_2> continuation) {
        return ((ObserveGallaRoPurchaseEventsLambda) (Object) create(unit, continuation)).invokeSuspend(F_2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jA.d_2.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        CydeNixInteractor._access$fetchGallaRoPurchaseInfo(this.this$0);
        return F_2.INSTANCE;
    }
}
