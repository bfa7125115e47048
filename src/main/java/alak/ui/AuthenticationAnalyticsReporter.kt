/*
 * Turns login and sign-up steps into analytics and crash reports through two injected reporters.
 * Most methods send a nested AppMetrica event whose first name is Login/SignUp and whose second is
 * a fixed name from the private companion. The screen methods pass an Activity and a screen title
 * to the Firebase and WebEngage screen helper, and the two exception methods log non-fatals to
 * AppMetrica and Firebase. No method keeps state, so calls are independent and may come in any
 * order.
 */
package alak.ui

import android.app.Activity
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject
import locale.LocaleManager
import report.ReportEvents

class AuthenticationAnalyticsReporter @Inject constructor(
    private val analytics: AnalyticsReporter,
    private val crashlytics: CrashlyticsLogger
) {
    /**
     * Sends the same event as reportPhoneNumberEntryGeneralError, so the two calls cannot be told
     * apart in the data.
     */
    internal fun reportGeneralError() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_GENERAL_ERROR)
    }

    /**
     * Puts the caller's text directly as the second name under Technical, so each distinct issue
     * string becomes its own event name.
     */
    internal fun reportTechnicalIssue(issue: String) {
        analytics.sendAppMetricaNestedEvent(EVENT_TECHNICAL, issue)
    }

    internal fun reportException(exception: Exception) {
        crashlytics.logNonFatalException(exception, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
    }

    /**
     * Logs exactly as reportException does, so only the method name sets SMS retriever failures
     * apart at the call site.
     */
    internal fun reportSmsRetrieverException(e: Exception) {
        crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
    }

    internal fun reportPhoneEntryPage() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_PHONE_ENTRY_PAGE)
    }

    /**
     * Reports the OTP entry screen by its title through the Firebase and WebEngage helper, which
     * needs the current Activity.
     */
    internal fun reportVerifyOtpPage(activity: Activity) {
        analytics.reportScreenNameToFirebaseAndWebEngage(activity, SCREEN_VERIFY_OTP)
    }

    internal fun reportSuccessLogin() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_SUCCSSEFUL_LOGIN)
    }

    /**
     * Sends four names in this order: Technical, CreateAccountIssue, Login/SignUp, then the
     * caller's issue text. Unlike most events here, Technical leads rather than Login/SignUp.
     */
    internal fun reportCreateAccountTechnicalEvent(issue: String) {
        analytics.sendAppMetricaNestedEvent(
            EVENT_TECHNICAL,
            EVENT_CREATE_ACCOUNT_TECHNICAL_ISSUE,
            EVENT_LOGIN_SIGN_UP,
            issue
        )
    }

    /**
     * Its event name has the same value as EVENT_INVALID_CAPTCHA_CODE, so it lands on the same
     * event as reportInvalidCaptchaCode.
     */
    internal fun reportInvalidCaptchaOnRetryOtpRequest() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_INVALID_CAPTCHA_ON_RETRY_OTP_REQUEST)
    }

    /**
     * Shares the RateLimitForRequestOtp name with reportRequestOtpTooManyRequestError, because two
     * constants hold the same value.
     */
    internal fun reportTooManyRequestError() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_TOO_MANY_REQUEST_FOR_REQUEST_OTP_ERROR)
    }

    internal fun reportRetrySMSOtpMethod() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_RETRY_SMS_OTP_METHOD)
    }

    internal fun reportRetryVoiceOtpMethod() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_RETRY_VOICE_OTP_METHOD)
    }

    internal fun reportShowSMSOtpMethod() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_SHOW_SMS_OTP_METHOD)
    }

    internal fun reportShowVoiceOtpMethod() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_SHOW_VOICE_OTP_METHOD)
    }

    internal fun reportShowMethodGuide() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_SHOW_METHOD_GUIDE)
    }

    internal fun reportPhoneNumberEntryPage(activity: Activity) {
        analytics.reportScreenNameToFirebaseAndWebEngage(activity, SCREEN_ENTER_PHONE_NUMBER)
    }

    internal fun reportPhoneNumberEntryGeneralError() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_GENERAL_ERROR)
    }

    internal fun reportInvalidCaptchaOnVerifyOtpRequest() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_INVALID_CAPTCHA_ON_VERIFY_OTP_REQUEST)
    }

    internal fun reportWrongOtpCode() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_INVALID_OTP)
    }

    /**
     * ErrorRateLimitForVerifyOTP differs from the request-OTP rate limit name, so verify limits
     * and request limits stay separate events.
     */
    internal fun reportVerifyOtpTooManyRequestError() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_VERIFY_OTP_TOO_MANY_REQUEST_ERROR)
    }

    /**
     * Sends the same name as reportCaptchaServerError, since both constants hold
     * CaptchaSendOTPLoadingError.
     */
    internal fun reportGenerateCaptchaForRetryOtpServerError() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_GENERATE_CAPTCHA_FOR_RETRY_OTP_SERVER_ERROR)
    }

    internal fun reportGenerateCaptchaForVerifyOtpServerError() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_GENERATE_CAPTCHA_FOR_VERIFY_OTP_SERVER_ERROR)
    }

    /**
     * Sends CaptchaVerifyOTP, while the phone entry variant below sends CaptchaSendOTP, the same
     * name used as a prefix by the send-OTP captcha errors.
     */
    internal fun reportOpenCaptcha() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_OPEN_CAPTCHA)
    }

    internal fun reportOpenCaptchaInPhoneEntryPage() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_OPEN_CAPTCHA_ON_PHONE_ENTRY_PAGE)
    }

    internal fun reportInvalidCaptchaCode() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_INVALID_CAPTCHA_CODE)
    }

    /**
     * Maps the saved locale to a language name: 10 gives Persian, 20 gives English, and any other
     * value gives an empty name. The name is sent to WebEngage alone as the APP_LANGUAGE event
     * under the key language.
     */
    internal fun reportChangeAppLocaleToMarketing(localeManager: LocaleManager) {
        val lang = when (localeManager.savedLocale) {
            10 -> "Persian"
            20 -> "English"
            else -> ""
        }

        analytics.sendAnalyticEvent(
            AnalyticsEventProviders.WebEngage,
            ReportEvents.EventType.APP_LANGUAGE,
            hashMapOf("language" to lang)
        )
    }

    internal fun reportRequestOtpTooManyRequestError() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_REQUEST_OTP_TOO_MANY_REQUEST_ERROR)
    }

    internal fun reportCaptchaServerError() {
        analytics.sendAppMetricaNestedEvent(EVENT_LOGIN_SIGN_UP, EVENT_CAPTCHA_SERVER_ERROR)
    }

    /**
     * Sends four levels: Login/SignUp, PasskeyLogin, clickEdit and then SameNumber. It differs
     * from reportEditCellphoneDifferentCellphone only in that last name.
     */
    internal fun reportEditCellphoneSameCellphone() {
        analytics.sendAppMetricaNestedEvent(
            EVENT_LOGIN_SIGN_UP,
            EVENT_PASSKEY_LOGIN,
            EVENT_CLICK_EDIT,
            EVENT_EDIT_CELLPHONE_SAME_CELLPHONE
        )
    }

    internal fun reportEditCellphoneDifferentCellphone() {
        analytics.sendAppMetricaNestedEvent(
            EVENT_LOGIN_SIGN_UP,
            EVENT_PASSKEY_LOGIN,
            EVENT_CLICK_EDIT,
            EVENT_EDIT_CELLPHONE_DIFFERENT_CELLPHONE
        )
    }

    /**
     * These event and screen names are sent exactly as written. Three pairs share one value
     * (CaptchaSendOTPWrong, RateLimitForRequestOtp, CaptchaSendOTPLoadingError), so changing one
     * constant of a pair splits events that are currently merged.
     */
    private companion object {
        const val EVENT_LOGIN_SIGN_UP = "Login/SignUp"
        const val EVENT_GENERAL_ERROR = "GeneralError"
        const val EVENT_TECHNICAL = "Technical"
        const val EVENT_PHONE_ENTRY_PAGE = "MobileNumberPage"
        const val EVENT_VERIFY_OTP_TOO_MANY_REQUEST_ERROR = "ErrorRateLimitForVerifyOTP"
        const val EVENT_INVALID_OTP = "WrongOTPError"
        const val EVENT_SUCCSSEFUL_LOGIN = "SuccessfulLogin"
        const val EVENT_CREATE_ACCOUNT_TECHNICAL_ISSUE = "CreateAccountIssue"
        const val EVENT_INVALID_CAPTCHA_ON_RETRY_OTP_REQUEST = "CaptchaSendOTPWrong"
        const val EVENT_TOO_MANY_REQUEST_FOR_REQUEST_OTP_ERROR = "RateLimitForRequestOtp"
        const val EVENT_RETRY_SMS_OTP_METHOD = "ResendBySMS"
        const val EVENT_RETRY_VOICE_OTP_METHOD = "ResendByVoice"
        const val EVENT_SHOW_SMS_OTP_METHOD = "SMSOTPVerifyPage"
        const val EVENT_SHOW_VOICE_OTP_METHOD = "VoiceOTPVerifyPage"
        const val EVENT_SHOW_METHOD_GUIDE = "MissCalledDialog"
        const val EVENT_INVALID_CAPTCHA_ON_VERIFY_OTP_REQUEST = "CaptchaVerifyOTPWrong"
        const val EVENT_GENERATE_CAPTCHA_FOR_RETRY_OTP_SERVER_ERROR = "CaptchaSendOTPLoadingError"
        const val EVENT_GENERATE_CAPTCHA_FOR_VERIFY_OTP_SERVER_ERROR = "CaptchaVerifyOTPLoadingError"
        const val EVENT_OPEN_CAPTCHA = "CaptchaVerifyOTP"
        const val EVENT_OPEN_CAPTCHA_ON_PHONE_ENTRY_PAGE = "CaptchaSendOTP"
        const val EVENT_INVALID_CAPTCHA_CODE = "CaptchaSendOTPWrong"
        const val EVENT_REQUEST_OTP_TOO_MANY_REQUEST_ERROR = "RateLimitForRequestOtp"
        const val EVENT_CAPTCHA_SERVER_ERROR = "CaptchaSendOTPLoadingError"
        const val EVENT_PASSKEY_LOGIN = "PasskeyLogin"
        const val EVENT_CLICK_EDIT = "clickEdit"
        const val EVENT_EDIT_CELLPHONE_SAME_CELLPHONE = "SameNumber"
        const val EVENT_EDIT_CELLPHONE_DIFFERENT_CELLPHONE = "DifferentNumber"
        const val SCREEN_ENTER_PHONE_NUMBER = "Login (Enter Phone Number) Screen"
        const val SCREEN_VERIFY_OTP = "Login (Enter OTP) Screen"
    }
}
