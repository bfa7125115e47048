/*
 * Empty router that ties the Google map unit to its interactor.
 */
package cab.snapp.mapmodule.units.googlemap;

import cab.tallano.arch.protocol.BaseRouter;

public final class GoogleMapRouter extends BaseRouter<GoogleMapInteractor> {
}
