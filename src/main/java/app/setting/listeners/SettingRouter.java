/*
 * Navigates from the settings screen to the passkey management, passkey creation and account
 * security destinations by handing navigation action ids to BaseRouter.navigateTo.
 */
package app.setting.listeners;

import app.resources16.NavigationIds;

import cab.tallano.arch.protocol.BaseRouter;

public final class SettingRouter extends BaseRouter<SettingInteractor> {

    public void routeToPasskeyManagement() {
        navigateTo(NavigationIds.action_settingController_to_passkeyManagementController);
    }

    public void routeToCreatePasskey() {
        navigateTo(NavigationIds.action_settingController_to_createPasskeyController);
    }

    public void routeToAccountSecurity() {
        // Any exception from this route is printed and then dropped, so the caller gets no signal.
        // The other two routes let exceptions reach the caller.
        try {
            navigateTo(NavigationIds.action_settingController_to_accountSecurityController);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
