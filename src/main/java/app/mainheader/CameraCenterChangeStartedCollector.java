/*
 * Handles each Boolean emitted while watching camera-center change starts. invoke(Boolean) unboxes
 * the value and passes it to invoke(boolean), which calls create to copy it into a new instance
 * and then runs invokeSuspend on that instance. A cancelled ride takes priority: the interactor's
 * cancellation handling runs and the Boolean is ignored. Otherwise a true value notifies the
 * presenter that the safety service is available without onboarding, and false does nothing.
 */
package app.mainheader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "cab.tallano.cab.units.mainheader.MainHeaderInteractor$observeCameraCenterChangeStarted$3", f = "MainHeaderInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CameraCenterChangeStartedCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    // Emitted value copied in by create; invokeSuspend reads it, so it must be set before that
    // runs.
    public boolean value;
    public final MainHeaderInteractor this$0;

    public CameraCenterChangeStartedCollector(MainHeaderInteractor mainHeaderInteractor, Continuation<? super CameraCenterChangeStartedCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainHeaderInteractor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // Unboxing throws NullPointerException if a null Boolean is passed.
        return invoke(bool.booleanValue(), (Continuation<? super Unit>) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CameraCenterChangeStartedCollector cameraCenterChangeStartedCollector = new CameraCenterChangeStartedCollector(this.this$0, (Continuation) continuation);
        // A non-Boolean argument fails this cast with ClassCastException.
        cameraCenterChangeStartedCollector.value = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) cameraCenterChangeStartedCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        boolean value = this.value;
        // Example: with a cancelled ride and value true, only the cancellation handling runs and
        // the presenter gets no call.
        if (MainHeaderInteractor._access$isRideCancelled(this.this$0)) {
            MainHeaderInteractor._access$handleRideCancellation(this.this$0);
        } else if (value) {
            MainHeaderPresenter presenter = MainHeaderInteractor.access$getPresenter(this.this$0);
            if (presenter != null) {
                presenter.onSafetyServiceAvailableWithoutOnboarding();
            }
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(boolean value, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each emission's value separate from the others.
        return ((CameraCenterChangeStartedCollector) (Object) create(Boolean.valueOf(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
