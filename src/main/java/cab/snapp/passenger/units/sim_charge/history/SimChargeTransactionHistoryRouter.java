/*
 * Adds nothing to BaseRouter; the interactor calls its navigateUp.
 */
package cab.snapp.passenger.units.sim_charge.history;

import cab.tallano.arch.protocol.BaseRouter;

public final class SimChargeTransactionHistoryRouter extends BaseRouter<SimChargeTransactionHistoryInteractor> {}
