/*
 * Router for the charge unit, typed by its interactor, with no routes.
 */
package cab.snapp.passenger.units.charge;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Charge Router
 */

final class ChargeRouter extends BaseRouter<ChargeInteractor> {

    ChargeRouter() {
    }

}
