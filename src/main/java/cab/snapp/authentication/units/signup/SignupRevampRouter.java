/*
 * Routes away from the phone-number screen. routeToSignupOtp navigates to the code screen with the
 * phone number in its data bundle. routeToBrowser passes the link and the failure callback to
 * openExternalLink.
 */
package cab.snapp.authentication.units.signup;

import android.app.Activity;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.authentication.R;
import cab.snapp.authentication.units.otp.SignupOtpController;
import app.ui.extensions.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SignupRevampRouter extends BaseRouter<SignupRevampInteractor> {

    public void routeToSignupOtp(String phoneNumber) {
        navigateTo(R.id.action_signupRevampController_to_signupOtpController,
                SignupOtpController.newDataBundle(phoneNumber));
    }


    public void routeToBrowser(Activity activity, String link, Function1<Exception, Unit> unit) {
        ActivityExtensionsKt.openExternalLink(activity, link, unit);
    }
}
