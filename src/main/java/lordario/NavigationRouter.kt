/*
 * Router for FaqInteractor that meets BaseRouter2 by exposing the inherited navigationController
 * as navController.
 */
package lordario

import androidx.navigation.NavController
import app.connection.error.BaseRouter2
import cab.tallano.arch.protocol.BaseRouter

class NavigationRouter :
    BaseRouter<FaqInteractor>(),
    BaseRouter2 {
    override val navController: NavController
        get() = navigationController
}
