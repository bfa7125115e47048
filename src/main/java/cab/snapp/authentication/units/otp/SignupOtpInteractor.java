/*
 * Runs the OTP entry screen: it reads the phone number from the arguments, starts the presenter's
 * countdown, and listens for the OTP SMS through the SMS Retriever API and a broadcast receiver
 * that lives between resume and pause. A submitted code is verified through the data layer,
 * guarded by otpValidationRequestRunning so only one request is in flight. On success the user
 * data is stored and tracked, then a signup goes to the profile screen with the access token and
 * any other login type goes to splash. On failure it shows either the no-internet dialog or the
 * wrong-code error.
 */
package cab.snapp.authentication.units.otp;

import android.content.Intent;
import android.content.IntentFilter;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.authentication.AnalyticsEventsKt;
import cab.tallano.authentication.data.AuthTypes;
import cab.tallano.authentication.data.OtpResponse;
import cab.tallano.authentication.data.UserInfoReceiver;
import cab.tallano.core.infra.network.RetrofitExtensionsKt;
import cab.tallano.authentication.R;
import cab.snapp.authentication.di.AuthenticationComponentKt;
import app.account.auth.AuthManager;
import cab.tallano.core.config.NetworkTokenHelper;
import illustration.AnalyticsReportingKt;
import cab.tallano.core.infra.network.SnappDataLayer;
import cab.tallano.core.navigation.TallanoNavigator;
import app.ui.extensions.NetworkUtilsKt;
import cab.snapp.extensions.LanguageExtensionsKt;
import app.ui.extensions.NumberFormatUtils;
import analytics.AnalyticsReporter;
import crashlytics.CrashlyticsLogger;
import util.resolution.PlayServicesUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SignupOtpInteractor extends BaseInteractor<SignupOtpRouter, SignupOtpPresenter> {

    @Inject public SnappDataLayer tallanoDataLayer;
    @Inject public AuthManager accountHelper;
    @Inject public TallanoNavigator navigator;
    @Inject public NetworkTokenHelper tokenHelper;
    @Inject public AnalyticsReporter analytics;
    @Inject public CrashlyticsLogger crashlytics;
    /**
     * Defaults to an empty string so the replace and digit conversions below get a non-null value
     * when the argument key is absent.
     */
    public String phoneNumber = "";
    /**
     * Set before a verify request and cleared in both the success and failure callbacks; while
     * true, further codes are ignored.
     */
    public boolean otpValidationRequestRunning = false;

    /**
     * Created on resume and registered with the activity; unregistered and nulled on pause, so
     * each resume registers a fresh receiver.
     */
    public TallanoOtpSmsBroadcastReceiver listener;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity there is no component to inject from, so the unit stops here and its
        // injected fields stay null.
        if (getActivity() == null) return;
        AuthenticationComponentKt.getAuthenticationComponent(getActivity()).inject(this);

        if (getArguments() != null && getArguments().containsKey("ARGS_PHONE_NUMBER")) {
            phoneNumber = getArguments().getString("ARGS_PHONE_NUMBER");
        }
        if (getPresenter() != null) {
            // Only the displayed copy has this fixed sequence replaced; phoneNumber itself stays
            // unchanged and is what the requests use.
            getPresenter().onInitialize(phoneNumber.replace("+\u06f9\u06f8", "\u06f0"));
        }
        AnalyticsReportingKt.reportScreenNameToFirebaseAndWebEngage(analytics, getActivity(), "Login (Enter OTP) Screen");
        // The retriever must be started for the SMS broadcast that the receiver listens for to be
        // delivered.
        startSmsRetrieverClient();
    }

    @Override
    public void onUnitPause() {
        super.onUnitPause();
        if (listener != null && getActivity() != null) {
            // Pairs with the registration in onUnitResume, so the receiver is never left
            // registered while the screen is paused.
            getActivity().unregisterReceiver(listener);
            listener = null;
        }
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        if (listener == null) {
            listener = new TallanoOtpSmsBroadcastReceiver(this::onReceiveSms);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (getActivity() != null) {
            getActivity().registerReceiver(listener, intentFilter);
        }
    }

    public void onDetach() {
        if (getPresenter() != null) {
            getPresenter().cancelTimer();
            getPresenter().hideKeyBoard();
        }
    }

    public void pressBack() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    public void sendValidationCode(String code) {
        // Skips null or empty codes and any call made while a verification is pending, so a second
        // 4-digit entry before the reply sends nothing.
        if (!otpValidationRequestRunning && code != null && !code.isEmpty()) {
            otpValidationRequestRunning = true;
            if (getPresenter() != null) getPresenter().showLoading();
            // Both phone number and code are converted to English digits before they go to the
            // server.
            addDisposable(tallanoDataLayer.verifyOtp(LanguageExtensionsKt.convertToEnglishNumber(phoneNumber), LanguageExtensionsKt.convertToEnglishNumber(code))
                    .subscribe(this::onOtpValidationSuccess, this::onOtpValidationFailure));
        }
    }

    public void retrySendOtpCode() {
        // The retriever is restarted before the resend request, so the new SMS can also be picked
        // up automatically.
        startSmsRetrieverClient();
        addDisposable(tallanoDataLayer.tryToGetOtp(LanguageExtensionsKt.convertToEnglishNumber(phoneNumber))
                .subscribe(this::onSuccessTryToGetOtp, this::onErrorTryToGetOtp));
    }

    private void onSuccessTryToGetOtp(Object response) {
        if (getPresenter() != null)
            getPresenter().onResendOtpSuccess();
    }

    private void onErrorTryToGetOtp(Throwable throwable) {
        if (getPresenter() != null)
            getPresenter().showError(R.string.signup_revamp_otp_resend_general_error);
    }

    public void onReceiveSms(String message) {
        String otpCode = NumberFormatUtils.INSTANCE.getOtpFromMessage(message);
        // A message with no OTP in it is ignored; a found code is only written into the view if
        // the presenter and its view still exist.
        if (otpCode != null && !otpCode.isEmpty() && getPresenter() != null) {
            if (getPresenter().getView() != null) {
                getPresenter().getView().setOtpText(otpCode);
            }
        }
    }

    public Intent getSplashIntent() {
        return navigator.getSplashIntent();
    }

    public final void startSmsRetrieverClient() {
        // With no Play services, automatic reading is skipped and the user types the code by hand;
        // a start failure is only printed.
        if (PlayServicesUtil.isGooglePlayServiceAvailable(getActivity())) {
            SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
            Task<Void> task = client.startSmsRetriever();
            task.addOnFailureListener(e -> {
                // Failed to start SMS retriever
                e.printStackTrace();
            });
        }
    }

    /**
     * Shows the no internet dialog when the user is offline, otherwise shows the wrong otp error
     * and reports the fetched error.
     *
     * @param throwable thowable error in otp validation
     */
    private void onOtpValidationFailure(Throwable throwable) {
        // Cleared before either branch, so the user can submit again after both the offline dialog
        // and the wrong-code error.
        otpValidationRequestRunning = false;
        // When offline, only the no-internet dialog is shown; the wrong-code error and the
        // analytics and crash reports below are skipped.
        if (getActivity() != null && !NetworkUtilsKt.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            getPresenter().onNoInternetConnection();
            return;
        }

        if (getPresenter() != null) {
            String fetchedError = getActivity() != null ? RetrofitExtensionsKt.handleErrorToast((Exception) throwable, getActivity()) : null;
            // The wrong-code message is shown whatever the server message was; the fetched text is
            // used only for reporting.
            getPresenter().showError(R.string.signup_revamp_otp_wrong_otp_is_wrong);

            // Reporting happens only when a message was obtained; the same text fills all three
            // custom-data keys.
            if (fetchedError != null) {
                analytics.trackEntry(AnalyticsEventsKt.OTP_ENTERED);
                analytics.trackEntry(AnalyticsEventsKt.LOGIN_FAILED, fetchedError);

                Map<String, String> customData = new HashMap<>();
                customData.put("error", fetchedError);
                customData.put("response", fetchedError);
                customData.put("error_code", fetchedError);

                crashlytics.recordCustomException("Error In Catching Error In Login Page",
                        customData);
            }
        }

    }

    /**
     * Stores the received user info and tracks events, then routes a new user to the profile screen
     * and any other user to splash.
     *
     * @param response response of otp validation
     */
    private void onOtpValidationSuccess(OtpResponse response) {
        // Cleared first so a new code can be submitted even if a later step in this method throws.
        otpValidationRequestRunning = false;

        if (getPresenter() != null) getPresenter().cancelTimer();
        if (getPresenter() != null) getPresenter().hideLoading();

        // Stores the primary and payment info before analytics and routing, so both are saved by
        // the time the next screen opens.
        accountHelper.setUserPrimaryInfo(response.getUserInfoReceiver().getUserPrimaryInfo());
        accountHelper.setUserPaymentInfo(response.getUserInfoReceiver().getTallanoUserPaymentInfo());
        analytics.setUserProperties(response.getUserInfoReceiver().getUserPrimaryInfo().getId());
        analytics.trackEntry(AnalyticsEventsKt.OTP_ENTERED);
        analytics.trackEntry(AnalyticsEventsKt.LOGIN_SUCCESSFUL);
        // The email is sent as a user property only when it is non-null and non-empty.
        if (response.getUserInfoReceiver().getUserPrimaryInfo().getEmail() != null && !(response.getUserInfoReceiver().getUserPrimaryInfo().getEmail()).isEmpty())
        {
            analytics.setUserProperties(response.getUserInfoReceiver()
                    .getUserPrimaryInfo()
                    .getEmail());
        }
        analytics.trackEntry(AnalyticsEventsKt.PROFILE_SAVED);

        // A SIGN_UP login type sends the user to the profile screen with mandatoryEmail true and
        // the token formatted as "Passenger " + token; any other type stores the same format
        // through setCookies and goes to splash.
        if ((AuthTypes.SIGN_UP).equals(response.getLoginType())) {
            getRouter().routeToSignupProfile(LanguageExtensionsKt.convertToEnglishNumber(phoneNumber), true,
                    "Passenger " + response.getUserInfoReceiver().getUserPrimaryInfo().getAccessToken());
        } else {
            setCookies(response.getUserInfoReceiver());
            getRouter().goToSplash(getActivity());
        }
    }

    /**
     * Switches the token helper into temp mode, stores the grant string, then switches temp mode
     * back off, in that order.
     */
    private void setCookies(UserInfoReceiver userInfoReceiver) {
        tokenHelper.setTemp(true);
        tokenHelper.setTempGrantAccess("Passenger " + userInfoReceiver.getUserPrimaryInfo().getAccessToken());
        tokenHelper.setTemp(false);
    }
}
