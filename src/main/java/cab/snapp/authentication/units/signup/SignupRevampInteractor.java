/*
 * Runs the phone-number step of sign-up. On creation it injects dependencies, has the presenter
 * install its text listener, and reports the screen name. Text changes go through
 * handleSendBtnEnableStatus and submits through handleSendPhoneNumber. Both normalise the digits
 * and call handlePhoneNumberValidation. A valid submitted number requests a one-time code; success
 * routes to the code screen, and a failure becomes a rate-limit error or a general error. The
 * screen also toggles the app language and opens the terms page.
 */
package cab.snapp.authentication.units.signup;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.authentication.di.AuthenticationComponentKt;
import locale.LocaleManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import illustration.AnalyticsReportingKt;
import cab.tallano.core.infra.network.SnappDataLayer;
import app.ui.extensions.NetworkUtilsKt;
import cab.snapp.extensions.LanguageExtensionsKt;
import app.ui.extensions.ValidationUtilsKt;
import analytics.AnalyticsReporter;
import cab.tallano.report.analytics.AnalyticsEventProviders;
import crashlytics.CrashlyticsLogger;
import cab.tallano.report.utils.ReportExtensions;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Unit;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SignupRevampInteractor extends BaseInteractor<SignupRevampRouter,
        SignupRevampPresenter> {

    /**
     * cellphone length limitation to enable submit button as long as the input
     * is equal to this number [mobile no length] and it is a number the button will be enables
     */
    public static final int CELLPHONE_LENGTH_LIMIT_TO_SUBMIT = 11;
    /**
     * HTTP status for too many requests. An HttpException with this status shows the rate-limit
     * error instead of the general one.
     */
    public static final int HTTP_TOO_MANY_REQUESTS = 429;
    public static final String TERMS_AND_CONDITIONS_URL = "https://app.example/terms";
    @Inject
    public SnappDataLayer tallanoDataLayer;
    @Inject
    public AnalyticsReporter analytics;
    @Inject
    public LocaleManager localeManager;

    @Inject
    public CrashlyticsLogger crashlytics;


    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity the unit skips injection, presenter setup and the screen report, so
        // the injected fields remain unset.
        if (getActivity() == null) {
            return;
        }
        AuthenticationComponentKt.getAuthenticationComponent(getActivity()).inject(this);
        if (getPresenter() != null)
            getPresenter().onInitialize();
        AnalyticsReportingKt.reportScreenNameToFirebaseAndWebEngage(analytics, getActivity(), "Login (Enter Phone Number) Screen");
    }

    @Override
    public void onApplicationRootBackPressed() {
        pressBack();
    }

    public void onChangeLanguageClicked() {
        if (getPresenter() != null) {
            // Toggles between the two locale ids handled in changeLocale. English switches to
            // Persian, and any other saved value switches to English.
            if (localeManager.getSavedLocale() == LocaleManager.LOCALE_ENGLISH)
                changeLocale(LocaleManager.LOCALE_PERSIAN);
            else
                changeLocale(LocaleManager.LOCALE_ENGLISH);
        }
    }

    /**
     * The analytics event is sent only when changeAppLocale reports success. A saved locale other
     * than Persian or English sends no language name.
     */
    public final void changeLocale(int localId) {
        if (getActivity() != null) {
            if (localeManager.changeAppLocale(getActivity(), localId)) {
                // The language name is read back from the saved locale after the switch, not taken
                // from localId.
                String language = "";
                switch (localeManager.getSavedLocale()) {
                    case LocaleManager.LOCALE_PERSIAN:
                        language = "Persian";
                        break;
                    case LocaleManager.LOCALE_ENGLISH:
                        language = "English";
                        break;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("language", language);
                ReportExtensions.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, ReportManagerHelper.WebEngageEventKey.APP_LANGUAGE, params);
            }
        }
    }

    /**
     * Runs on every text change. A valid number enables the send button, and an invalid one hands
     * its error to the presenter. Example: while ten digits are typed the result is
     * LENGTH_IS_NOT_CORRECT, so the button stays disabled and no field error is shown; an eleventh
     * digit moves the number on to the format check.
     */
    public void handleSendBtnEnableStatus(String phoneNumber) {
        PhoneNumberValidationResult phoneNumberValidation = handlePhoneNumberValidation(LanguageExtensionsKt.convertToEnglishNumber(phoneNumber));
        if (getPresenter() != null) {
            if (phoneNumberValidation.isValid()) {
                getPresenter().enableSendPhoneNumberBtn();
            } else {
                getPresenter().showPhoneNumberValidationError(phoneNumberValidation.getError());
            }
        }
    }

    public void handleSendPhoneNumber(String rawNumber) {
        String englishNumber = LanguageExtensionsKt.convertToEnglishNumber(rawNumber);
        PhoneNumberValidationResult phoneNumberValidation = handlePhoneNumberValidation(englishNumber);
        if (phoneNumberValidation.isValid()) {
            // After validation the number is rewritten for the current locale. It is converted
            // back to English digits for the request, but the locale-adjusted form is what goes to
            // the code screen.
            englishNumber = localeManager.changeNumbersBasedOnCurrentLocale(englishNumber);
            // With no network connection the presenter shows the no-internet dialog and no request
            // is made. Without a presenter, nothing happens at all.
            if (!NetworkUtilsKt.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
                getPresenter().onNoInternetConnection();
            } else if (getPresenter() != null) {
                getPresenter().showLoading();
                // This copy is effectively final so the lambdas below can capture it;
                // englishNumber is reassigned and cannot be captured.
                String finalEnglishNumber = englishNumber;
                Disposable disposable = tallanoDataLayer.tryToGetOtp(LanguageExtensionsKt.convertToEnglishNumber(finalEnglishNumber))
                        .subscribe(aBoolean -> {
                            if (getPresenter() != null) {
                                getPresenter().hideLoading();
                                getRouter().routeToSignupOtp(finalEnglishNumber);
                            }
                        }, throwable -> {
                            if (getPresenter() != null) {
                                getPresenter().hideLoading();
                                // Only a Retrofit HttpException with status 429 counts as rate
                                // limiting. Every other failure shows the general error under the
                                // phone field.
                                if (throwable instanceof HttpException && ((HttpException) throwable).code() == HTTP_TOO_MANY_REQUESTS) {
                                    getPresenter().onErrorTooManyRequest();
                                } else {
                                    getPresenter().showGeneralError();
                                }
                            }
                        });
                addDisposable(disposable);
            }
        } else {
            if (getPresenter() != null)
                getPresenter().showPhoneNumberValidationError(phoneNumberValidation.getError());
        }
    }

    /**
     * Length is checked before format, so a number of the wrong length never reaches
     * isPhoneNumberValid. Example: a 10-character input returns LENGTH_IS_NOT_CORRECT. An
     * 11-character input returns a null error if isPhoneNumberValid accepts it, and IS_NOT_VALID
     * otherwise. phoneNumber must be non-null because its length is read directly.
     */
    public final PhoneNumberValidationResult handlePhoneNumberValidation(String phoneNumber) {
        PhoneNumberValidationResult phoneNumberValidationResult = null;

        if (phoneNumber.length() != CELLPHONE_LENGTH_LIMIT_TO_SUBMIT) {
            phoneNumberValidationResult = new PhoneNumberValidationResult(PhoneNumberValidationErrorEnum.LENGTH_IS_NOT_CORRECT);
        } else if (ValidationUtilsKt.isPhoneNumberValid(phoneNumber)) {
            phoneNumberValidationResult = new PhoneNumberValidationResult(null);
        } else {
            phoneNumberValidationResult = new PhoneNumberValidationResult(PhoneNumberValidationErrorEnum.IS_NOT_VALID);
        }
        return phoneNumberValidationResult;
    }

    /**
     * Opens the terms and conditions page in the browser.
     */
    public void proceedTermsAndConditions() {
        if (getRouter() != null) {
            // The error callback ignores the exception and returns Unit, so this code does nothing
            // further if the link fails to open.
            getRouter().routeToBrowser(getActivity(), TERMS_AND_CONDITIONS_URL, exception -> Unit.INSTANCE);
        }
    }

    public void pressBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
