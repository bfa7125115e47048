/*
 * Navigates from the top-up screen through a NavController the caller passes in.
 * routeToTransactionUnit catches any navigation exception, prints it and reports it to the
 * interactor. routerToIxroZo catches nothing.
 */
package cab.snapp.fintech.top_up

import androidx.navigation.NavController

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.fintech.R

internal class TopUpRouter : BaseRouter<TopUpInteractor>() {
    fun routeToTransactionUnit(overTheMapNavController: NavController) {
        try {
            overTheMapNavController.navigate(R.id.action_topUpController_to_creditController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.onRouteToTransactionUnitError(e)
        }
    }

    fun routerToIxroZo(overTheMapNavController: NavController) {
        overTheMapNavController.navigate(R.id.action_topUpController_to_ixroZoController)
    }
}
