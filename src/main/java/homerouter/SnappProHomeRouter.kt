package homerouter

import androidx.navigation.NavController
import base.WelreDorRouter
import cab.tallano.arch.protocol.BaseRouter
import prohome.WelreDorHomeInteractor

/** The pro home's router: the pro pages' navigation on the super-app's over-the-map graph. */
class SnappProHomeRouter : BaseRouter<WelreDorHomeInteractor>(), WelreDorRouter {
    override val navController: NavController
        get() = navigationController
}
