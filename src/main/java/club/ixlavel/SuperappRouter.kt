/*
 * Routes for ClubTransactionsInteractor and meets BaseRouter2 by exposing the inherited
 * navigationController as navController.
 */
package club.ixlavel

import androidx.navigation.NavController
import app.connection.error.BaseRouter2
import cab.tallano.arch.protocol.BaseRouter

class SuperappRouter : BaseRouter<ClubTransactionsInteractor>(), BaseRouter2 {
    override val navController: NavController
        get() = navigationController
}
