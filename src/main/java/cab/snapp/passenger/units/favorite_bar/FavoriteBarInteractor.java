package cab.snapp.passenger.units.favorite_bar;

import cab.tallano.arch.protocol.BaseInteractor;

/**
 * Interactor of the favourite bar, named by its router.
 */
public final class FavoriteBarInteractor extends BaseInteractor<FavoriteBarRouter, FavoriteBarPresenter> {
}
