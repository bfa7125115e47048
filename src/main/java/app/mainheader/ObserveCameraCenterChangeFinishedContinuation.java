/*
 * Holds the state of the interactor's suspending observeCameraCenterChangeFinished call. When
 * resumed, it saves the result, sets the top bit of label, and calls the function again with a
 * null scope, so the function continues from the saved state instead of starting over. The scope
 * is kept in coroutineScope so it survives the suspension.
 */
package app.mainheader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cab.tallano.cab.units.mainheader.MainHeaderInteractor", f = "MainHeaderInteractor.kt", i = {0}, l = {807}, m = "observeCameraCenterChangeFinished", n = {"coroutineScope"}, s = {"L$0"})
public final class ObserveCameraCenterChangeFinishedContinuation extends ContinuationImpl {
    // Saved scope; it must be kept here because the re-entry call passes null in its place.
    public CoroutineScope coroutineScope;
    // Last resume value, read by the function when it continues.
    public Object result;
    // Low bits hold the resume point; the sign bit is set on resume.
    public int label;
    public final MainHeaderInteractor this$0;

    public ObserveCameraCenterChangeFinishedContinuation(MainHeaderInteractor mainHeaderInteractor, Continuation<? super ObserveCameraCenterChangeFinishedContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = mainHeaderInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspending function with this object as its continuation.
        return MainHeaderInteractor._access$observeCameraCenterChangeFinished(this.this$0, null, this);
    }
}
