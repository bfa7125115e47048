/*
 * Declares the dependency-injection entry points for the signup screens; the OTP and profile
 * interactors shown here call inject(this) on it once their activity is available, which fills
 * their @Inject fields.
 */
package cab.snapp.authentication.di;

import cab.snapp.authentication.units.otp.SignupOtpInteractor;
import cab.snapp.authentication.units.profile.SignupProfileInteractor;
import cab.snapp.authentication.units.recover.SignupRecoverAccountInteractor;
import cab.snapp.authentication.units.recover.confirm.SignupConfirmRecoverAccountInteractor;
import cab.snapp.authentication.units.signup.SignupRevampInteractor;

/**
 * Has one inject overload per interactor type, so each caller gets its own fields filled.
 */
public interface AuthenticationComponent {
    void inject(SignupOtpInteractor interactor);
    void inject(SignupProfileInteractor interactor);
    void inject(SignupRecoverAccountInteractor interactor);
    void inject(SignupConfirmRecoverAccountInteractor interactor);
    void inject(SignupRevampInteractor interactor);
}
