/*
 * Router for the main header that adds nothing to BaseRouter apart from binding it to
 * MainHeaderInteractor.
 */
package app.mainheader;

import cab.tallano.arch.protocol.BaseRouter;

public final class MainHeaderRouter extends BaseRouter<MainHeaderInteractor> {
}
