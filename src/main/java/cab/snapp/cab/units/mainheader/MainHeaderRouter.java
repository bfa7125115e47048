/*
 * Empty router binding the main header unit to MainHeaderInteractor.
 */
package cab.snapp.cab.units.mainheader;

import cab.tallano.arch.protocol.BaseRouter;

public class MainHeaderRouter extends BaseRouter<MainHeaderInteractor> {
}
