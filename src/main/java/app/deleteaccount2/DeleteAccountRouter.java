/*
 * Moves between delete-account screens for a DeleteAccountReasonsInteractor, either by firing
 * navigation actions that start from the reasons screen or by stepping back up one level.
 */
package app.deleteaccount2;

import app.resources16.NavigationIds;

import cab.tallano.arch.protocol.BaseRouter;

public final class DeleteAccountRouter extends BaseRouter<DeleteAccountReasonsInteractor> {
    public final void navigateToDeleteAccountAffects() {
        navigateTo(NavigationIds.action_deleteAccountReasonsController_to_deleteAccountAffectsController);
    }

    public final void navigateToDeleteAccountReason() {
        navigateTo(NavigationIds.action_deleteAccountReasonsController_to_deleteAccountReasonController);
    }

    public final void navigateUpPage() {
        // Uses the inherited navigation controller directly rather than an action id.
        getNavigationController().navigateUp();
    }
}
