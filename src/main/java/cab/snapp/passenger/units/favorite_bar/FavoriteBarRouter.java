package cab.snapp.passenger.units.favorite_bar;

import cab.snapp.arch.protocol.BaseRouter;

/**
 * All routing behaviour comes from BaseRouter, typed to FavoriteBarInteractor.
 */
public final class FavoriteBarRouter extends BaseRouter<FavoriteBarInteractor> {
}
