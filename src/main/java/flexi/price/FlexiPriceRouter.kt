package flexi.price

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter

/**
 * The flexi price dialog's steps on the graph of the screen that opened it (the waiting footer).
 */
class FlexiPriceRouter : BaseRouter<FlexiPriceInteractor>() {

    fun navigateUp(navController: NavController?) {
        navController?.navigateUp()
    }

    /** Back to the waiting screen, which goes on looking for a driver at the price the passenger applied. */
    fun startLookingForDriverWithHurry() {
        navigateUp(interactor?.parentNavController)
    }
}
