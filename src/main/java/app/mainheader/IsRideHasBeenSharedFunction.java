/*
 * Maps a Boolean to itself inside a suspend call. invoke unboxes the argument, create stores it in
 * a fresh instance built through the arity constructor, and invokeSuspend returns it boxed after
 * checking the resume value for failure. It keeps no reference to any interactor, so the result
 * depends only on the input.
 */
package app.mainheader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "cab.tallano.cab.units.mainheader.MainHeaderInteractor$observerSafetyShareRideAwareness$isRideHasBeenShared$1", f = "MainHeaderInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class IsRideHasBeenSharedFunction extends SuspendLambda implements Function2<Boolean, Continuation<? super Boolean>, Object> {
    // Value set by create and returned unchanged by invokeSuspend.
    public boolean value;

    public IsRideHasBeenSharedFunction() {
        super(0);
        throw null;
    }

    // Constructor used by create; the arity passed there is 2, for the Boolean and the
    // continuation.
    public IsRideHasBeenSharedFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Boolean> continuation) {
        // Unboxing throws NullPointerException for a null Boolean.
        return invoke(bool.booleanValue(), (Continuation<? super Boolean>) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        IsRideHasBeenSharedFunction isRideHasBeenSharedFunction = new IsRideHasBeenSharedFunction(2, continuation);
        // A non-Boolean argument fails this cast with ClassCastException.
        isRideHasBeenSharedFunction.value = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) isRideHasBeenSharedFunction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, instead of returning the stored value.
        ResultKt.throwOnFailure(obj);
        // Example: invoke(true, c) yields Boolean.TRUE, and invoke(false, c) yields Boolean.FALSE.
        return Boxing.boxBoolean(this.value);
    }

    public final Object invoke(boolean value, Continuation<? super Boolean> continuation) {
        // Each call uses its own instance, so calls running at the same time do not share value.
        return ((IsRideHasBeenSharedFunction) (Object) create(Boolean.valueOf(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
