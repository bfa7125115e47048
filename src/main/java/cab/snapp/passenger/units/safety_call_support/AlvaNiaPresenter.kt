/*
 * Turns view clicks into interactor calls. Each call button places the call first and then reports
 * the tap, and every step is skipped while no interactor is attached.
 */
package cab.snapp.passenger.units.safety_call_support

import cab.tallano.arch.protocol.BasePresenter

class AlvaNiaPresenter : BasePresenter<AlvaNiaView, AlvaNiaInteractor>() {


    fun onCallSupportBackClick() {
        interactor?.navigateBack()
    }

    fun onCallTallanoSupportClick() {
        interactor?.callTallanoSupport()
        interactor?.reportCallTallanoSupportClicked()
    }

    fun onCallSafetyTeamButtonClick() {

        interactor?.callSafetyTeam()
        interactor?.reportCallSafetyTeamClicked()
    }
}
