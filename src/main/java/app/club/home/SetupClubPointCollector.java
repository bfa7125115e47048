/*
 * Suspend lambda of the form (FlowCollector<ClubPointDataDomainModel>) -> Unit that ignores its
 * collector, emits nothing and completes at once. Its only behaviour is to rethrow a failed resume
 * result.
 */
package app.club.home;

import kotlin.Unit;

import kotlin.ResultKt;

import club.welrolor.ClubPointDataDomainModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "cab.tallano.superapp.club.impl.units.home.ClubHomeInteractor$setupClubPoint$1", f = "ClubHomeInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SetupClubPointCollector extends SuspendLambda implements Function2<FlowCollector<? super ClubPointDataDomainModel>, Continuation<? super Unit>, Object> {

    // Not meant to be called; always throws.
    public SetupClubPointCollector() {
        super(0);
        throw null;
    }

    // The arity is passed through to SuspendLambda, and create uses 2, which matches the collector
    // and continuation parameters of Function2.
    public SetupClubPointCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The obj argument, which is the flow collector, is discarded, and each call builds a new
        // instance bound only to the given continuation.
        return (Continuation<Unit>) (Continuation) new SetupClubPointCollector(2, continuation);
    }

    @Override
    public final Object invoke(FlowCollector<? super ClubPointDataDomainModel> flowCollector, Continuation<? super Unit> continuation) {
        return ((SetupClubPointCollector) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is read but not used, because the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume result carries an exception, and otherwise falls through to
        // return Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
