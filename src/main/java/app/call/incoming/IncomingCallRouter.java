/*
 * Router for the incoming-call screen. Its one action moves navigation from the incoming-call
 * destination to the in-call destination.
 */
package app.call.incoming;

import app.resources.drawable.CallPermissionsDestinations;

import cab.tallano.arch.protocol.BaseRouter;

public final class IncomingCallRouter extends BaseRouter<ChatScreen> {
    public final void navigateToInCall() {
        navigateTo(CallPermissionsDestinations.action_incomingCallController_to_inCallController);
    }
}
