/*
 * Goes back by moving up the over-the-map navigation stack; a null at any link of the chain skips
 * navigation.
 */
package cab.snapp.passenger.units.safety_call_support

import cab.tallano.arch.protocol.BaseRouter

class AlvaNiaRouter : BaseRouter<AlvaNiaInteractor>() {
    fun navigateBack() {
        interactor
            ?.controller
            ?.getOvertheMapNavigationController()
            ?.navigateUp()
    }
}
