package cab.tallano.passenger.units.super_app.pwa;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.arch.protocol.BasePresenter;

/**
 * Interactor of the super-app's web page unit; its router is bound to it.
 */
public class PwaInteractor extends BaseInteractor<PwaRouter, BasePresenter> {
}
