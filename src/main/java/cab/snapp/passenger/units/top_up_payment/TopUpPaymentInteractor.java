package cab.snapp.passenger.units.top_up_payment;

import cab.tallano.arch.protocol.BaseInteractor;

/**
 * Interactor of the full-screen top-up payment unit ({@link TopUpPaymentController}).
 */
public class TopUpPaymentInteractor extends BaseInteractor<TopUpPaymentRouter, TopUpPaymentPresenter> {
}
