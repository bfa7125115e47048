package nationalcode

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.cab.units.intercity.IntercityNationalCodeValidationInteractor

/**
 * The intercity national code page on the over-the-map graph: it goes back to the screen that opened it.
 */
class IntercityNationalCodeValidationRouter : BaseRouter<IntercityNationalCodeValidationInteractor>() {

    /** Failures are only printed, as the service type footer's router does when it opens this page. */
    fun tryNavigateUp() {
        try {
            navigationController?.navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
