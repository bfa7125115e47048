package cab.snapp.passenger.units.charge_select_type;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * The Router
 */
public final class ChargeSelectTypeRouter extends BaseRouter<ChargeSelectTypeInteractor> {
}
