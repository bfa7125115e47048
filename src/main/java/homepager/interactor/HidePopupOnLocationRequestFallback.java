/*
 * Clears the popup-showing flag through the interactor's SuperAppPopupStateApi when launched as a
 * coroutine in a CoroutineScope. invoke builds a new instance via create with the same interactor
 * and runs invokeSuspend with Unit; the body has no suspension point, so it finishes in a single
 * call and returns Unit.
 */
package homepager.interactor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cab.tallano.superapp.homepager.impl.presentation.unit.HomePagerInteractor$requestUserLocation$3", f = "HomePagerInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class HidePopupOnLocationRequestFallback extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared with every copy made by create; its popup API is fetched when the block runs, not at
    // construction.
    public final HomePagerInteractor interactor;

    public HidePopupOnLocationRequestFallback(HomePagerInteractor homePagerInteractor, Continuation<? super HidePopupOnLocationRequestFallback> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = homePagerInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the continuation differs between copies.
        return (Continuation) new HidePopupOnLocationRequestFallback(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HidePopupOnLocationRequestFallback) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried by the resume value, so the update runs only on a successful
        // resume.
        ResultKt.throwOnFailure(obj);
        this.interactor.getSuperAppPopupStateApi().updatePopupShowing(false);
        return Unit.INSTANCE;
    }
}
