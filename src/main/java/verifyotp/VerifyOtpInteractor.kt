/*
 * Runs the OTP entry screen. On creation it injects its dependencies, loads the saved OTP session,
 * starts the countdown and shows which delivery method was used. A six-digit value assigned to
 * otpCode, whether typed or taken from an incoming SMS, starts verifyOtp; a successful response
 * leads to profile completion for new users, or to account creation and a restart at the splash
 * screen. Resends go through retryOtp, which replaces and persists the session. Captcha-related
 * 401 statuses open the captcha dialog and fetch a challenge through requestCaptcha, and
 * captchaRequired carries that demand over to later entries. requestJob holds the running request
 * so that newer input or a resend cancels it.
 */
package verifyotp

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import alak.config.CaptchaListener
import alak.ui.AlakDialogHolder
import alak.ui.AuthenticationAnalyticsReporter
import app.account.auth.AuthManager
import app.auth.AttestationModel
import app.auth.AuthService
import app.auth.CaptchaModel
import app.auth.AuthErrorCodes.invalidCaptchaErrorCodeRange as INVALID_CAPTCHA_ERROR_CODE_RANGE
import app.auth.AuthErrorCodes.invalidOtpErrorCodeRange as INVALID_OTP_ERROR_CODE_RANGE
import app.auth.LatestOtpSessionModel
import app.auth.AuthErrorCodes.needCaptchaErrorCodeRange as NEED_CAPTCHA_ERROR_CODE_RANGE
import app.auth.OtpAuthRequestModel
import app.auth.OtpRequestModel
import app.auth.OtpResponseModel
import app.auth.GrantResponseModel as VerifyOtpResponseModel
import app.auth.di.AuthenticationComponent
import app.network2.NetworkHeaders
import app.ui.extensions.DeviceUtils
import app.ui.extensions.NumberFormatUtils
import app.ui.extensions.convertToEnglishNumber
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.authentication.data.OtpMethod
import cab.tallano.authentication.data.VerificationMode
import app.base.FeatureComponentProvider
import cab.tallano.core.data.model.responses.GenerateCaptchaResponseModel
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import captcha.CaptchaManager
import captcha.model.DisplayedCaptcha as CaptchaChallenge
import captcha.CaptchaResult
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import app.nointernet2.navigateToNoInternetDialog
import app.auth.usecase.GetOtpSessionUseCase
import app.auth.usecase.SaveOtpSessionUseCase
import phone.validation.PhoneNumberUtils
import sms.SmsRetrieverReceiver

/**
 * The presenter and router come from BaseInteractor and are used through safe calls, so UI updates
 * are skipped when they are absent.
 */
class VerifyOtpInteractor : BaseInteractor<LoginRouter, VerifyOtpPresenter>() {
    /**
     * All lateinit dependencies are filled by AuthenticationComponent.inject in onUnitCreated;
     * reading any of them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getOtpSessionUseCase: GetOtpSessionUseCase

    @Inject
    lateinit var saveOtpSessionUseCase: SaveOtpSessionUseCase

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var accountHelper: AuthManager

    @Inject
    lateinit var alakDialogCreator: AlakDialogHolder

    @Inject
    lateinit var analytics: AuthenticationAnalyticsReporter

    @Inject
    lateinit var authAnalyticsReportHelper: AuthenticationAnalyticsReporter

    @Inject
    lateinit var authenticationDataLayer: AuthService

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    /**
     * The captcha dialog that is open now. There is at most one, because showCaptchaDialog closes
     * the previous dialog before creating a new one.
     */
    private var alakDialog: CaptchaManager? = null
    /**
     * Set only by onVerifyOtpServerError. While true, a complete six-digit code opens the captcha
     * dialog instead of being sent directly.
     */
    private var captchaRequired = false

    var otpCode: String? = null
        set(value) {
            // A null assignment only stores null. Every non-null value notifies the presenter and
            // cancels the running request. For example, "12345" does nothing more, and "123456"
            // with captchaRequired false calls verifyOtp("123456", null).
            field = value
            if (value != null) {
                presenter?.onOtpChanged()
                // Cancelling here keeps a response for an earlier code, or for a resend, from
                // being handled after the entry has changed.
                if (requestJob != null && requestJob!!.isActive) requestJob?.cancel()
                // When a captcha is required, the code is not sent from here; only the dialog and
                // a new challenge are set up.
                if (value.length == 6 && captchaRequired) {
                    showCaptchaDialog(VerifyOtpCaptchaListener(this))
                    generateCaptchaForVerifyOtpCode()
                    return
                }
                if (value.length == 6) verifyOtp(value, null)
            }
        }

    /**
     * Stored after convertToEnglishNumber in setPhoneNumber. While it is null, retryOtp sends
     * nothing.
     */
    private var phoneNumber: String? = null
    /**
     * Loaded in onUnitCreated. It is replaced by copy after each successful resend and after the
     * voice guide is shown, and each replacement is persisted. verifyOtp does nothing while it is
     * null.
     */
    private var otpSession: LatestOtpSessionModel? = null
    private var requestJob: Job? = null

    /**
     * Created and registered on resume, then unregistered and cleared on pause, so each resume
     * registers a fresh listener.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null

    /**
     * Built anew on every read. It is used after a successful login to restart the app flow.
     */
    val splashIntent: Intent
        get() = navigator.getSplashIntent("")

    /**
     * Disables every method, then enables only those named in availableMethods. If the session,
     * its response model or the list is null, SMS alone is enabled. An empty list leaves every
     * method disabled.
     */
    fun showResendMethods() {
        presenter?.setAllResendMethodsUnavailable()
        otpSession?.mutOtpResponseModel?.availableMethods?.let {
            if (it.contains(OtpMethod.SMS.value)) presenter?.smsMethodAvailable()
            if (it.contains(OtpMethod.VOICE.value)) presenter?.voiceMethodAvailable()
        }
            ?: presenter?.smsMethodAvailable()
    }

    /**
     * Handlers pass whether their request carried a captcha, so the dialog is closed only in flows
     * that had it open.
     */
    private fun dismissCaptchaIfNeeded(doDismiss: Boolean) {
        if (doDismiss) dismissAlakDialog()
    }

    private fun dismissAlakDialog() {
        alakDialog?.close()
        alakDialogCreator.alakDialog = null
    }

    private suspend fun getReceivedVerifyOtpSessionModel(): LatestOtpSessionModel? =
        getOtpSessionUseCase.getOtpSession()

    private fun setPhoneNumber(phone: String?) {
        phoneNumber = phone?.convertToEnglishNumber()
    }

    /**
     * Example: a request made at 1,000,000 ms with a duration of 120,000 ms, read at 1,050,000 ms,
     * leaves 70,000 ms. Once the code has expired the value is negative and is passed on
     * unchanged.
     */
    private fun initTimer(lastOtpRequestTime: Long, otpDuration: Long) {
        val timeLeft: Long = lastOtpRequestTime + otpDuration - System.currentTimeMillis()
        presenter?.waitForOtpState(timeLeft)
    }

    private fun saveOtpSession(session: LatestOtpSessionModel) {
        viewModelScope.launch {
            saveOtpSessionUseCase.saveOtpSession(session)
        }
    }

    /**
     * Chooses the view state from the method of the session's last response and needs a session
     * whose response model is set. A method that is neither SMS nor voice, or null, gets the SMS
     * view. initialView runs last, even when there is no session.
     */
    private fun updateOtpMethodView() {
        otpSession?.let {
            val mutOtpResponseModel = it.mutOtpResponseModel
            val method = mutOtpResponseModel!!.method
            when (method) {
                OtpMethod.SMS.value -> {
                    presenter?.smsMethodState(PhoneNumberUtils.localizeCellphone(phoneNumber))
                    authAnalyticsReportHelper.reportShowSMSOtpMethod()
                }
                OtpMethod.VOICE.value -> {
                    authAnalyticsReportHelper.reportShowVoiceOtpMethod()
                    if (it.showOtpGuide) {
                        presenter?.showMethodGuide(
                            mutOtpResponseModel.caption,
                            mutOtpResponseModel.iconUrl
                        )
                        authAnalyticsReportHelper.reportShowMethodGuide()
                        // Clearing showOtpGuide and persisting the copy means the voice guide is
                        // shown only once per session.
                        otpSession = otpSession?.copy(showOtpGuide = false)
                        viewModelScope.launch {
                            otpSession?.let { session -> saveOtpSessionUseCase.saveOtpSession(session) }
                        }
                    }
                    presenter?.voiceMethodState(PhoneNumberUtils.localizeCellphone(phoneNumber))
                }
                else -> {
                    presenter?.smsMethodState(PhoneNumberUtils.localizeCellphone(phoneNumber))
                }
            }
        }
        presenter?.initialView()
    }

    /**
     * The dialog starts without a challenge. The caller fetches one next, and the challenge is set
     * on the dialog only when that request succeeds.
     */
    private fun showCaptchaDialog(listener: CaptchaListener) {
        dismissAlakDialog()
        // Requires the current activity to be an AppCompatActivity; the cast fails otherwise.
        alakDialog = alakDialogCreator.createAlakDialog(activity as AppCompatActivity)
        authAnalyticsReportHelper.reportOpenCaptcha()
        alakDialog?.show(listener)
    }

    /**
     * If fetching fails, the dialog is closed and a general error is shown. If the response lacks
     * an image or a refId, toCaptchaResult returns null and the dialog stays open without a
     * challenge.
     */
    fun generateCaptchaForRetryOtpCode() {
        requestCaptcha(
            {
                dismissAlakDialog()
                presenter?.showError()
            },
            { responseModel -> toCaptchaResult(responseModel)?.let { alakDialog?.setDisplayedCaptcha(it) } }
        )
    }

    /**
     * Behaves the same as generateCaptchaForRetryOtpCode and is used in the verification flow.
     */
    fun generateCaptchaForVerifyOtpCode() {
        requestCaptcha(
            {
                dismissAlakDialog()
                presenter?.showError()
            },
            { responseModel -> toCaptchaResult(responseModel)?.let { alakDialog?.setDisplayedCaptcha(it) } }
        )
    }

    /**
     * Disables the resend buttons, cancels any running request, and asks the server for a new OTP
     * for the stored phone number. When captchaResult is given, the request carries its captcha
     * fields and a captcha attestation. Otherwise it carries a default AttestationModel.
     */
    fun retryOtp(method: OtpMethod, captchaResult: CaptchaResult?) {
        presenter?.setAllResendMethodsUnavailable()
        if (requestJob != null && requestJob!!.isActive) requestJob!!.cancel()
        val hasCaptchaHeaders = captchaResult != null
        // With no phone number, nothing is sent and the resend methods stay disabled.
        phoneNumber?.let {
            val preferredMethod: String? =
                if (otpSession?.mutOtpResponseModel?.availableMethods == null) null else method.value
            presenter?.retryOtpStart()
            requestJob = viewModelScope.launch {
                // Only the reference id and the verification code from the solved captcha are
                // sent.
                val captchaModel = captchaResult?.let {
                    CaptchaModel(
                        "CAPTCHA_APP_ID_PLACEHOLDER",
                        captchaResult.captchaReferenceId,
                        captchaResult.verificationCode
                    )
                }
                val attestationModel = when {
                    hasCaptchaHeaders -> {
                        AttestationModel("numeric", "captcha")
                    }
                    else -> {
                        AttestationModel()
                    }
                }
                val otpRequestModel = OtpRequestModel(
                    cellphone = it,
                    preferredMethod = preferredMethod,
                    attestation = attestationModel,
                    captcha = captchaModel
                )
                // A success with a captcha goes to the handler that also closes the dialog. Each
                // error kind gets its own handler.
                authenticationDataLayer.otpRequest(otpRequestModel)
                    .then { otpResponseModel ->
                        if (captchaResult != null) {
                            onRetryOtpWithCaptchaSuccess(otpResponseModel)
                        } else {
                            onRetryOtpSuccess(otpResponseModel)
                        }
                    }
                    .catchConnectionError { onRetryOtpConnectionError(hasCaptchaHeaders, method, captchaResult) }
                    .catchServerError { onRetryOtpServerError(it, hasCaptchaHeaders, method) }
                    .catchUnknownError { onRetryOtpUnknownError(hasCaptchaHeaders) }
            }
        }
    }

    /**
     * Records the new response with the current time as the request time and persists it. The
     * countdown restarts from the full otpDuration, and the method view is refreshed for the
     * possibly changed method.
     */
    private fun onRetryOtpSuccess(otpResponseModel: OtpResponseModel) {
        presenter?.retryOtpFinished()
        otpSession = otpSession?.copy(
            mutOtpResponseModel = otpResponseModel,
            lastOtpRequestTime = System.currentTimeMillis()
        )
        viewModelScope.launch {
            otpSession?.let { saveOtpSessionUseCase.saveOtpSession(it) }
        }
        presenter?.waitForOtpState(otpResponseModel.otpDuration)
        presenter?.onResendOtpSuccess()
        updateOtpMethodView()
    }

    /**
     * Same steps as onRetryOtpSuccess; afterwards it closes the captcha dialog.
     */
    private fun onRetryOtpWithCaptchaSuccess(otpResponseModel: OtpResponseModel) {
        presenter?.retryOtpFinished()
        otpSession = otpSession?.copy(
            mutOtpResponseModel = otpResponseModel,
            lastOtpRequestTime = System.currentTimeMillis()
        )
        viewModelScope.launch {
            otpSession?.let { saveOtpSessionUseCase.saveOtpSession(it) }
        }
        presenter?.waitForOtpState(otpResponseModel.otpDuration)
        presenter?.onResendOtpSuccess()
        updateOtpMethodView()
        dismissAlakDialog()
    }

    /**
     * Restores the resend buttons. The no-internet dialog's retry repeats the same request with
     * the same method and captcha result.
     */
    private fun onRetryOtpConnectionError(
        hasCaptchaHeaders: Boolean,
        method: OtpMethod,
        captchaResult: CaptchaResult?
    ) {
        dismissCaptchaIfNeeded(hasCaptchaHeaders)
        showResendMethods()
        presenter?.retryOtpFinished()
        router?.navigateToNoInternetDialog { retryOtp(method, captchaResult) }
    }

    /**
     * The resend buttons are restored before the status is examined. 429 shows the server's
     * message. A 401 with a need-captcha status opens the dialog with a listener for this method.
     * A 401 with an invalid-captcha status loads a new challenge into the dialog that is already
     * open. Every other case closes the dialog and shows a general error.
     */
    private fun onRetryOtpServerError(
        exception: NetworkErrorException.ServerErrorException,
        hasCaptchaHeaders: Boolean,
        method: OtpMethod
    ) {
        showResendMethods()
        presenter?.retryOtpFinished()
        when (exception.errorCode) {
            429 -> {
                dismissCaptchaIfNeeded(hasCaptchaHeaders)
                presenter?.onErrorTooManyRetryOtpRequest(exception.errorModel?.data?.message)
                authAnalyticsReportHelper.reportRequestOtpTooManyRequestError()
            }
            401 -> {
                if (exception.errorModel?.status in NEED_CAPTCHA_ERROR_CODE_RANGE) {
                    showCaptchaDialog(RetryOtpCaptchaListener(this, method))
                    generateCaptchaForRetryOtpCode()
                    return
                }
                if (exception.errorModel?.status in INVALID_CAPTCHA_ERROR_CODE_RANGE) {
                    authAnalyticsReportHelper.reportInvalidCaptchaOnRetryOtpRequest()
                    // The dialog from the rejected attempt stays open, and the new challenge
                    // replaces the old one.
                    requestCaptcha(
                        {
                            dismissAlakDialog()
                            presenter?.showError()
                        },
                        { responseModel -> toCaptchaResult(responseModel)?.let { alakDialog?.setDisplayedCaptcha(it) } }
                    )
                    return
                }
                dismissCaptchaIfNeeded(hasCaptchaHeaders)
                authAnalyticsReportHelper.reportGeneralError()
                presenter?.showError()
            }
            else -> {
                dismissCaptchaIfNeeded(hasCaptchaHeaders)
                authAnalyticsReportHelper.reportGeneralError()
                presenter?.showError()
            }
        }
    }

    private fun onRetryOtpUnknownError(hasCaptchaHeaders: Boolean) {
        dismissCaptchaIfNeeded(hasCaptchaHeaders)
        showResendMethods()
        presenter?.retryOtpFinished()
        presenter?.showError()
    }

    /**
     * Does nothing at all, not even the loading state, unless a session, the application and a
     * secure device id are all available. The method falls back to SMS when the session's method
     * is null.
     */
    fun verifyOtp(otpCode: String, captchaResult: CaptchaResult?) {
        val hasCaptchahearders = captchaResult != null
        otpSession?.let { it ->
            activity?.application?.let { application ->
                DeviceUtils.getSecureDeviceIdString(application)?.let { deviceId ->
                    presenter?.verifyOtpStart()
                    val method = it.mutOtpResponseModel!!.method ?: OtpMethod.SMS.value
                    // Stored in requestJob so the otpCode setter can cancel it when the entry
                    // changes.
                    requestJob = viewModelScope.launch {
                        val captchaModel = captchaResult?.let {
                            CaptchaModel(
                                "CAPTCHA_APP_ID_PLACEHOLDER",
                                captchaResult.captchaReferenceId,
                                captchaResult.verificationCode
                            )
                        }
                        // The phone number comes from the session, not from phoneNumber. Both it
                        // and the code are normalized with convertToEnglishNumber.
                        val loginModel = OtpAuthRequestModel(
                            otpMethod = method,
                            clientId = NetworkHeaders.getClientId(),
                            clientSecret = NetworkHeaders.getClientSecret(),
                            cellphone = it.phoneNumber.convertToEnglishNumber(),
                            otp = otpCode.convertToEnglishNumber(),
                            deviceId = deviceId,
                            captcha = captchaModel
                        )
                        authenticationDataLayer.verifyOtp(loginModel)
                            .then { loginResponseModel -> onVerifyOtpSuccess(loginResponseModel, hasCaptchahearders) }
                            .catchConnectionError {
                                onVerifyOtpConnectionError(hasCaptchahearders, otpCode, captchaResult)
                            }
                            .catchServerError { onVerifyOtpServerError(it, hasCaptchahearders) }
                            .catchUnknownError { onVerifyOtpUnknownError(hasCaptchahearders) }
                    }
                }
            }
        }
    }

    /**
     * isNewUser true creates a temporary account and opens profile completion with the
     * email-required flag and the phone number. Otherwise loginStatus decides what happens.
     * Two-step verification and any unmatched status do nothing after the loading state ends.
     */
    private fun onVerifyOtpSuccess(loginResponseModel: VerifyOtpResponseModel, hasCaptchaHeaders: Boolean) {
        presenter?.verifyOtpFinished()
        dismissCaptchaIfNeeded(hasCaptchaHeaders)
        if (loginResponseModel.isNewUser == true) {
            accountHelper.createTempAccount(
                loginResponseModel.email,
                loginResponseModel.accessToken,
                loginResponseModel.refreshToken,
                loginResponseModel.expiresIn.toString()
            )
            val emailRequired = loginResponseModel.isEmailRequired
            router?.routeToProfileCompletion(emailRequired, phoneNumber)
        } else {
            when (loginResponseModel.loginStatus) {
                VerificationMode.NormalVerification.modeValue -> {
                    // Missing tokens are only reported; account creation still goes ahead with
                    // them.
                    if (loginResponseModel.accessToken.isNullOrEmpty()) {
                        authAnalyticsReportHelper.reportTechnicalIssue("TokenOnLoginIsNullOrEmpty")
                    }
                    if (loginResponseModel.refreshToken.isNullOrEmpty()) {
                        authAnalyticsReportHelper.reportTechnicalIssue("RefreshTokenOnLoginIsNullOrEmpty")
                    }
                    accountHelper.createAccount(
                        loginResponseModel.email,
                        loginResponseModel.accessToken,
                        loginResponseModel.refreshToken,
                        loginResponseModel.expiresIn.toString()
                    ).onSuccess {
                        // After the splash screen starts, finishAffinity closes this task's
                        // activities, so going back cannot return to the OTP screen.
                        viewModelScope.launch {
                            activity?.let { currentActivity ->
                                currentActivity.startActivity(splashIntent)
                                currentActivity.finishAffinity()
                            }
                        }
                    }.onFailure {
                        authAnalyticsReportHelper.reportCreateAccountTechnicalEvent(it.message ?: "")
                    }
                }
                VerificationMode.TwoStepVerification.modeValue -> {}
            }
        }
    }

    /**
     * The no-internet dialog's retry resends the same code with the same captcha result.
     */
    private fun onVerifyOtpConnectionError(
        hasCaptchaHeaders: Boolean,
        otpCode: String,
        captchaResult: CaptchaResult?
    ) {
        dismissCaptchaIfNeeded(hasCaptchaHeaders)
        presenter?.verifyOtpFinished()
        router?.navigateToNoInternetDialog { verifyOtp(otpCode, captchaResult) }
    }

    /**
     * Checks run in order and the first match returns. If 2100 or 2200 lies inside a range checked
     * earlier, the earlier branch handles it. captchaRequired is set in every branch except 429,
     * which keeps its current value.
     */
    private fun onVerifyOtpServerError(
        exception: NetworkErrorException.ServerErrorException,
        hasCaptchaHeaders: Boolean
    ) {
        presenter?.verifyOtpFinished()
        val errorCode = exception.errorCode
        if (errorCode == 429) {
            dismissCaptchaIfNeeded(hasCaptchaHeaders)
            presenter?.onErrorTooManyRequestInVerifyOtp(exception.errorModel?.data?.message)
            authAnalyticsReportHelper.reportVerifyOtpTooManyRequestError()
            return
        }
        // The dialog is opened fresh, and later six-digit entries also go through the captcha
        // first.
        if (errorCode == 401 && exception.errorModel?.status in NEED_CAPTCHA_ERROR_CODE_RANGE) {
            captchaRequired = true
            showCaptchaDialog(VerifyOtpCaptchaListener(this))
            generateCaptchaForVerifyOtpCode()
            return
        }
        // The dialog is not reopened; only a new challenge is loaded into the dialog that is
        // already open.
        if (errorCode == 401 && exception.errorModel?.status in INVALID_CAPTCHA_ERROR_CODE_RANGE) {
            captchaRequired = true
            authAnalyticsReportHelper.reportInvalidCaptchaOnVerifyOtpRequest()
            requestCaptcha(
                {
                    dismissAlakDialog()
                    presenter?.showError()
                },
                { responseModel -> toCaptchaResult(responseModel)?.let { alakDialog?.setDisplayedCaptcha(it) } }
            )
            return
        }
        // Loads a new challenge like the invalid-captcha case, but clears captchaRequired.
        if (errorCode == 401 && exception.errorModel?.status == 2100) {
            captchaRequired = false
            authAnalyticsReportHelper.reportInvalidCaptchaOnVerifyOtpRequest()
            requestCaptcha(
                {
                    dismissAlakDialog()
                    presenter?.showError()
                },
                { responseModel -> toCaptchaResult(responseModel)?.let { alakDialog?.setDisplayedCaptcha(it) } }
            )
            return
        }
        // A wrong code keeps captchaRequired true, so the next complete entry opens the captcha
        // before sending.
        if (errorCode == 401 && exception.errorModel?.status in INVALID_OTP_ERROR_CODE_RANGE) {
            captchaRequired = true
            dismissCaptchaIfNeeded(hasCaptchaHeaders)
            presenter?.invalidOtpError()
            authAnalyticsReportHelper.reportWrongOtpCode()
            return
        }
        if (errorCode == 401 && exception.errorModel?.status == 2200) {
            captchaRequired = false
            dismissCaptchaIfNeeded(hasCaptchaHeaders)
            presenter?.invalidOtpError()
            authAnalyticsReportHelper.reportWrongOtpCode()
            return
        }
        // Example: a 500 shows the server's message through serverError, while a 401 with an
        // unlisted status is treated as a wrong code.
        captchaRequired = false
        dismissCaptchaIfNeeded(hasCaptchaHeaders)
        if (errorCode != 401) {
            presenter?.serverError(exception.errorModel?.data?.message)
            authAnalyticsReportHelper.reportGeneralError()
            return
        }
        presenter?.invalidOtpError()
        authAnalyticsReportHelper.reportWrongOtpCode()
    }

    private fun onVerifyOtpUnknownError(hasCaptchaHeaders: Boolean) {
        dismissCaptchaIfNeeded(hasCaptchaHeaders)
        presenter?.verifyOtpFinished()
        presenter?.showError()
    }

    /**
     * Makes one challenge request, and every kind of failure goes to the same onError. It is not
     * kept in requestJob, so neither new input nor onDetach cancels it.
     */
    private fun requestCaptcha(
        onError: () -> Unit,
        onSuccess: (GenerateCaptchaResponseModel) -> Unit
    ) {
        viewModelScope.launch {
            authenticationDataLayer.generateCaptcha("CAPTCHA_APP_ID_PLACEHOLDER")
                .then { onSuccess.invoke(it) }
                .catchConnectionError { onError() }
                .catchServerError { onError() }
                .catchUnknownError { onError() }
        }
    }

    fun pressBack() {
        activity?.onBackPressed()
    }

    /**
     * Cancels the running request, closes the dialog, stops the presenter's timer and hides the
     * keyboard.
     */
    fun onDetach() {
        requestJob?.cancel()
        dismissAlakDialog()

        // cancel all timer tasks
        presenter?.cancelTimer()
        presenter?.hideKeyBoard()
    }

    /**
     * If the last response names a captcha type, the captcha is solved first and the resend
     * happens through the dialog's listener. Otherwise an SMS resend is sent at once.
     */
    fun retrySendSMSOtpCode() {
        authAnalyticsReportHelper.reportRetrySMSOtpMethod()
        val captchaType = otpSession?.mutOtpResponseModel?.getCaptchaType()

        if (captchaType != null) {
            showCaptchaDialog(RetryOtpCaptchaListener(this, OtpMethod.SMS))
            generateCaptchaForRetryOtpCode()
        } else {
            retryOtp(OtpMethod.SMS, null)
        }
    }

    /**
     * Same as retrySendSMSOtpCode, using the voice method.
     */
    fun retrySendVoiceOtpCode() {
        authAnalyticsReportHelper.reportRetryVoiceOtpMethod()
        val captchaType: String? = otpSession?.mutOtpResponseModel?.getCaptchaType()
        if (captchaType != null) {
            showCaptchaDialog(RetryOtpCaptchaListener(this, OtpMethod.VOICE))
            generateCaptchaForRetryOtpCode()
        } else {
            retryOtp(OtpMethod.VOICE, null)
        }
    }

    /**
     * When the countdown ends, the resend options allowed by the session become available.
     */
    fun timerFinish() {
        showResendMethods()
        presenter?.timerFinishState()
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // Both the receiver and the activity must be present to unregister. Clearing the field
        // makes the next resume build a new receiver.
        if (smsReceiver != null && activity != null) {
            activity?.unregisterReceiver(smsReceiver)
            smsReceiver = null
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        if (smsReceiver == null) {
            // The code in a delivered SMS is put in the entry, whose watcher goes through the
            // otpCode setter, so it starts verification just as typed input does.
            smsReceiver = SmsRetrieverReceiver { message ->
                NumberFormatUtils.getOtpFromMessage(message).takeIf { !it.isNullOrEmpty() }?.also { presenter?.setOtpCode(it) }
            }
        }
        // Registers on every resume. Registration errors are reported to analytics.
        smsReceiver?.registerListener(activity) { authAnalyticsReportHelper.reportSmsRetrieverException(it) }
    }

    override fun onUnitCreated() {
        // Injection must come first, because everything below uses the injected use cases and
        // reporters. If the component is null, injection is skipped.
        super.onUnitCreated()
        ((activity.application as FeatureComponentProvider).authenticationComponent() as AuthenticationComponent?)
            ?.inject(this)
        // The phone number is set before updateOtpMethodView, because the method views show the
        // localized phone. The timer starts only when a session exists, and that session must have
        // a response model.
        viewModelScope.launch {
            otpSession = getReceivedVerifyOtpSessionModel()
            setPhoneNumber(otpSession?.phoneNumber)
            otpSession?.let {
                initTimer(it.lastOtpRequestTime, it.mutOtpResponseModel!!.otpDuration)
            }
            updateOtpMethodView()
            authAnalyticsReportHelper.reportVerifyOtpPage(activity)
        }
    }

    companion object {
        /**
         * Returns a challenge only when both image and refId are present; voicePath may be null.
         * For example, a response with a null refId yields null, and the dialog is left unchanged.
         */
        fun toCaptchaResult(generateCaptchaResponseModel: GenerateCaptchaResponseModel): CaptchaChallenge? {
            with(generateCaptchaResponseModel) {
                return if (image != null && refId != null) CaptchaChallenge(
                    image,
                    refId,
                    voicePath
                ) else null
            }
        }
    }
}
