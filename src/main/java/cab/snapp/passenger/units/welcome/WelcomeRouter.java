package cab.snapp.passenger.units.welcome;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Declares no members; it only fixes BaseRouter's type to WelcomeInteractor.
 */
public final class WelcomeRouter extends BaseRouter<WelcomeInteractor> {

}
