/*
 * Router for MelvoRaInteractor with two navigation actions, to the in-call screen and to the call
 * permissions screen. Each passes one destination id to navigateTo from BaseRouter.
 */
package melvora.presenter;

import app.resources.drawable.CallPermissionsDestinations;

import cab.tallano.arch.protocol.BaseRouter;

public final class MelvoRaRouter extends BaseRouter<MelvoRaInteractor> {
    public final void navigateToInCall() {
        navigateTo(CallPermissionsDestinations.action_melvoRaController_to_inCallController);
    }

    public final void navigateToPermissions() {
        navigateTo(CallPermissionsDestinations.action_melvoRaController_to_callPermissionsController);
    }
}
