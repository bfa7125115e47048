/*
 * Router for the web host unit; navigateUp only delegates to the base router.
 */
package cab.snapp.passenger.units.webhost;

import cab.tallano.arch.protocol.BaseRouter;

/**
 * Web host router
 */
public final class WebHostRouter extends BaseRouter<WebHostInteractor> {

	@Override public final void navigateUp() {
		super.navigateUp();
	}

}
