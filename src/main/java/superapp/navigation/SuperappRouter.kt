/*
 * Combines the base router, typed on the aliased interactor, with the aliased router interface.
 */
package superapp.navigation

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter
import base.WelreDorRouter as ProRouter
import elsalin.ElsaLinInteractor as ProHistoryInteractor

class SuperappRouter :
    BaseRouter<ProHistoryInteractor>(),
    ProRouter {

    /**
     * Reads the inherited navigationController on every access rather than storing its own copy.
     */
    override val navController: NavController
        get() = navigationController
}
