/*
 * Router of the tallano charge unit, typed to its interactor.
 */
package cab.snapp.passenger.units.tallano_charge;

import cab.tallano.arch.protocol.BaseRouter;

public class TallanoChargeRouter extends BaseRouter<TallanoChargeInteractor> {
}
