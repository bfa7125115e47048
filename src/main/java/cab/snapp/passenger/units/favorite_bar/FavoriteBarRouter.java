/*
 * Router for the favorite bar unit that adds nothing to BaseRouter beyond fixing its interactor
 * type to FavoriteBarInteractor.
 */
package cab.snapp.passenger.units.favorite_bar;

import cab.tallano.arch.protocol.BaseRouter;

public final class FavoriteBarRouter extends BaseRouter<FavoriteBarInteractor> {
}
