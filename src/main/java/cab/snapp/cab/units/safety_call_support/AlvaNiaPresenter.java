/*
 * Forwards the support screen's button taps to the interactor and does nothing while no interactor
 * is attached. Each call button starts its call first and then reports the click.
 */
package cab.snapp.cab.units.safety_call_support;

import cab.tallano.arch.protocol.BasePresenter;

public final class AlvaNiaPresenter extends BasePresenter<AlvaNiaView, AlvaNiaInteractor> {

    public final void onCallSupportBackClick() {
        if (getInteractor() != null) {
            getInteractor().navigateBack();
        }
    }

    public final void onCallTallanoSupportClick() {
        if (getInteractor() != null) {
            getInteractor().callTallanoSupport();
            getInteractor().reportCallTallanoSupportClicked();
        }
    }

    public final void onCallSafetyTeamButtonClick() {
        if (getInteractor() != null) {
            getInteractor().callSafetyTeam();
            getInteractor().reportCallSafetyTeamClicked();
        }
    }
}
