/*
 * Turns clicks and switch changes from the call-support screen into interactor calls, and turns
 * results into view updates. Every method first fetches the view or the interactor from
 * BasePresenter and does nothing when it is null, so any call made while one of them is missing is
 * dropped silently. Navigation, calls, reporting and saving the talking state all go through the
 * interactor. Visibility and switch state go to the view.
 */
package app.alvania;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.safety.impl.units.safety_call_support.AlvaNiaView;

public final class AlvaNiaPresenter extends BasePresenter<AlvaNiaView, AlvaNiaInteractor> {
    /**
     * Only updates the switch on screen; saving the state happens separately through
     * onSwitchChange.
     */
    public final void setCanTalkState(boolean canTalk) {
        AlvaNiaView view = getView();
        if (view != null) {
            view.setCanTalkSwitchState(canTalk);
        }
    }

    public final void handleCallSupportVisibility(boolean isVisible) {
        // true shows the support option and false hides it; the early returns keep the show branch
        // from running on into the hide branch.
        if (isVisible) {
            AlvaNiaView view = getView();
            if (view != null) {
                view.showCallSupport();
                return;
            }
            return;
        }
        AlvaNiaView view2 = getView();
        if (view2 != null) {
            view2.hideCallSupport();
        }
    }

    /**
     * When talkingSwitchState is true, only the silent-SOS screen opens and nothing is reported.
     * When talkingSwitchState is false, the team is called first and the click reported afterwards.
     */
    public final void onCallSafetyTeamButtonClick(boolean talkingSwitchState) {
        AlvaNiaInteractor interactor = getInteractor();
        if (interactor != null) {
            if (!talkingSwitchState) {
                interactor.callSafetyTeam();
                interactor.reportCallSafetyTeamClicked();
                return;
            }
            interactor.navigateToRalvaVia();
        }
    }

    /**
     * The call is placed first and the click is reported afterwards, the same order used for the
     * safety-team call.
     */
    public final void onCallTallanoSupportClick() {
        AlvaNiaInteractor interactor = getInteractor();
        if (interactor != null) {
            interactor.callTallanoSupport();
            interactor.reportCallTallanoSupportClicked();
        }
    }

    public final void onCallSupportBackClick() {
        AlvaNiaInteractor interactor = getInteractor();
        if (interactor != null) {
            interactor.navigateBack();
        }
    }

    /**
     * With no view attached, the availability result is dropped and is not replayed later.
     */
    public final void onRalvaViaServiceAvailability(boolean isServiceAvailable) {
        AlvaNiaView view = getView();
        if (view != null) {
            if (isServiceAvailable) {
                view.showRalvaViaSwitch();
            } else {
                view.hideRalvaViaSwitch();
            }
        }
    }

    /**
     * Every change is passed on to be saved, including repeats of the same value.
     */
    public final void onSwitchChange(boolean isChecked) {
        AlvaNiaInteractor interactor = getInteractor();
        if (interactor != null) {
            interactor.saveTalkingState(isChecked);
        }
    }
}
