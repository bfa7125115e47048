package cab.snapp.passenger.units.promotion;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Declares no routes; it fills the controller's router type.
 */
public class PromotionRouter extends BaseRouter<PromotionInteractor> {
}
