/*
 * Router for NoInternetInteractor that adds nothing to BaseRouter.
 */
package app.injection2;

import cab.tallano.arch.protocol.BaseRouter;

public final class ScreenRouter extends BaseRouter<NoInternetInteractor> {
}
