package dravefen;

import app.common.kotlin.F_2;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$observeGallaRoPurchaseEvents$1", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ObserveGallaRoPurchaseEventsLambda extends kA.m_2 implements tA.p_2<F_2, iA.d_2<? super F_2>, Object> {
    public final CydeNixInteractor this$0;

    public ObserveGallaRoPurchaseEventsLambda(CydeNixInteractor interactor, iA.d_2<? super ObserveGallaRoPurchaseEventsLambda> continuation) {
        super(2, (iA.d_2) continuation);
        this.this$0 = interactor;
    }

    @Override
    public final iA.d_2<F_2> create(Object obj, iA.d_2<?> continuation) {
        return (iA.d_2<F_2>) (iA.d_2) new ObserveGallaRoPurchaseEventsLambda(this.this$0, (iA.d_2) continuation);
    }

    @Override
    public final Object invoke(F_2 unit, iA.d_2<? super F_2> continuation) {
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
