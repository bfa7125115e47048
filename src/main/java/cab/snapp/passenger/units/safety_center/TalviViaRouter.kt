/*
 * Moves the safety center unit to other screens through its controller's
 * overtheMapNavigationController. Each call does nothing when the interactor, the controller or
 * the navigation controller is null.
 */
package cab.snapp.passenger.units.safety_center

import android.os.Bundle

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R

class TalviViaRouter : BaseRouter<TalviViaInteractor>() {
    fun routeToAlvaNia() {
        (interactor?.controller?.overtheMapNavigationController)?.navigate(R.id.action_talviViaController_to_alvaNiaController)
    }

    fun routeToWebHost(bundle: Bundle) {
        (interactor?.controller?.overtheMapNavigationController)?.navigate(R.id.action_talviViaController_to_webHostController, bundle)
    }

    fun routeToShareTrip() {

    }

    fun navigateBack() {
        interactor?.controller?.overtheMapNavigationController?.navigateUp()
    }
}
