/*
 * Router for the about-us unit, which adds nothing to BaseRouter.
 */
package cab.snapp.passenger.units.about_us;

import cab.tallano.arch.protocol.BaseRouter;

public final class AboutUsRouter extends BaseRouter<AboutUsInteractor> {
}
