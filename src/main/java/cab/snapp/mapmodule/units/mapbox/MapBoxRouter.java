/*
 * Empty router that ties the Mapbox unit to its interactor.
 */
package cab.snapp.mapmodule.units.mapbox;

import cab.tallano.arch.protocol.BaseRouter;

public final class MapBoxRouter extends BaseRouter<MapBoxInteractor> {
}
