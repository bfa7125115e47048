/*
 * Runs the profile screen of signup. It reads the phone number, access token and mandatory-email
 * flag from the arguments, and puts the token into the token helper as a temp grant. On submit it
 * checks connectivity and the email, then sends the name and email through the data layer. Success
 * goes to splash; failure is sorted by the text of the error message. The token, email and phone
 * number also feed the recover and sign-in routes.
 */
package cab.snapp.authentication.units.profile;

import android.annotation.SuppressLint;
import android.content.Intent;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.authentication.AnalyticsEventsKt;
import cab.tallano.core.infra.network.RetrofitExtensionsKt;
import cab.snapp.authentication.di.AuthenticationComponentKt;
import app.account.auth.AuthManager;
import cab.tallano.core.config.NetworkTokenHelper;
import illustration.AnalyticsReportingKt;
import cab.tallano.core.infra.network.SnappDataLayer;
import cab.tallano.core.navigation.TallanoNavigator;
import app.ui.extensions.NetworkUtilsKt;
import app.ui.extensions.ValidationUtilsKt;
import analytics.AnalyticsReporter;

import javax.inject.Inject;

public class SignupProfileInteractor extends BaseInteractor<SignupProfileRouter, SignupProfilePresenter> {

    @Inject public AuthManager accountHelper;
    @Inject public SnappDataLayer tallanoDataLayer;
    @Inject public TallanoNavigator navigator;
    @Inject public NetworkTokenHelper networkTokenHelper;
    @Inject public AnalyticsReporter analytics;

    /**
     * These are filled from the arguments, except email, which holds the most recent submitted
     * value and is passed on to the recover-account route.
     */
    public String accessToken;
    public String userPhoneNumber;
    public boolean mandatoryEmail;
    public String email;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity nothing is injected or read, so the fields keep their defaults.
        if (getActivity() == null) return;
        AuthenticationComponentKt.getAuthenticationComponent(getActivity()).inject(this);

        if (getArguments() != null) {
            // Read without a key check, so it is null when the argument is missing.
            userPhoneNumber = getArguments().getString("ARGS_PHONE_NUMBER");
            if (getArguments().containsKey("ARGS_ACCESS_TOKEN")) {
                accessToken = getArguments().getString("ARGS_ACCESS_TOKEN");
                // Puts the token into temp mode as the grant access when one was passed in.
                if (accessToken != null) {
                            networkTokenHelper.setTemp(true);
                            networkTokenHelper.setTempGrantAccess(accessToken);
                }
            }

            if (getArguments().containsKey("ARGS_MANDATORY_EMAIL")) {
                // When the key is absent, mandatoryEmail stays false and the view is not told
                // anything.
                mandatoryEmail = getArguments().getBoolean("ARGS_MANDATORY_EMAIL");
                if (getPresenter() != null) {
                    getPresenter().setEmailIsMandatory(mandatoryEmail);
                }
            }
        }

        AnalyticsReportingKt.reportScreenNameToFirebaseAndWebEngage(analytics, getActivity(),
                "Signup (Enter Name And Email) Screen");
    }

    /**
     * Sends the user back to the phone number screen.
     */
    public void pressBack() {
        if (getRouter() != null) {
            getRouter().navigatetoPhoneNumber();
        }
    }

    /**
     * Validates the email, then sends the profile to the server and handles success and error.
     *
     * @param email    email of user
     * @param fullName name of user
     */
    @SuppressLint("LongMethodIssue")
    public void sendUserProfileData(final String email, final String fullName) {
        // The email is stored before any check, so even a rejected submission changes what the
        // recover routes receive.
        this.email = email;
        if (getPresenter() == null) return;

        // Connectivity is checked before validation, so an offline user sees the no-internet
        // dialog and never an email error.
        if (!NetworkUtilsKt.isUserConnectedToNetwork(getActivity())) {
            getPresenter().onNoInternetConnection();
            return;
        }
        // Rejects a non-empty email that fails validation, or an empty or null email when one is
        // mandatory; for example "" passes when not mandatory, and "abc" always fails.
        if ((email != null && !email.isEmpty() && !ValidationUtilsKt.isEmailValid(email)) || (email == null || email.isEmpty()) && mandatoryEmail) {
            getPresenter().showInvalidEmailError();
            return;
        }

        getPresenter().showLoading();

        addDisposable(tallanoDataLayer.sendSignupProfileData(email, fullName)
                .subscribe(this::onProfileSavedSuccessfully, this::onProfileSavedFailed));
    }

    public void singInAccount() {
        if (getRouter() != null) {
            // Uses the same arguments as recoverAccount; only isSignIn is true here.
            getRouter().routeToSignupRecoverAccount(accessToken, email, userPhoneNumber, true);
        }
    }

    public void recoverAccount() {
        if (getRouter() != null) {
            getRouter().routeToSignupRecoverAccount(accessToken, email, userPhoneNumber, false);
        }
    }

    public Intent getSplashIntent() {
        return navigator.getSplashIntent();
    }

    /**
     * Handles the root back press the same way as the back button.
     */
    @Override
    public void onApplicationRootBackPressed() {
        pressBack();
    }

    /**
     * If user saved profile successfully, first we hide loading, then we track the event, then we send user to splash and end the task.
     *
     */
    @SuppressLint("CheckResult")
    private void onProfileSavedSuccessfully(Object response) {
        if (getPresenter() != null) getPresenter().hideLoading();
        analytics.trackEntry(AnalyticsEventsKt.PROFILE_SAVED);
        if (getRouter() != null && getActivity() != null) {
            getRouter().navigateToSplash(getActivity());

        }

    }

    /**
     * If saving the profile failed, we show the matching error and finally hide loading.
     *
     * @param throwable  catches and  gets error.
     */
    @SuppressLint("CheckResult")
    private void onProfileSavedFailed(Throwable throwable) {
        String fetchedError;
        if (getActivity() != null) {
            // Prefers the message from the toast helper when an activity exists, otherwise uses
            // the throwable's own message.
            fetchedError = RetrofitExtensionsKt.handleErrorToast((Exception) throwable, getActivity());
        } else {
            fetchedError = throwable.getMessage();
        }
        // The branches match on substrings of the message: null shows the secure signup error,
        // text containing "750" opens the recover dialog with that text, and other unmatched text
        // shows the secure signup error.
        if (fetchedError == null) {
            if (getPresenter() != null) getPresenter().showSecureSignUpError();
        } else if (fetchedError.contains("16") || fetchedError.contains("كد")) {
        } else if (fetchedError.contains("750")) {
            //show pop up for the mobile number
            if (getPresenter() != null) getPresenter().showRecoverAccountDialog(fetchedError);
        } else {
            if (getPresenter() != null) getPresenter().showSecureSignUpError();
        }
        // Loading is hidden after every branch, including the one that shows nothing.
        if (getPresenter() != null) getPresenter().hideLoading();
    }

}
