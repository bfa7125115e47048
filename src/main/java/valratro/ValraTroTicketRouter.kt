package valratro

import androidx.navigation.NavController
import cab.tallano.arch.protocol.BaseRouter

/**
 * The submit-ticket unit's way out: back to the screen it was opened from, on the navigation
 * controller it was opened on.
 */
class ValraTroTicketRouter(navController: NavController?) : BaseRouter<ValraTroTicketInteractor>() {
    init {
        navigationController = navController
    }

    fun navigateBack() {
        navigationController?.popBackStack()
    }
}
