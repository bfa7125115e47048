/*
 * Handles a boolean callback for the delete-account flow, ignoring the boolean and choosing its
 * work by kind. Kind 0 clears the DEBT_PAYMENT_FINISHED entry from the current back-stack entry's
 * saved state and then starts account deletion on the interactor. Any other kind clears
 * DELETE_ACCOUNT_REQUEST_PAY_DEBT and asks the interactor's router to open passenger debts.
 */
package app.deleteaccount;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DeleteAccountAction implements Function1<Boolean, Unit> {
    /**
     * Selects the branch in invoke: 0 takes the deletion path, and every other value takes the
     * debt path.
     */
    public final int kind;
    public final DeleteAccountInteractor owner;

    public  DeleteAccountAction(DeleteAccountInteractor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Boolean p0) {

        switch (this.kind) {
            case 0: {
                NavController navigationController = this.owner.getNavigationController();
                // Any link of the controller, entry and handle chain may be null. A missing link
                // only skips the removal, and onDeleteAccountClicked below still runs.
                if (navigationController != null) {
                    NavBackStackEntry currentBackStackEntry = navigationController.getCurrentBackStackEntry();
                    if (currentBackStackEntry != null) {
                        SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.remove("DEBT_PAYMENT_FINISHED");
                        }
                    }
                }
                this.owner.onDeleteAccountClicked();
                break;
            }
            default: {
                NavController navigationController = this.owner.getNavigationController();
                if (navigationController != null) {
                    NavBackStackEntry currentBackStackEntry = navigationController.getCurrentBackStackEntry();
                    if (currentBackStackEntry != null) {
                        SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.remove("DELETE_ACCOUNT_REQUEST_PAY_DEBT");
                        }
                    }
                }
                DeleteAccountAffectsRouter router = this.owner.getRouter();
                // With no router the key is still cleared, but no navigation happens.
                if (router != null) {
                    router.routeToPassengerDebts();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
