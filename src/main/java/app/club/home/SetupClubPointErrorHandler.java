/*
 * Suspend lambda of the form (FlowCollector<ClubPointDataDomainModel>, Throwable) -> Unit that
 * ignores both the collector and the throwable and completes at once. Any error passed to it is
 * therefore dropped without emitting a value or being logged.
 */
package app.club.home;

import kotlin.Unit;

import kotlin.ResultKt;

import club.welrolor.ClubPointDataDomainModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "cab.tallano.superapp.club.impl.units.home.ClubHomeInteractor$setupClubPoint$3", f = "ClubHomeInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SetupClubPointErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super ClubPointDataDomainModel>, Throwable, Continuation<? super Unit>, Object> {

    public SetupClubPointErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(FlowCollector<? super ClubPointDataDomainModel> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // Unlike the other lambdas here, invoke builds a new instance with arity 3 directly,
        // without a create step, so neither flowCollector nor throwable is kept.
        return new SetupClubPointErrorHandler(3, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only a failure carried by the resume result, never the throwable that was
        // passed to invoke.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
