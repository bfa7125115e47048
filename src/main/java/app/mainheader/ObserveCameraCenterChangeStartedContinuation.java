/*
 * Holds the state of the interactor's suspending observeCameraCenterChangeStarted call. When
 * resumed, it stores the result, sets the top bit of label, and re-enters that function with a
 * null scope, so the function continues from its saved point instead of starting again. The scope
 * is kept in coroutineScope so it is not lost while suspended.
 */
package app.mainheader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cab.tallano.cab.units.mainheader.MainHeaderInteractor", f = "MainHeaderInteractor.kt", i = {0}, l = {845}, m = "observeCameraCenterChangeStarted", n = {"coroutineScope"}, s = {"L$0"})
public final class ObserveCameraCenterChangeStartedContinuation extends ContinuationImpl {
    // Saved scope, needed because the re-entry call passes null for it.
    public CoroutineScope coroutineScope;
    // Resume value, read by the function when it continues.
    public Object result;
    // Low bits record where to continue; the sign bit is set on resume.
    public int label;
    public final MainHeaderInteractor this$0;

    public ObserveCameraCenterChangeStartedContinuation(MainHeaderInteractor mainHeaderInteractor, Continuation<? super ObserveCameraCenterChangeStartedContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = mainHeaderInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this object back as the continuation so the saved state is reused.
        return MainHeaderInteractor._access$observeCameraCenterChangeStarted(this.this$0, null, this);
    }
}
