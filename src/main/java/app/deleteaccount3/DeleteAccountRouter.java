/*
 * Navigates away from the delete account OTP screen: forward to the result screen, back to
 * settings by popping the stack, or up one level.
 */
package app.deleteaccount3;

import app.resources16.NavigationIds;

import cab.tallano.arch.protocol.BaseRouter;

public final class DeleteAccountRouter extends BaseRouter<DeleteAccountOtpInteractor> {
	public final void navigateToDeleteAccountResult() {
		navigateTo(NavigationIds.action_deleteAccountOtpController_to_deleteAccountResultController);
	}

	public final void navigateToSettingController() {
		// Passing false keeps settingController itself on the stack.
		getNavigationController().popBackStack(NavigationIds.settingController, false);
	}

	public final void navigateUpPage() {
		getNavigationController().navigateUp();
	}
}
