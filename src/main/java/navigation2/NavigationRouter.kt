/*
 * Router built on BaseRouter over RouterInteractor that serves the inherited navigationController
 * as its NavController.
 */
package navigation2

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter
import interactor.RouterInteractor
import base.AppRouter

class NavigationRouter : BaseRouter<RouterInteractor>(), AppRouter {
    override fun getNavController(): NavController {
        return navigationController
    }
}
