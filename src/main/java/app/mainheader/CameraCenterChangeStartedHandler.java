/*
 * Catches the end of the camera-center-change-started flow and notifies the interactor's header
 * presenter that the safety service is available without onboarding. invoke receives a collector,
 * a possible throwable and a continuation, builds a fresh instance and runs invokeSuspend at once.
 * The collector and throwable are both ignored, so the same notification follows a normal end and
 * an error.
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

@DebugMetadata(c = "cab.tallano.cab.units.mainheader.MainHeaderInteractor$observeCameraCenterChangeStarted$2", f = "MainHeaderInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CameraCenterChangeStartedHandler extends SuspendLambda implements Function3<FlowCollector<? super Boolean>, Throwable, Continuation<? super Unit>, Object> {
    public final MainHeaderInteractor this$0;

    public CameraCenterChangeStartedHandler(MainHeaderInteractor mainHeaderInteractor, Continuation<? super CameraCenterChangeStartedHandler> continuation) {
        // Arity 3 matches the collector, throwable and continuation arguments.
        super(3, (Continuation) continuation);
        this.this$0 = mainHeaderInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point in the body, so it finishes in one call.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume value before the presenter is touched.
        ResultKt.throwOnFailure(obj);
        MainHeaderPresenter presenter = MainHeaderInteractor.access$getPresenter(this.this$0);
        // With no presenter attached, the call is skipped silently.
        if (presenter != null) {
            presenter.onSafetyServiceAvailableWithoutOnboarding();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(FlowCollector<? super Boolean> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        // Only the interactor and continuation are handed to the new instance.
        return new CameraCenterChangeStartedHandler(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
