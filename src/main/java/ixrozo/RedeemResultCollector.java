/*
 * Handles each network result of the redeem flow. It hides the presenter's loading state, then
 * hands the result to CurrencyFormatter.handleResult along with a success handler and an error
 * handler built on the interactor. invoke goes through create, so the result is stored on a fresh
 * instance before invokeSuspend reads it, which keeps each emitted result separate. The body never
 * suspends.
 */
package ixrozo;

import app.common.kotlin.ResultKt;
import app.common.kotlin.Unit;
import app.payment.model2.Payment;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import currency.CurrencyFormatter;
import continuation.Continuation;
import ixderio.DebugMetadata;
import ixderio.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineIntrinsics2;
import result.NetworkResult;

@DebugMetadata(c = "cab.snapp.fintech.units.top_up.tallano_card.IxroZoInteractor$redeemIxroZoCode$2", f = "IxroZoInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RedeemResultCollector extends SuspendLambda implements Function2<NetworkResult<? extends NetworkErrorException, Payment>, Continuation<? super Unit>, Object> {

    // The collected network result passed to this lambda.
    public Object result;

    public final IxroZoInteractor interactor;

    public RedeemResultCollector(IxroZoInteractor ixroZoInteractor, Continuation<? super RedeemResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = ixroZoInteractor;
    }

    @Override
    public final Object invoke(NetworkResult<? extends NetworkErrorException, Payment> networkResult, Continuation<? super Unit> continuation) {
        return ((RedeemResultCollector) (Object) create(networkResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RedeemResultCollector redeemResultCollector = new RedeemResultCollector(this.interactor, (Continuation) continuation);
        // invokeSuspend later casts this stored argument to NetworkResult; if it were not stored
        // here, result would be null at that point.
        redeemResultCollector.result = obj;
        return (Continuation) redeemResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics2.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        NetworkResult networkResult = (NetworkResult) this.result;
        IxroZoInteractor ixroZoInteractor = this.interactor;
        IxroZoPresenter ixroZoPresenter = IxroZoInteractor.access$getPresenter(ixroZoInteractor);
        if (ixroZoPresenter != null) {
            ixroZoPresenter.hideLoading();
        }
        // Mode 0 routes a Payment to handleSuccessPayment and mode 1 routes a
        // NetworkErrorException to handleError; handleResult decides which one runs for a given
        // result.
        CurrencyFormatter.handleResult(networkResult, new RedeemResultHandler(ixroZoInteractor, 0), new RedeemResultHandler(ixroZoInteractor, 1));
        return Unit.INSTANCE;
    }
}
