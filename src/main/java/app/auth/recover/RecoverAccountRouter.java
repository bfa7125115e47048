package app.auth.recover;

import app.resources18.ViewIds;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.units.recover.verify.VerifyRecoverAccountController;

public final class RecoverAccountRouter extends BaseRouter<RecoverAccountInteractor> {
    public final void routeToSignupRecoverAccountConfirm(String email) {
        // With no navigation controller this call does nothing, and the email is dropped.
        if (getNavigationController() != null) {
            navigateTo(ViewIds.action_signupRecoverAccountController_to_signupConfirmRecoverAccountController, VerifyRecoverAccountController.Companion.newDataBundle(email));
        }
    }
}
