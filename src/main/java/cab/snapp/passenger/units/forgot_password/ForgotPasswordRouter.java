/*
 * Router for the forgot-password unit, typed to its interactor, adding nothing.
 */
package cab.snapp.passenger.units.forgot_password;

import cab.tallano.arch.protocol.BaseRouter;

public final class ForgotPasswordRouter extends BaseRouter<ForgotPasswordInteractor> {
}
