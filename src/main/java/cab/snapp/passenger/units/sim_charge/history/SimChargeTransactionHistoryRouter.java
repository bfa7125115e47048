package cab.snapp.passenger.units.sim_charge.history;

import cab.snapp.arch.protocol.BaseRouter;

/**
 * Adds nothing to BaseRouter; navigateUp uses the controller set in onUnitCreated.
 */
public final class SimChargeTransactionHistoryRouter extends BaseRouter<SimChargeTransactionHistoryInteractor> {}
