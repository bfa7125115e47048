/*
 * Coroutine body that takes each NetworkResult of the pay request and routes it, through
 * ResultHandler.handleResult, to one of two PayGallaRoPurchaseResultHandler callbacks. It keeps
 * its argument: create stores the result in L$0 on the new instance, and invokeSuspend reads it
 * back. Both handlers get the same interactor, payment method and depositable flag, and differ
 * only in the trailing code, 0 or 1.
 */
package dravefen;

import kotlin.Unit;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import fintech.ResultHandler;

import payment.method.PaymentMethod;

import result.NetworkResult;

import ride.purchase.model.GallaRoPurchasePayResponse;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$payGallaRoPurchase$2", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class PayGallaRoPurchaseResultLambda extends kA.m_2 implements tA.p_2 {
    public final boolean $isDepositable;
    public final PaymentMethod $request;
    // Holds the NetworkResult passed to create. It is null until create runs, so invokeSuspend
    // must run on an instance made by create. Both invoke methods reach it that way.
    public Object L$0;
    public final CydeNixInteractor this$0;

    public PayGallaRoPurchaseResultLambda(CydeNixInteractor interactor, PaymentMethod paymentMethod2, boolean z, kotlin.coroutines.Continuation<? super PayGallaRoPurchaseResultLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = interactor;
        this.$request = paymentMethod2;
        this.$isDepositable = z;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        CydeNixInteractor cydeNixInteractor = this.this$0;
        PaymentMethod paymentMethod2 = this.$request;
        boolean z = this.$isDepositable;
        PayGallaRoPurchaseResultLambda payGallaRoPurchaseResultLambda = new PayGallaRoPurchaseResultLambda(cydeNixInteractor, paymentMethod2, z, (kotlin.coroutines.Continuation) continuation);
        payGallaRoPurchaseResultLambda.L$0 = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) payGallaRoPurchaseResultLambda;
    }

    public final Object invoke(NetworkResult<? extends NetworkErrorException, GallaRoPurchasePayResponse> networkResult, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((PayGallaRoPurchaseResultLambda) (Object) create(networkResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        NetworkResult networkResult = (NetworkResult) this.L$0;
        CydeNixInteractor cydeNixInteractor = this.this$0;
        PaymentMethod paymentMethod2 = this.$request;
        boolean z = this.$isDepositable;
        // ResultHandler decides which handler is called for which outcome. This body only builds
        // handler 0 and handler 1 from the same captured values, then returns Unit.
        ResultHandler.handleResult(networkResult, new PayGallaRoPurchaseResultHandler(cydeNixInteractor, paymentMethod2, z, 0), new PayGallaRoPurchaseResultHandler(cydeNixInteractor, paymentMethod2, z, 1));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return invoke((NetworkResult) obj, (kotlin.coroutines.Continuation) obj1);
    }
}
