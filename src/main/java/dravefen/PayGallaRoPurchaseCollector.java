package dravefen;

import app.common.kotlin.F_2;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.FlowCollector;

import result.NetworkResult;

import ride.purchase.model.GallaRoPurchasePayResponse;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$payGallaRoPurchase$1", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class PayGallaRoPurchaseCollector extends kA.m_2 implements tA.p_2 {
    public final CydeNixInteractor this$0;

    public PayGallaRoPurchaseCollector(CydeNixInteractor interactor, iA.d_2<? super PayGallaRoPurchaseCollector> continuation) {
        super(2, (iA.d_2) continuation);
        this.this$0 = interactor;
    }

    @Override
    public final iA.d_2<F_2> create(Object obj, iA.d_2<?> continuation) {
        return (iA.d_2<F_2>) (iA.d_2) new PayGallaRoPurchaseCollector(this.this$0, (iA.d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return invoke((FlowCollector) obj, (iA.d_2) obj1);
    }

    public final Object invoke(FlowCollector<? super NetworkResult<? extends NetworkErrorException, GallaRoPurchasePayResponse>> flowCollector, iA.d_2<? super F_2> continuation) {
        return ((PayGallaRoPurchaseCollector) (Object) create(flowCollector, continuation)).invokeSuspend(F_2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jA.d_2.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        CydeNixPresenter presenter = CydeNixInteractor.access$getPresenter(this.this$0);
        // With no presenter attached nothing is shown, and the pay request is not held back.
        if (presenter != null) {
            presenter.showPayButtonLoading();
        }
        return F_2.INSTANCE;
    }
}
