package superapp.navigation

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter
import prohistory.ProHistoryInteractor
import router.ProRouter

internal class SuperappRouter :
    BaseRouter<ProHistoryInteractor>(),
    ProRouter {

    /**
     * Satisfies ProRouter by returning this router's navigationController.
     */
    override fun getNavController(): NavController {
        return navigationController
    }
}
