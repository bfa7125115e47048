package app.authentication.phonenumberentry

import alak.config.CaptchaListener
import alak.ui.AlakDialogHolder
import alak.ui.AuthenticationAnalyticsReporter
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.auth.AttestationModel
import app.auth.AuthService
import app.auth.CaptchaModel
import app.auth.AuthErrorCodes.getINVALID_CAPTCHA_ERROR_CODE_RANGE
import app.auth.AuthErrorCodes.getNEED_CAPTCHA_ERROR_CODE_RANGE
import app.auth.OtpRequestModel
import app.auth.OtpResponseModel
import app.auth.di.AuthenticationComponent
import app.auth.usecase.CaptchaUseCase
import app.auth.usecase.GetOtpSessionUseCase
import app.auth.usecase.SaveOtpSessionUseCase
import app.base.FeatureComponentProvider
import app.nointernet2.navigateToNoInternetDialog
import app.ui.extensions.isPhoneNumberValid
import app.ui.extensions.convertToEnglishNumber
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.responses.GenerateCaptchaResponseModel
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import captcha.CaptchaResult
import captcha.model.DisplayedCaptcha
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locale.LocaleManager
import phone.validation.PhoneNumberUtils
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class PhoneNumberEntryInteractor : BaseInteractor<PhoneNumberEntryRouter, PhoneNumberEntryPresenter>() {
    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var authenticationDataLayer: AuthService

    @Inject
    lateinit var alakDialogCreator: AlakDialogHolder

    @Inject
    lateinit var authAnalyticsReportHelper: AuthenticationAnalyticsReporter

    @Inject
    lateinit var getOtpSessionUseCase: GetOtpSessionUseCase

    @Inject
    lateinit var saveOtpSessionUseCase: SaveOtpSessionUseCase

    @Inject
    lateinit var captchaUseCase: CaptchaUseCase

    /**
     * Each launched OTP request is kept here so that a new request or onDestroy can cancel the one
     * still running.
     */
    private var otpJob: Job? = null
    /**
     * Holds the running captcha-generation coroutine so that a refresh, a regeneration or closing
     * the dialog can cancel it, and a stale image cannot overwrite a newer one.
     */
    private var captchaJob: Job? = null

    /**
     * The setter converts the input before validating and stores the converted value whether or
     * not it passes, so the field always holds what was last typed. Checks run in order: a null
     * value or a length other than 11 reports a length error first, and only an 11-character value
     * reaches the format check. For example, a 10-digit entry gets phoneNumberLengthError and
     * never phoneNumberInvalid.
     */
    var phoneNumber: String? = ""
        set(value) {
            val englishNumber = value?.convertToEnglishNumber()
            if (englishNumber == null || englishNumber.length != 11) {
                presenter?.phoneNumberLengthError()
            } else if (!englishNumber.isPhoneNumberValid()) {
                presenter?.phoneNumberInvalid()
            } else {
                presenter?.phoneNumberValid()
            }
            field = englishNumber
        }

    /** The number typed last, in English digits. */
    val lastUsedPhoneNumber: String?
        get() = phoneNumber

    override fun onUnitCreated() {
        super.onUnitCreated()
        ((activity.application as FeatureComponentProvider).authenticationComponent() as AuthenticationComponent?)?.inject(this)
        // A cellphone passed in through the launching intent prefills the field through
        // onInitialize.
        val cellphone = activity?.intent?.extras?.getString("CELLPHONE_KEY")
        presenter?.onInitialize(PhoneNumberUtils.localizeCellphone(cellphone))
        // When the activity is not the task root, another screen sits beneath it, and the
        // presenter is told so it can offer a way back.
        if (activity?.isTaskRoot == false) presenter?.onActivityHasParent()
        authAnalyticsReportHelper.reportPhoneNumberEntryPage(activity)
        authAnalyticsReportHelper.reportPhoneEntryPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (otpJob?.isActive == true) otpJob?.cancel()
        cancelCaptchaAndCloseDialog()
    }

    fun onChangeLanguageClicked() {
        val currentLocale = localeManager.getSavedLocale()
        // Any saved locale other than English switches to English; English switches to Persian.
        // Analytics is reported only when the change succeeds.
        if (currentLocale == LocaleManager.LOCALE_ENGLISH) {
            // If activity is null, the let yields null, the comparison with true fails, and
            // neither the locale change nor the analytics event happens.
            if (activity?.let { localeManager.changeAppLocale(it, LocaleManager.LOCALE_PERSIAN) } == true) {
                authAnalyticsReportHelper.reportChangeAppLocaleToMarketing(localeManager)
            }
        } else {
            if (activity?.let { localeManager.changeAppLocale(it, LocaleManager.LOCALE_ENGLISH) } == true) {
                authAnalyticsReportHelper.reportChangeAppLocaleToMarketing(localeManager)
            }
        }
    }

    fun proceedTermsAndConditions() {
        router?.routeToBrowser(activity, "https://app.example/terms") { }
    }

    fun proceedPrivacyPolicy() {
        router?.routeToBrowser(activity, "https://app.example/policy") { }
    }

    fun navigateBack() {
        router?.navigateBack(activity)
    }

    fun confirmBtnClicked() {
        // This extra holds the number the caller already trusts. Confirming that same number
        // returns RESULT_OK with the bypass flag set and skips the OTP request.
        val cellPhoneString = activity?.intent?.extras?.getString("CHECK_PASSKEY_BYPASS_KEY")
        if (PhoneNumberUtils.localizeCellphone(phoneNumber) == PhoneNumberUtils.localizeCellphone(cellPhoneString)) {
            authAnalyticsReportHelper.reportEditCellphoneSameCellphone()
            activity.setResult(Activity.RESULT_OK, Intent().apply { putExtra("PASSKEY_BYPASS_RESULT_KEY", true) })
            activity.finish()
        } else {
            // The different-number event is reported only when the caller supplied a number to
            // compare against.
            if (cellPhoneString != null) {
                authAnalyticsReportHelper.reportEditCellphoneDifferentCellphone()
            }
            viewModelScope.launch {
                val lastOtpSession = getOtpSessionUseCase.getOtpSession()
                // With no saved session this is false, so only expiry can force a new request.
                val isDifferentPhoneNumber: Boolean =
                    lastOtpSession != null && lastOtpSession.phoneNumber != phoneNumber
                val isOtpSessionExpired = getOtpSessionUseCase.isOtpSessionExpired()
                val isCaptchaNeeded = captchaUseCase.shouldShowCaptchaForPhoneEntry()
                // Captcha type from the last OTP session
                val hasCaptchaType = getOtpSessionUseCase.getOtpSession()?.mutOtpResponseModel?.getCaptchaType() != null
                // For example, if the saved session has the same number and has not expired, the
                // code routes straight to OTP verification. If the number differs and no captcha
                // is needed, it requests a fresh OTP without a captcha. If the number is the same
                // but the session has expired, no captcha is needed and the last response carried
                // a captcha type, it opens the captcha dialog.
                if (isDifferentPhoneNumber || isOtpSessionExpired) {
                    when {
                        isCaptchaNeeded -> {
                            showCaptchaDialog()
                        }
                        isDifferentPhoneNumber -> {
                            requestOtp(phoneNumber, null)
                        }
                        hasCaptchaType -> {
                            showCaptchaDialog()
                        }
                        else -> {
                            requestOtp(phoneNumber, null)
                        }
                    }
                } else {
                    routeToVerifyOtp()
                }
            }

        }
    }

    private fun routeToVerifyOtp() {
        router?.routeToVerifyOtp()
    }

    private fun showCaptchaDialog() {
        // The dialog reports back through this listener. Refresh regenerates the image, and a
        // solved captcha is sent with the OTP request, which marks that request as captcha-backed.
        val captchaListener: CaptchaListener =
            object : CaptchaListener() {
                override fun onRefreshClicked() {
                    cancelCaptchaJob()
                    captchaJob = viewModelScope.launch {
                        generateCaptcha(isInvalidCaptcha = false)
                    }
                }

                override fun onVerificationCodeReceived(captchaVerificationModel: CaptchaResult) {
                    requestOtp(phoneNumber, captchaVerificationModel)
                }
            }
        // Any earlier dialog and its generation job are cleared first, so the holder refers to
        // only the dialog created below.
        cancelCaptchaAndCloseDialog()
        alakDialogCreator.alakDialog = alakDialogCreator.createAlakDialog(activity as AppCompatActivity)
        alakDialogCreator.alakDialog?.show(captchaListener)
        authAnalyticsReportHelper.reportOpenCaptchaInPhoneEntryPage()
        cancelCaptchaJob()
        captchaJob = viewModelScope.launch {
            generateCaptcha(isInvalidCaptcha = false)
        }
    }

    /**
     * All three failure kinds end in the same dialog failure state. The isInvalidCaptcha flag is
     * passed through only to the success path.
     */
    private suspend fun generateCaptcha(isInvalidCaptcha: Boolean) {
        captchaUseCase.generateCaptcha()
            .then { setCaptchaClientData(it, isInvalidCaptcha) }
            .catchServerError { onGenerateCaptchaError() }
            .catchConnectionError { onGenerateCaptchaError() }
            .catchUnknownError { onGenerateCaptchaError() }
    }

    private fun setCaptchaClientData(model: GenerateCaptchaResponseModel, isInvalidCaptcha: Boolean) {
        val image = model.image
        val refId = model.refId
        val voicePath = model.voicePath
        // The image and the reference id are both required, while voicePath may be null. If either
        // required value is missing, the dialog is left as it was, even in the invalid-captcha
        // case.
        if (image != null && refId != null) {
            alakDialogCreator.alakDialog?.setDisplayedCaptcha(DisplayedCaptcha(image, refId, voicePath))
            // The invalid state is applied after the new captcha is displayed, so it marks the
            // fresh image and not the rejected one.
            if (isInvalidCaptcha) {
                alakDialogCreator.alakDialog?.setInvalidCaptchaState()
            }
        }
    }

    private fun onGenerateCaptchaError() {
        alakDialogCreator.alakDialog?.onGenerateCaptchaFailure()
    }

    private fun cancelCaptchaAndCloseDialog() {
        cancelCaptchaJob()
        alakDialogCreator.alakDialog?.close()
        // Clearing the reference makes later dialog calls through the safe-call operator do
        // nothing until showCaptchaDialog creates a new dialog.
        alakDialogCreator.alakDialog = null
    }

    private fun cancelCaptchaJob() {
        captchaJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    private fun requestOtp(cellPhoneNumber: String?, captcha: CaptchaResult?) {
        presenter?.otpRequestStart()
        if (otpJob?.isActive == true) otpJob?.cancel()

        // Whether a captcha result was passed decides the attestation sent here and whether each
        // response handler closes the captcha dialog.
        val isCaptchaRequired = captcha != null
        otpJob = viewModelScope.launch {
            val captchaModel =
                if (captcha != null) {
                    CaptchaModel(
                        "YOUR_CAPTCHA_CLIENT_ID",
                        captcha.captchaReferenceId,
                        captcha.verificationCode,
                    )
                } else {
                    null
                }
            val attestationModel =
                if (isCaptchaRequired) {
                    // Captcha-backed requests send this explicit attestation pair, and all other
                    // requests use the model's defaults.
                    AttestationModel("numeric", "captcha")
                } else {
                    AttestationModel()
                }

            val otpRequestModel =
                OtpRequestModel(
                    cellphone = cellPhoneNumber,
                    captcha = captchaModel,
                    attestation = attestationModel,
                )

            // Every outcome is routed to a handler, and each handler calls otpRequestFinish to end
            // the loading state that otpRequestStart began.
            authenticationDataLayer.otpRequest(otpRequestModel)
                .then { response -> onRequestOtpSuccess(response, isCaptchaRequired, cellPhoneNumber) }
                .catchConnectionError { onRequestOtpConnectionError(isCaptchaRequired, cellPhoneNumber, captcha) }
                .catchServerError { onRequestOtpServerError(it, isCaptchaRequired) }
                .catchUnknownError { onRequestOtpUnknownError(isCaptchaRequired) }
        }
    }

    private fun onRequestOtpSuccess(response: OtpResponseModel, isCaptchaRequired: Boolean, cellPhoneNumber: String?) {
        presenter?.otpRequestFinish()
        if (isCaptchaRequired) {
            cancelCaptchaAndCloseDialog()
        }
        // The session is saved before routing, so the verify screen and later confirmBtnClicked
        // checks see the new number and response.
        viewModelScope.launch {
            saveOtpSessionUseCase.saveOtpSession(cellPhoneNumber, response)
            routeToVerifyOtp()
        }
    }

    private fun onRequestOtpConnectionError(isCaptchaRequired: Boolean, cellPhoneNumber: String?, captcha: CaptchaResult?) {
        if (isCaptchaRequired) {
            cancelCaptchaAndCloseDialog()
        }
        presenter?.otpRequestFinish()
        router?.let {
            // The retry lambda captures the same number and captcha result, so retrying from the
            // no-internet dialog repeats the identical request even though the captcha dialog has
            // been closed.
            it.navigateToNoInternetDialog { requestOtp(cellPhoneNumber, captcha) }
        }
    }

    private fun onRequestOtpServerError(error: NetworkErrorException.ServerErrorException, isCaptchaRequired: Boolean) {
        presenter?.otpRequestFinish()
        // The branches are tested in order, so a 429 is handled before any 401 status check.
        // Within 401, the need-captcha range is checked first, then the invalid-captcha range,
        // then status 2100.
        when {
            error.errorCode == 429 -> {
                if (isCaptchaRequired) {
                    cancelCaptchaAndCloseDialog()
                }
                presenter?.onErrorTooManyRequest(error.errorModel?.data?.message)
                authAnalyticsReportHelper.reportTooManyRequestError()
            }

            error.errorCode == 401 &&
                error.errorModel?.status?.let { it in getNEED_CAPTCHA_ERROR_CODE_RANGE() } == true -> {
                // showCaptchaDialog closes any open dialog before creating a new one, so this
                // replaces the dialog instead of stacking a second one.
                showCaptchaDialog()
            }

            error.errorCode == 401 &&
                error.errorModel?.status?.let { it in getINVALID_CAPTCHA_ERROR_CODE_RANGE() } == true -> {
                // The dialog stays open here. A new captcha is generated with the invalid flag, so
                // the user sees a fresh image marked as a failed attempt.
                cancelCaptchaJob()
                captchaJob = viewModelScope.launch {
                    generateCaptcha(isInvalidCaptcha = true)
                }
            }

            // Status 2100: the entered captcha code was rejected
            error.errorCode == 401 && error.errorModel?.status == 2100 -> {
                authAnalyticsReportHelper.reportInvalidCaptchaCode()
                cancelCaptchaAndCloseDialog()
            }

            else -> {
                // Any other server error closes a captcha dialog only if this request used one and
                // shows the server's message, which may be null.
                if (isCaptchaRequired) {
                    cancelCaptchaAndCloseDialog()
                }
                presenter?.otpResponseError(error.errorModel?.data?.message)
                authAnalyticsReportHelper.reportPhoneNumberEntryGeneralError()
            }
        }
    }

    private fun onRequestOtpUnknownError(isCaptchaRequired: Boolean) {
        if (isCaptchaRequired) {
            cancelCaptchaAndCloseDialog()
        }
        presenter?.otpRequestFinish()
        // An unknown error shows the generic error with no server message.
        presenter?.otpResponseError()
    }
}
