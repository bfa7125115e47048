/*
 * Coroutine body started with a FlowCollector for the purchase pay request. It turns on the pay
 * button loader and emits nothing. create keeps only the interactor and drops the collector. The
 * typed invoke runs the new copy's invokeSuspend with Unit, and the untyped invoke casts its two
 * arguments and forwards them.
 */
package dravefen;

import kotlin.Unit;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.FlowCollector;

import result.NetworkResult;

import ride.purchase.model.GallaRoPurchasePayResponse;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$payGallaRoPurchase$1", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class PayGallaRoPurchaseCollector extends kA.m_2 implements tA.p_2 {
    public final CydeNixInteractor this$0;

    public PayGallaRoPurchaseCollector(CydeNixInteractor interactor, kotlin.coroutines.Continuation<? super PayGallaRoPurchaseCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = interactor;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new PayGallaRoPurchaseCollector(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return invoke((FlowCollector) obj, (kotlin.coroutines.Continuation) obj1);
    }

    public final Object invoke(FlowCollector<? super NetworkResult<? extends NetworkErrorException, GallaRoPurchasePayResponse>> flowCollector, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((PayGallaRoPurchaseCollector) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        // If no presenter is attached, no loader is shown, and the body still returns Unit.
        // hidePayButtonLoading is called in the type 1 branch of GallaRoPurchaseResultHandler.
        CydeNixPresenter presenter = CydeNixInteractor.access$getPresenter(this.this$0);
        if (presenter != null) {
            presenter.showPayButtonLoading();
        }
        return Unit.INSTANCE;
    }
}
