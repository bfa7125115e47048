package cab.snapp.passenger.units.forgot_password;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.arch.protocol.BasePresenter;

/**
 * Interactor of the forgot-password unit; its router is bound to it.
 */
public final class ForgotPasswordInteractor extends BaseInteractor<ForgotPasswordRouter, BasePresenter> {
}
