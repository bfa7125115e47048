/*
 * Error step of the redeem flow, shaped as a three-argument suspend lambda that takes the flow
 * collector, the thrown error and a continuation. Each call clears the presenter's loading state
 * and passes the error to the interactor's handleError without suspending. It pairs with
 * RedeemLoadingCollector, which shows loading, and RedeemResultCollector, which also hides it, so
 * both the result path and the error path hide what the loading step showed.
 */
package ixrozo;

import app.common.kotlin.ResultKt;
import app.common.kotlin.Unit;
import app.payment.model2.Payment;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import continuation.Continuation;
import ixderio.DebugMetadata;
import ixderio.SuspendLambda;
import functions.Function3;
import intrinsics.CoroutineIntrinsics2;
import kotlinx.coroutines.flow.FlowCollector;
import result.NetworkResult;

@DebugMetadata(c = "cab.snapp.fintech.units.top_up.tallano_card.IxroZoInteractor$redeemIxroZoCode$3", f = "IxroZoInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RedeemErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super NetworkResult<? extends NetworkErrorException, Payment>>, Throwable, Continuation<? super Unit>, Object> {

    public Throwable throwable;

    public final IxroZoInteractor interactor;

    public RedeemErrorHandler(IxroZoInteractor ixroZoInteractor, Continuation<? super RedeemErrorHandler> continuation) {
        // Arity 3 matches the collector, throwable and continuation parameters.
        super(3, (Continuation) continuation);
        this.interactor = ixroZoInteractor;
    }

    @Override
    public final Object invoke(FlowCollector<? super NetworkResult<? extends NetworkErrorException, Payment>> flowCollector, Throwable th2, Continuation<? super Unit> continuation) {
        // Creating a new instance on each call keeps the stored throwable private to that
        // invocation, so repeated errors do not overwrite each other.
        RedeemErrorHandler redeemErrorHandler = new RedeemErrorHandler(this.interactor, (Continuation) continuation);
        redeemErrorHandler.throwable = th2;
        return redeemErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics2.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Throwable th2 = this.throwable;
        IxroZoInteractor ixroZoInteractor = this.interactor;
        IxroZoPresenter ixroZoPresenter = IxroZoInteractor.access$getPresenter(ixroZoInteractor);
        if (ixroZoPresenter != null) {
            ixroZoPresenter.hideLoading();
        }
        IxroZoInteractor._access$handleError(ixroZoInteractor, th2);
        return Unit.INSTANCE;
    }
}
