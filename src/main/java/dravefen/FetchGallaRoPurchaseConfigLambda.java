/*
 * Coroutine body that receives a NetworkResult for a GallaRo purchase config request and then asks
 * the interactor to handle an incoming deeplink. The typed invoke builds a fresh copy through
 * create and runs invokeSuspend. The untyped two-argument invoke only casts its arguments and
 * forwards them to the typed one. create does not store the result it is given.
 */
package dravefen;

import kotlin.Unit;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import ride.purchase.model.GallaRoPurchaseConfigResponse;

import result.NetworkResult;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$fetchGallaRoPurchaseConfig$1", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class FetchGallaRoPurchaseConfigLambda extends kA.m_2 implements tA.p_2 {
    public final CydeNixInteractor this$0;

    public FetchGallaRoPurchaseConfigLambda(CydeNixInteractor interactor, kotlin.coroutines.Continuation<? super FetchGallaRoPurchaseConfigLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = interactor;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FetchGallaRoPurchaseConfigLambda(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    public final Object invoke(NetworkResult<? extends NetworkErrorException, GallaRoPurchaseConfigResponse> networkResult, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((FetchGallaRoPurchaseConfigLambda) (Object) create(networkResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        // The network result is never inspected, so this runs the same way for success and for
        // failure. The only effect is the interactor call, and the body returns Unit.
        CydeNixInteractor._access$handleIncomingDeeplink(this.this$0);
        return Unit.INSTANCE;
    }

    // Throws ClassCastException if the first argument is not a NetworkResult or the second is not
    // a Continuation.
    @Override
    public Object invoke(Object obj, Object obj1) {
        return invoke((NetworkResult) obj, (kotlin.coroutines.Continuation) obj1);
    }
}
