/*
 * Router for the main header unit; it adds nothing to its base router.
 */
package cab.snapp.passenger.units.mainheader;

import cab.tallano.arch.protocol.BaseRouter;

public final class MainHeaderRouter extends BaseRouter<MainHeaderInteractor> {
}
