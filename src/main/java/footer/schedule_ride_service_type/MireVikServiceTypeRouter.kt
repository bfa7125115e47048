/*
 * Sends the scheduled ride's service type footer either back to the main footer or on to the
 * scheduled ride's info page. Each move catches any exception, prints it and hands it to the
 * interactor, which logs it as non-fatal.
 */
package footer.schedule_ride_service_type

import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter

class MireVikServiceTypeRouter : BaseRouter<MireVikServiceTypeInteractor>() {

    /** Back to the main footer, which stays the footer's first destination. */
    fun navigateToMain() {
        try {
            // With inclusive set to false, the main footer stays on the stack as the shown
            // destination.
            navigationController?.popBackStack(ViewIds.mainFooterController, false)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.onNavigateToMainFooterError(e)
        }
    }

    fun navigateToMireVikInfo() {
        try {
            navigateTo(ViewIds.action_mireVikServiceTypeController_to_mireVikInfoController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.onNavigateToMireVikInfoError(e)
        }
    }
}
