package app.support

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter

/**
 * The support page's way back, on the navigation controller it was opened with (the over-the-map
 * one); without one it does nothing.
 */
class SupportMainRouter(private val navController: NavController?) : BaseRouter<SupportMainInteractor>() {

    fun navigateBack() {
        navController?.navigateUp()
    }
}
