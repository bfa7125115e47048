package app.chat.gallaro;

import cab.tallano.arch.protocol.BaseRouter;

import app.res.drawable.ChatNavigationActions;

/**
 * Router for the in-ride chat screen. Each method fires one fixed navigation action from the chat
 * controller.
 */
public final class GallaRoChatRouter extends BaseRouter<ChatInteractor> {
    public final void navigateToReportMessage() {
        navigateTo(ChatNavigationActions.action_gallaRoChatController_to_gallaRoChatReportReasonsController);
    }

    public final void navigateToShareLocation() {
        navigateTo(ChatNavigationActions.action_gallaRoChatController_to_gallaRoChatShareLiveLocation);
    }
}
