/*
 * Holds the state of the interactor's suspending observerSafetyShareRideAwareness call. When
 * resumed, it stores the result, sets the top bit of label, and calls the function again with
 * itself as continuation, so it goes on from the saved point. Unlike the camera-center
 * continuations, it keeps no scope, since that function takes no scope argument.
 */
package app.mainheader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.tallano.cab.units.mainheader.MainHeaderInteractor", f = "MainHeaderInteractor.kt", i = {}, l = {735}, m = "observerSafetyShareRideAwareness", n = {}, s = {})
public final class ObserveSafetyShareRideAwarenessContinuation extends ContinuationImpl {
    // Resume value, read by the function when it continues.
    public Object result;
    // Low bits record the resume point; the sign bit is set on resume.
    public int label;
    public final MainHeaderInteractor this$0;

    public ObserveSafetyShareRideAwarenessContinuation(MainHeaderInteractor mainHeaderInteractor, Continuation<? super ObserveSafetyShareRideAwarenessContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = mainHeaderInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this object so the saved state is reused rather than a new call starting.
        return MainHeaderInteractor._access$observerSafetyShareRideAwareness(this.this$0, this);
    }
}
