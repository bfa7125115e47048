/*
 * Router for the item-select unit, typed to its interactor, adding nothing.
 */
package cab.snapp.passenger.units.generic_item_select;

import cab.tallano.arch.protocol.BaseRouter;

public final class GenericItemSelectRouter extends BaseRouter<GenericItemSelectInteractor> {
}
