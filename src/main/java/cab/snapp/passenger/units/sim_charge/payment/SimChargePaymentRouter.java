/*
 * Pops the back stack to the SIM charge unit's destination and keeps that destination, because
 * inclusive is false.
 */
package cab.snapp.passenger.units.sim_charge.payment;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

public final class SimChargePaymentRouter extends BaseRouter<SimChargePaymentInteractor> {

    public final void popToSimChargeUnit() {
        navigationController.popBackStack(R.id.simChargeController, false);
    }
}
