/*
 * Coroutine body started with a FlowCollector for purchase-info results. It shows a loading state
 * on the amount-select bottom sheet, labelled with the captured payment method's title. It emits
 * nothing into the collector: create drops the collector argument and keeps only the captured
 * PaymentMethod and interactor. The presenter is fetched through the interactor's static accessor,
 * and the step is skipped when no presenter is attached.
 */
package dravefen;

import kotlin.Unit;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.FlowCollector;

import payment.method.PaymentMethod;

import result.NetworkResult;

import ride.purchase.model.GallaRoPurchaseInfoResponse;

@kA.f_2(c = "cab.snapp.fintech.units.in_ride_payment.CydeNixInteractor$fetchGallaRoPurchaseInfo$1", f = "CydeNixInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class FetchGallaRoPurchaseInfoFlow extends kA.m_2 implements tA.p_2 {
    // Payment method whose title labels the loading sheet. It must be non-null, because getTitle
    // is called on it whenever a presenter exists.
    public final PaymentMethod $request;
    public final CydeNixInteractor this$0;

    public FetchGallaRoPurchaseInfoFlow(PaymentMethod request, CydeNixInteractor interactor, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = interactor;
        this.$request = request;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FetchGallaRoPurchaseInfoFlow(this.$request, this.this$0, continuation);
    }

    // Untyped entry point that casts its two arguments and forwards them to the typed invoke
    // below.
    @Override
    public Object invoke(Object obj, Object obj1) {
        return invoke((FlowCollector) obj, (kotlin.coroutines.Continuation) obj1);
    }

    public final Object invoke(FlowCollector<? super NetworkResult<? extends NetworkErrorException, GallaRoPurchaseInfoResponse>> flowCollector, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((FetchGallaRoPurchaseInfoFlow) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        cA.r_2.throwOnFailure(obj);
        CydeNixPresenter presenter = CydeNixInteractor.access$getPresenter(this.this$0);
        if (presenter != null) {
            presenter.showAmountSelectBottomSheetLoading(this.$request.getTitle());
        }
        return Unit.INSTANCE;
    }
}
