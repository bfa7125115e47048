/*
 * Routes back out of the ticket screen by moving up one level in the navigation graph.
 */
package cab.tallano.passenger.units.ticket;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseRouter;

public final class TicketRouter extends BaseRouter<TicketInteractor> {

    public void popTicketController(NavController navController) {
        if (navController != null) {
            navController.navigateUp();
        }
    }
}
