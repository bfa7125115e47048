/*
 * Turns safety-center events into interactor calls and view updates. Taps on exit, educational
 * content, call support, emergency call and share trip go to the interactor. For every tap except
 * exit, the action runs before its click is reported. The two availability callbacks show or hide
 * the matching view element. Each handler has no effect while its interactor or view is null.
 */
package cab.snapp.cab.units.safety_center;

import cab.tallano.arch.protocol.BasePresenter;

public final class TalviViaPresenter extends BasePresenter<TalviViaView, TalviViaInteractor> {

    public final void onSafetyExitClick() {
        if (getInteractor() != null) {
            getInteractor().exitSafety();
        }
    }

    /**
     * A true argument only calls showCallEms and a false one only calls hideCallEms, so repeated
     * calls with the same value just repeat that view call.
     */
    public final void onCallEmsServiceAvailable(boolean shouldShow) {
        TalviViaView talviViaView = getView();
        if (talviViaView != null) {
            if (shouldShow) {
                talviViaView.showCallEms();
            } else {
                talviViaView.hideCallEms();
            }
        }
    }

    public final void onCallSupportServiceAvailability(boolean shouldShow) {
        TalviViaView talviViaView = getView();
        if (talviViaView != null) {
            if (shouldShow) {
                talviViaView.showCallSupport();
            } else {
                talviViaView.hideCallSupport();
            }
        }
    }

    public final void onEducationalContentClick() {
        if (getInteractor() != null) {
            getInteractor().navigateToEducationalContent();
            getInteractor().reportEducationalContentClicked();
        }
    }

    public final void onCallSupportClick() {
        if (getInteractor() != null) {
            getInteractor().navigateToCallSupport();
            getInteractor().reportCallSupportClicked();
        }
    }

    public final void onCallEmsClick() {
        if (getInteractor() != null) {
            getInteractor().callEms();
            getInteractor().reportCallEmsClicked();
        }
    }

    public final void onShareTripClick() {
        if (getInteractor() != null) {
            getInteractor().shareRide();
            getInteractor().reportShareTripClicked();
        }
    }
}
