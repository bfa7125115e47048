/*
 * Checks a recover-account one-time code and turns a good one into a stored account. The presenter
 * writes each typed value into otpCode. A code of full length then starts verifyOtp, which runs
 * one request at a time in viewModelScope. Each result branch first re-enables the input field.
 * Success creates the account and goes to the splash screen. A connection failure opens a retry
 * dialog, and other failures show error messages. onUnitCreated must inject the lateinit
 * dependencies before any other method uses them.
 */
package auth.recover.verify

import app.account.auth.AuthManager
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import app.auth.di.AuthenticationComponent
import app.base.FeatureComponentProvider
import app.network2.NetworkHeaders
import app.nointernet2.navigateToNoInternetDialog
import app.ui.extensions.convertToEnglishNumber
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import app.auth.AuthService as AuthenticationDataLayer
import app.auth.GrantResponseModel
import app.auth.VerifyRecoverAccountRequestModel

class VerifyRecoverAccountInteractor : BaseInteractor<VerifyRecoverAccountRouter?, VerifyRecoverAccountPresenter>() {
    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var authenticationDataLayer: AuthenticationDataLayer

    @Inject
    lateinit var accountHelper: AuthManager

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Holds the running request, so it can be cancelled before a newer one starts and when the
     * unit is destroyed.
     */
    private var verifyOtpJob: Job? = null

    /**
     * The setter stores null without any other effect. Any non-null value hides the error and
     * cancels a running request. Only a value of exactly six characters starts verification:
     * "12345" only cancels, while "123456" verifies.
     */
    var otpCode: String? = null
        set(value) {
            field = value
            if (value != null) {
                presenter?.onOtpChanged()
                verifyOtpJob?.takeIf { it.isActive }?.cancel()
                // The length is checked on the raw text, before any digit conversion.
                if (value.length == OTP_LEN) verifyOtp(value)
            }
        }

    override fun onUnitCreated() {
        super.onUnitCreated()
        ((activity.application as FeatureComponentProvider).authenticationComponent() as AuthenticationComponent?)?.inject(this)
        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Login (Recover Account OTP) Screen")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "EmailVerify")
        // The email comes from the "ARGS_EMAIL" argument and is passed on even when null.
        arguments?.let { presenter?.setEmail(it.getString("ARGS_EMAIL")) }
    }

    fun onBackClicked() {
        activity?.let { router?.navigateBack(it) }
    }

    fun verifyOtp(otp: String) {
        // The converted code is sent, but the raw string is kept so the retry path can repeat the
        // same call.
        val codeCorrected = otp.convertToEnglishNumber()
        presenter?.verifyOtpStart()
        // This cancel repeats the one in the setter because the retry dialog calls verifyOtp
        // directly, without going through the setter.
        verifyOtpJob?.takeIf { it.isActive }?.cancel()
        verifyOtpJob = viewModelScope.launch {
            authenticationDataLayer
                .verifyRecoverAccount(
                    VerifyRecoverAccountRequestModel(codeCorrected, NetworkHeaders.getClientId(), NetworkHeaders.getClientSecret())
                )
                .then(::onVerifyOtpSuccess)
                // the retry gets the code as it was typed
                .catchConnectionError { onVerifyOtpConnectionError(otp) }
                .catchServerError(::onVerifyOtpServerError)
                .catchUnknownError { onVerifyOtpUnknownError() }
        }
    }

    private fun onVerifyOtpConnectionError(otp: String) {
        // The field is re-enabled before the dialog opens. A retry calls verifyOtp again, which
        // disables it once more.
        presenter?.verifyOtpFinished()
        router?.navigateToNoInternetDialog { verifyOtp(otp) }
    }

    private fun onVerifyOtpServerError(exception: NetworkErrorException.ServerErrorException) {
        presenter?.verifyOtpFinished()
        // Only status 1095 shows the invalid-code error. Any other status, or a missing
        // errorModel, shows the general server error.
        if (exception.errorModel?.status == 1095) presenter?.invalidCodeError()
        else presenter?.serverError()
    }

    private fun onVerifyOtpSuccess(response: GrantResponseModel) {
        presenter?.verifyOtpFinished()
        // expiresIn is passed as a string. Splash navigation happens only after createAccount
        // reports success.
        accountHelper.createAccount(
            response.email,
            response.accessToken,
            response.refreshToken,
            response.expiresIn.toString()
        ).onSuccess {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "SuccessfulLogin")
            router?.navigateToSplash(activity, navigator)
        }.onFailure {
            // On failure the exception message, or an empty string if it is null, is sent to
            // analytics under the technical category.
            presenter?.loginError()
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "Technical",
                "CreateAccountIssue",
                "VerifyRecoverAccount",
                it.message.orEmpty()
            )
        }
    }

    private fun onVerifyOtpUnknownError() {
        presenter?.verifyOtpFinished()
        // No message is passed, so the presenter falls back to the general server error.
        presenter?.serverError()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled and cleared so that no result arrives after teardown.
        verifyOtpJob?.cancel()
        verifyOtpJob = null
    }

    companion object {
        private const val OTP_LEN = 6
    }
}
