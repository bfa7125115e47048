/*
 * Router for the placeholder unit, typed to its interactor, with no routes.
 */
package cab.snapp.passenger.units.footer.empty_no_height_place_holder;

import cab.tallano.arch.protocol.BaseRouter;

public final class EmptyNoHeightPlaceHolderRouter extends BaseRouter<EmptyNoHeightPlaceHolderInteractor> {
}
