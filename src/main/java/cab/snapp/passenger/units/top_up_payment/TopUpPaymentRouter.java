package cab.snapp.passenger.units.top_up_payment;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Router of the full-screen top-up payment unit ({@link TopUpPaymentController}).
 */
public class TopUpPaymentRouter extends BaseRouter<TopUpPaymentInteractor> {
}
