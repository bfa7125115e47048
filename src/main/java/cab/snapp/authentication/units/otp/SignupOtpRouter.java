/*
 * Routes away from the OTP screen, either to the profile screen with a data bundle or to the
 * splash screen as a new task.
 */
package cab.snapp.authentication.units.otp;

import android.app.Activity;
import android.content.Intent;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.units.profile.SignupProfileController;

public class SignupOtpRouter extends BaseRouter<SignupOtpInteractor> {

    public void routeToSignupProfile(String phoneNumber, boolean mandatoryEmail, String accessToken) {
        // Phone number, mandatory-email flag and access token travel to the profile screen inside
        // this bundle.
        navigateTo(R.id.action_signupOtpController_to_signupProfileController, SignupProfileController.newDataBundle(phoneNumber, mandatoryEmail, accessToken));
    }

    public void goToSplash(Activity activity) {
        // Without an interactor there is no splash intent, so nothing happens.
        if (getInteractor() != null) {
            Intent intent = getInteractor().getSplashIntent();
            // setFlags replaces the intent's flags with NEW_TASK and CLEAR_TASK. The zero transition makes
            // the switch instant.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
            // The OTP activity is finished after splash has started.
            activity.finish();
        }
    }

}
