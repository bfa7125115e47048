/*
 * Three-argument coroutine body that receives a FlowCollector and a Throwable for the pay request.
 * It hands the failure to the interactor as a gateway plus a depositable flag. Neither the
 * collector nor the Throwable is kept: invoke builds a new instance from the captured interactor,
 * payment method and flag alone and runs it. The error's type and message therefore never reach
 * the interactor.
 */
package dravefen;

import kotlin.Unit;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.FlowCollector;

import payment.method.PaymentMethod;

import result.NetworkResult;

import ride.purchase.model.GallaRoPurchasePayResponse;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$payGallaRoPurchase$3", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class PayGallaRoPurchaseErrorLambda extends kA.m_2 implements tA.q_2 {
    // Captured flag, forwarded unchanged to handleGallaRoPurchaseError together with the gateway.
    public final boolean $isDepositable;
    public final PaymentMethod $request;
    public final CydeNixInteractor this$0;

    public PayGallaRoPurchaseErrorLambda(CydeNixInteractor interactor, PaymentMethod paymentMethod2, boolean z, kotlin.coroutines.Continuation<? super PayGallaRoPurchaseErrorLambda> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = interactor;
        this.$request = paymentMethod2;
        this.$isDepositable = z;
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2) {
        return invoke((FlowCollector) obj, (Throwable) obj1, (kotlin.coroutines.Continuation) obj2);
    }

    public final Object invoke(FlowCollector<? super NetworkResult<? extends NetworkErrorException, GallaRoPurchasePayResponse>> flowCollector, Throwable th, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return new PayGallaRoPurchaseErrorLambda(this.this$0, this.$request, this.$isDepositable, (kotlin.coroutines.Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        // getGateway is read at call time from the captured PaymentMethod, which must be non-null.
        CydeNixInteractor._access$handleGallaRoPurchaseError(this.this$0, this.$request.getGateway(), this.$isDepositable);
        return Unit.INSTANCE;
    }
}
