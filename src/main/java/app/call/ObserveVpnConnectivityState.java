/*
 * Coroutine lambda run for each Boolean connectivity value. It ignores the value and asks the call
 * manager to refresh its availability status.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "cab.snapp.call.impl.core.manager.InAppCallManagerImpl$observeVpnConnectivityState$2", f = "InAppCallManagerImpl.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ObserveVpnConnectivityState extends SuspendLambda implements Function2 {
    public final InAppCallManagerImpl manager;

    public ObserveVpnConnectivityState(InAppCallManagerImpl inAppCallManagerImpl, Continuation<? super ObserveVpnConnectivityState> continuation) {
        // The arity of 2 matches Function2, which here means the Boolean plus its continuation.
        super(2, (Continuation) continuation);
        this.manager = inAppCallManagerImpl;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance is built for each call and captures only the manager, so no state is
        // carried between emissions.
        return (Continuation<Unit>) (Continuation) new ObserveVpnConnectivityState(this.manager, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Unboxes the value, so a null or a non-Boolean argument throws.
        return invoke(((Boolean) value).booleanValue(), (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but not used, because the body never suspends and
        // finishes in a single pass.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value holds a failure, before the refresh runs.
        ResultKt.throwOnFailure(obj);
        this.manager.refreshAvailabilityStatus();
        return Unit.INSTANCE;
    }

    public final Object invoke(boolean connected, Continuation<? super Unit> continuation) {
        // Creates a fresh instance and runs it at once with Unit, returning Unit after the
        // refresh.
        return ((ObserveVpnConnectivityState) (Object) create(Boolean.valueOf(connected), continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
