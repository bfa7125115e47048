package cab.snapp.passenger.units.charge_select_type;

import cab.snapp.arch.protocol.BaseRouter;

/**
 * The Router
 */
public final class ChargeSelectTypeRouter extends BaseRouter<ChargeSelectTypeInteractor> {
}
