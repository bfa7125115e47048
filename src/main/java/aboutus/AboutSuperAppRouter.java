/*
 * Router for the about screen, typed to AboutUsInteractor, adding nothing to BaseRouter.
 */
package aboutus;

import cab.tallano.arch.protocol.BaseRouter;

public final class AboutSuperAppRouter extends BaseRouter<AboutUsInteractor> {}
