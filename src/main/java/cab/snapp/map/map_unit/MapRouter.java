/*
 * Router for the map unit with no routes of its own; it only fixes the interactor type.
 */
package cab.snapp.map.map_unit;

import cab.tallano.arch.protocol.BaseRouter;

public class MapRouter extends BaseRouter<MapInteractor> {
}
