/*
 * Holds the suspended state of HomePagerInteractor.redirectToUpdate so it can resume after its
 * awaited call. label tracks the resume point, and result keeps the value delivered on resume.
 */
package homepager.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.tallano.superapp.homepager.impl.presentation.unit.HomePagerInteractor", f = "HomePagerInteractor.kt", i = {}, l = {1248}, m = "redirectToUpdate", n = {}, s = {})
public final class RedirectToUpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HomePagerInteractor this$0;

    public RedirectToUpdateContinuation(HomePagerInteractor $receiver, Continuation<? super RedirectToUpdateContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the call below as a resumption rather than a fresh
        // start. The first argument is passed as null here.
        this.label |= Integer.MIN_VALUE;
        return HomePagerInteractor._access$redirectToUpdate(this.this$0, null, this);
    }
}
