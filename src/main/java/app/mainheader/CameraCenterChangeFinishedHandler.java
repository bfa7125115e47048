/*
 * Runs when a Boolean flow of camera-center change ends and tells the interactor's header
 * presenter that the safety service is available without onboarding. It has the shape of a flow
 * handler that receives a collector, a possible throwable and a continuation. invoke builds a
 * fresh instance for each call and runs its body at once. Both the collector and the throwable are
 * ignored, so the presenter is notified the same way whether the flow ended normally or with an
 * error.
 */
package app.mainheader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "cab.tallano.cab.units.mainheader.MainHeaderInteractor$observeCameraCenterChangeFinished$2", f = "MainHeaderInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CameraCenterChangeFinishedHandler extends SuspendLambda implements Function3<FlowCollector<? super Boolean>, Throwable, Continuation<? super Unit>, Object> {
    // Interactor whose presenter is notified; fixed at construction and passed on to each new
    // instance.
    public final MainHeaderInteractor this$0;

    public CameraCenterChangeFinishedHandler(MainHeaderInteractor mainHeaderInteractor, Continuation<? super CameraCenterChangeFinishedHandler> continuation) {
        // Arity 3 matches the Function3 shape: collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.this$0 = mainHeaderInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it runs to the end in one call and returns Unit.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried in the resume value before any presenter call is made.
        ResultKt.throwOnFailure(obj);
        MainHeaderPresenter presenter = MainHeaderInteractor.access$getPresenter(this.this$0);
        // A missing presenter is tolerated; nothing is notified in that case.
        if (presenter != null) {
            presenter.onSafetyServiceAvailableWithoutOnboarding();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<? super Boolean> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        // The collector and throwable arguments are dropped; only the interactor and continuation
        // reach the new instance.
        return new CameraCenterChangeFinishedHandler(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
