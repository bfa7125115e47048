/*
 * Holds the suspended state of ProfileMenuInteractor's canShowError: the value it resumes with,
 * the state label, and the interactor to call back into.
 */
package profile.menu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.superapp.profile.impl.units.profile_menu.ProfileMenuInteractor", f = "ProfileMenuInteractor.kt", i = {}, l = {270}, m = "canShowError", n = {}, s = {})
public final class CanShowErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileMenuInteractor interactor;

    public CanShowErrorContinuation(ProfileMenuInteractor interactor, Continuation<? super CanShowErrorContinuation> continuation2) {
        super((Continuation) continuation2);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption. This lets canShowError reuse this
        // object and read its label without that bit, instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ProfileMenuInteractor._access$canShowError(this.interactor, this);
    }
}
