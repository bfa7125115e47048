/*
 * Router for the chat screen: each method calls the inherited navigateTo with a NavIds action
 * leading from the chat controller either to report reasons or to live-location sharing.
 */
package app.chat.gallaro;

import cab.tallano.arch.protocol.BaseRouter;

import app.resources6.NavIds;

public final class GallaRoChatRouter extends BaseRouter<ChatInteractor> {
    public final void navigateToReportMessage() {
        navigateTo(NavIds.action_gallaRoChatController_to_gallaRoChatReportReasonsController);
    }

    public final void navigateToShareLocation() {
        navigateTo(NavIds.action_gallaRoChatController_to_gallaRoChatShareLiveLocation);
    }
}
