/*
 * Router for the call permission screen; its one navigation goes to the in-call destination
 * through BaseRouter.navigateTo.
 */
package callpermission;

import app.resources.drawable.CallPermissionsDestinations;

import cab.tallano.arch.protocol.BaseRouter;

public final class CallPermissionsRouter extends BaseRouter<CallPermissionInteractor> {
    public final void navigateToInCall() {
        navigateTo(CallPermissionsDestinations.action_callPermissionsController_to_inCallController);
    }
}
