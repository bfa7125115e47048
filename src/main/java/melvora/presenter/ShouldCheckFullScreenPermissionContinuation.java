/*
 * Continuation state for MelvoRaInteractor's shouldCheckFullScreenPermission, holding a long in
 * J$0, the latest result and a label across a suspension.
 */
package melvora.presenter;

@kA.f_2(c = "cab.snapp.call.impl.units.picker.MelvoRaInteractor", f = "MelvoRaInteractor.kt", i = {0}, l = {184}, m = "shouldCheckFullScreenPermission", n = {"currentDay"}, s = {"J$0"})
public final class ShouldCheckFullScreenPermissionContinuation extends kA.d_2 {
    public long J$0;
    public Object result;
    public int label;
    public final MelvoRaInteractor this$0;

    public ShouldCheckFullScreenPermissionContinuation(MelvoRaInteractor interactor, kotlin.coroutines.Continuation<? super ShouldCheckFullScreenPermissionContinuation> continuation) {
        this.this$0 = interactor;
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Stores the resumed value and sets the sign bit of label, keeping its low bits. It then
        // re-enters the interactor method with this object.
        this.label |= Integer.MIN_VALUE;
        return MelvoRaInteractor._access$shouldCheckFullScreenPermission(this.this$0, this);
    }
}
