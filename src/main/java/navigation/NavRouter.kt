/*
 * Exposes the navigation controller held by the shared router base class through the ProRouter
 * contract.
 */
package navigation

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter
import pro.faq.presentation.RouterState
import router.ProRouter

internal class NavRouter : BaseRouter<RouterState>(), ProRouter {

    override val navController: NavController
        get() = navigationController
}
