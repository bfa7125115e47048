/*
 * Suspend lambda invoked with each DeeplinkData that navigates to the deeplink through the
 * interactor's router when both the data and the router are present. In every other case it
 * completes without doing anything. It never suspends and always returns Unit.
 */
package app.club.home;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import deeplink7.DeeplinkData;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "cab.tallano.superapp.club.impl.units.home.ClubHomeInteractor$setupDeeplink$1", f = "ClubHomeInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SetupDeeplinkSuspendLambda extends SuspendLambda implements Function2<DeeplinkData, Continuation<? super Unit>, Object> {
    public Object value;
    // The interactor is captured once and passed to every copy that create makes, so all
    // invocations act on the same interactor.
    public final ClubHomeInteractor interactor;

    public SetupDeeplinkSuspendLambda(ClubHomeInteractor clubHomeInteractor, Continuation<? super SetupDeeplinkSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = clubHomeInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetupDeeplinkSuspendLambda setupDeeplinkSuspendLambda = new SetupDeeplinkSuspendLambda(this.interactor, (Continuation) continuation);
        // invokeSuspend reads the deeplink from this field, not from its own parameter, which
        // carries only the resume result.
        setupDeeplinkSuspendLambda.value = obj;
        return (Continuation<Unit>) (Continuation) setupDeeplinkSuspendLambda;
    }

    @Override
    public final Object invoke(DeeplinkData deeplinkData, Continuation<? super Unit> continuation) {
        return ((SetupDeeplinkSuspendLambda) (Object) create(deeplinkData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        DeeplinkData deeplinkData = (DeeplinkData) this.value;
        // A null deeplink is ignored and so is a missing router, and neither case reports an
        // error.
        if (deeplinkData != null) {
            ClubHomeRouter router = ClubHomeInteractor.access$getRouter(this.interactor);
            if (router != null) {
                // navigate is called directly inside invokeSuspend, so it runs on the thread that
                // resumed this lambda.
                router.navigate(deeplinkData);
            }
        }
        return Unit.INSTANCE;
    }
}
