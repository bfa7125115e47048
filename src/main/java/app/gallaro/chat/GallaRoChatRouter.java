/*
 * Router bound to ShareLiveLocationInteractor; it adds nothing to BaseRouter.
 */
package app.gallaro.chat;

import cab.tallano.arch.protocol.BaseRouter;

public final class GallaRoChatRouter extends BaseRouter<ShareLiveLocationInteractor> {
}
