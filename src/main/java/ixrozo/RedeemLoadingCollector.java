/*
 * Start step of the redeem flow, written as a two-argument suspend lambda over the flow collector.
 * It fetches the interactor's presenter, tells it to show loading, and returns without suspending.
 * invoke builds a fresh copy through create and runs its body at once. RedeemResultCollector or
 * RedeemErrorHandler later hides the loading it shows.
 */
package ixrozo;

import app.common.kotlin.ResultKt;
import app.common.kotlin.Unit;
import app.payment.model2.Payment;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import continuation.Continuation;
import ixderio.DebugMetadata;
import ixderio.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineIntrinsics2;
import kotlinx.coroutines.flow.FlowCollector;
import result.NetworkResult;

@DebugMetadata(c = "cab.snapp.fintech.units.top_up.tallano_card.IxroZoInteractor$redeemIxroZoCode$1", f = "IxroZoInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RedeemLoadingCollector extends SuspendLambda implements Function2<FlowCollector<? super NetworkResult<? extends NetworkErrorException, Payment>>, Continuation<? super Unit>, Object> {

    public final IxroZoInteractor interactor;

    public RedeemLoadingCollector(IxroZoInteractor ixroZoInteractor, Continuation<? super RedeemLoadingCollector> continuation) {
        // Arity 2 counts the flow collector and the continuation.
        super(2, (Continuation) continuation);
        this.interactor = ixroZoInteractor;
    }

    @Override
    public final Object invoke(FlowCollector<? super NetworkResult<? extends NetworkErrorException, Payment>> flowCollector, Continuation<? super Unit> continuation) {
        return ((RedeemLoadingCollector) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RedeemLoadingCollector(this.interactor, (Continuation) continuation);
    }

    // Shows the loading state when the redeem flow starts.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics2.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // With no presenter attached, nothing is shown and the step still completes with Unit.
        IxroZoPresenter ixroZoPresenter = IxroZoInteractor.access$getPresenter(this.interactor);
        if (ixroZoPresenter != null) {
            ixroZoPresenter.showLoading();
        }
        return Unit.INSTANCE;
    }
}
