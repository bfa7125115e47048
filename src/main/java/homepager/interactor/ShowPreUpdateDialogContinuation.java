/*
 * Holds the suspended state of HomePagerInteractor.showPreUpdateDialog between its awaited call
 * and its resumption, including the PreUpdate entity the method still needs afterwards.
 */
package homepager.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import superapp.model.AppUpdateEntity;

@DebugMetadata(c = "cab.tallano.superapp.homepager.impl.presentation.unit.HomePagerInteractor", f = "HomePagerInteractor.kt", i = {0}, l = {1217}, m = "showPreUpdateDialog", n = {"entity"}, s = {"L$0"})
public final class ShowPreUpdateDialogContinuation extends ContinuationImpl {
    // The entity is kept in L$0 across the suspension, as the DebugMetadata mapping of entity to
    // L$0 records.
    public AppUpdateEntity.PreUpdate L$0;
    public int label;
    public Object result;
    public final HomePagerInteractor this$0;

    public ShowPreUpdateDialogContinuation(HomePagerInteractor $receiver, Continuation<? super ShowPreUpdateDialogContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume, so showPreUpdateDialog re-enters with this continuation.
        this.label |= Integer.MIN_VALUE;
        return HomePagerInteractor._access$showPreUpdateDialog(this.this$0, null, this);
    }
}
