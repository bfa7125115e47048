/*
 * Navigates from the top-up screen to one of two destinations on the navigation controller passed
 * in. Both routes put the opening place in a Bundle under the same key.
 */
package app.callbacks2

import android.os.Bundle
import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import app.res4.ResourceIds

class TopUpRouter : BaseRouter<TopUpInteractor>() {

    fun routeToTransactionUnit(overTheMapNavController: NavController, topUpOpeningPlace: TopUpOpeningPlace) {
        try {
            val bundle = Bundle()
            bundle.putSerializable("KEY_TOP_UP_OPENING_PLACE", topUpOpeningPlace)
            overTheMapNavController.navigate(
                ResourceIds.action_topUpController_to_creditController,
                bundle,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike routerToIxroZo, a failure here is both printed and reported to the
            // interactor, when one is attached.
            interactor?.onRouteToTransactionUnitError(e)
        }
    }

    fun routerToIxroZo(overTheMapNavController: NavController, topUpOpeningPlace: TopUpOpeningPlace) {
        try {
            val bundle = Bundle()
            bundle.putSerializable("KEY_TOP_UP_OPENING_PLACE", topUpOpeningPlace)
            overTheMapNavController.navigate(
                ResourceIds.action_topUpController_to_ixroZoController,
                bundle,
            )
        } catch (e: Exception) {
            // A failed navigation to the Tallano card screen is only logged and the user stays on
            // this screen.
            e.printStackTrace()
        }
    }
}
