package app.support.history

import android.os.Bundle
import androidx.navigation.NavController
import app.resources6.NavIds
import cab.tallano.arch.protocol.BaseRouter

/**
 * The tickets history tab's way to a ticket's detail, on the support page's navigation controller
 * (the over-the-map one); without one it does nothing.
 */
class SupportHistoryRouter(private val navController: NavController?) : BaseRouter<SupportHistoryInteractor>() {

    fun routeToTicketDetail(params: Bundle) {
        navController?.navigate(NavIds.action_supportController_to_supportTicketDetailController, params)
    }
}
