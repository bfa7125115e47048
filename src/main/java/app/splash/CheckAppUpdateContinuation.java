/*
 * Holds the suspended state of SplashInteractor's checkAppUpdate coroutine. L$0 keeps the spilled
 * local the metadata names (currentVersionInfo or updateType), label holds the point to continue
 * from, and result holds the value delivered on resume.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.passenger.app_starter.units.splash.SplashInteractor", f = "SplashInteractor.kt", i = {0, 1, 5, 6}, l = {634, 636, 638, 644, 655, 665, 667, 673, 676, 678}, m = "checkAppUpdate", n = {"currentVersionInfo", "currentVersionInfo", "updateType", "updateType"}, s = {"L$0", "L$0", "L$0", "L$0"})
/* compiled from: SplashInteractor.kt */
public final class CheckAppUpdateContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final SplashInteractor this$0;

    public CheckAppUpdateContinuation(SplashInteractor splashInteractor, Continuation<? super CheckAppUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = splashInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resuming, so checkAppUpdate reuses this
        // object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return SplashInteractor._access$checkAppUpdate(this.this$0, this);
    }
}
