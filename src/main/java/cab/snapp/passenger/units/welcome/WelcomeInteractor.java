package cab.snapp.passenger.units.welcome;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.arch.protocol.BasePresenter;

/**
 * Interactor of the welcome unit; its router is bound to it.
 */
public final class WelcomeInteractor extends BaseInteractor<WelcomeRouter, BasePresenter> {
}
