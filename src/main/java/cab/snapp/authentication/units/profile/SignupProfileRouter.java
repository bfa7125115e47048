/*
 * Sends the profile screen to recover account, back to phone number entry, or to splash as a fresh
 * task.
 */
package cab.snapp.authentication.units.profile;

import android.app.Activity;
import android.content.Intent;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.units.recover.SignupRecoverAccountController;

public class SignupProfileRouter extends BaseRouter<SignupProfileInteractor> {

    public void routeToSignupRecoverAccount(String accessToken, String email, String phoneNumber, boolean isSignIn) {
        // Navigation only happens when a navigation controller is present; isSignIn is forwarded
        // in the bundle unchanged.
        if (getNavigationController() != null) {
            navigateTo(R.id.action_signupProfileController_to_signupRecoverAccountController,
                    SignupRecoverAccountController.newDataBundle(accessToken, email, phoneNumber, isSignIn));
        }
    }

    public void navigatetoPhoneNumber(){
        if(getNavigationController() != null){
            // Back navigation goes to the phone-number screen instead of popping back to the OTP
            // screen.
            navigateTo(R.id.action_signupProfileController_to_signupRevampController);
        }
    }

    public void navigateToSplash(Activity activity){
        // Adds NEW_TASK and CLEAR_TASK on top of the splash intent's existing flags. The zero
        // transition makes the switch instant.
        Intent intent = getInteractor().getSplashIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The current activity is finished first, then splash is started.
        activity.finish();
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

}
