package cab.snapp.passenger.units.top_up_payment;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseView;

/**
 * Presenter of the full-screen top-up payment unit ({@link TopUpPaymentController}).
 */
public class TopUpPaymentPresenter extends BasePresenter<BaseView<TopUpPaymentPresenter>, TopUpPaymentInteractor> {
}
