/*
 * Moves from the recovery screen to its confirm screen through a navigation action, packing the
 * two strings into the destination's data bundle. Nothing happens when no navigation controller is
 * attached.
 */
package cab.snapp.authentication.units.recover;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.units.recover.confirm.SignupConfirmRecoverAccountController;

public class SignupRecoverAccountRouter extends BaseRouter<SignupRecoverAccountInteractor> {

    public void routeToSignupRecoverAccountConfirm(String emailAddress, String accessToken) {
        if (getNavigationController() != null) {
            navigateTo(R.id.action_signupRecoverAccountController_to_signupConfirmRecoverAccountController,
                    SignupConfirmRecoverAccountController.newDataBundle(emailAddress, accessToken));
        }
    }

}
