/*
 * Drives the delete-account OTP screen: once created, it injects itself from
 * DeleteAccountComponent, logs the page view, shows the phone number and starts the countdown from
 * the request time passed in arguments. The typed code is held in otpCode, whose setter notifies
 * the presenter on every change. retryOtp asks for a new code, and verifyDeleteAccount sends the
 * code together with the selected reason. Both run on viewModelScope, and every server, connection
 * or unknown failure leads to a single presenter call per flow. The user leaves the screen through
 * the router; navigation calls are skipped while router is null.
 */
package app.deleteaccount3

import account.deletion2.VerifyDeleteAccountRequest
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import app.deleteaccount.di.DeleteAccountComponent
import profile.ProfileDataManager2
import cab.tallano.arch.protocol.BaseInteractor
import deleteaccount.usecase.DeleteAccountOtpUseCase
import deleteaccount.usecase.GetDeleteAccountDataUseCase
import deleteaccount.usecase.GetSelectedReasonUseCase
import deleteaccount.usecase.VerifyDeleteAccountUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class DeleteAccountOtpInteractor :
    BaseInteractor<DeleteAccountRouter, DeleteAccountOtpPresenter>() {

    /**
     * Every lateinit dependency below is filled by the inject call in onUnitCreated; reading one
     * before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var getDeleteAccountDataUseCase: GetDeleteAccountDataUseCase

    @Inject
    lateinit var getDeleteAccountOTPUseCase: DeleteAccountOtpUseCase

    @Inject
    lateinit var getSelectedReasonUseCase: GetSelectedReasonUseCase

    @Inject
    lateinit var profileDataManager: ProfileDataManager2

    @Inject
    lateinit var verifyDeleteAccountOTPUseCase: VerifyDeleteAccountUseCase

    /**
     * Each term is converted to whole seconds before subtracting. For example, requestTime 100000
     * ms and now 130000 ms give 90 + 100 - 130 = 60 seconds left. Truncating each term separately
     * can shift the result by one second.
     */
    fun updateOtpTimer(requestTime: Long) {
        val nowTimeInSecond = System.currentTimeMillis() / ONE_MILLI_SECOND

        val otpTime = (OTP_DURATION / ONE_MILLI_SECOND) + (requestTime / ONE_MILLI_SECOND) - nowTimeInSecond
        // A remainder of exactly zero still counts as active; only a negative value expires the
        // code.
        if (otpTime >= 0) {
            presenter?.otpCodeActive(otpTime)
        } else {
            presenter?.otpCodeExpire()
        }
    }

    /**
     * Every assignment notifies the presenter, including null and a value equal to the current
     * one.
     */
    var otpCode: String? = null
        set(value) {
            field = value
            presenter?.otpCodeChanged()
        }

    /**
     * Stores the message in the savedStateHandle of the entry that is current at call time, then
     * navigates to settings.
     */
    private fun dismiss(message: String) {
        navigationController?.currentBackStackEntry?.savedStateHandle?.set(
            "DELETE_ACCOUNT_RESULT_MESSAGE_KEY",
            message
        )
        router?.navigateToSettingController()
    }

    /**
     * Each report method sends the same nested event path, from SuperApp to
     * PassengerDeleteAccount, and only the final event name differs.
     */
    private fun reportOtpRateLimitErrorToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "ErrorRateLimitForSendOTP"
        )
    }

    private fun reportServiceNotFoundToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "FailedPageForDeleteAccountRequest"
        )
    }

    private fun reportUnresolvedRequestToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "ErrorOpenRequest"
        )
    }

    private fun reportVerifyOtpRateLimitErrorToAppMetrica() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "ErrorRateLimitForVerifyOTP"
        )
    }

    /**
     * The cancel event is logged before navigating away, so it is recorded even when router is
     * null.
     */
    fun cancelDeleteAccount() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "CancelInFinalDialogForDeleteAccount"
        )
        router?.navigateToSettingController()
    }

    fun navigateUp() {
        router?.navigateUpPage()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()

        (activity.application as FeatureComponentProvider).sideComponent<DeleteAccountComponent>()
            ?.inject(this)

        // This line and the rest of the method depend on the injection above; if sideComponent
        // returns null, inject is skipped and the first analytics read below throws.
        router?.setNavigationController(controller?.getOvertheMapNavigationController())

        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "verificationCodePage"
        )

        // The phone number is shown only when both the profile and its phoneNumber are present.
        profileDataManager.profile?.phoneNumber?.let {
            presenter?.onCellphoneReady(it)
        }

        // The countdown starts only when the request time was passed in; otherwise the presenter
        // receives neither an active nor an expired state here.
        arguments?.let {
            if (it.containsKey("DELETE_ACCOUNT_OTP_REQUEST_TIME_KEY")) {
                updateOtpTimer(requestTime = it.getLong("DELETE_ACCOUNT_OTP_REQUEST_TIME_KEY"))
            }
        }
    }

    override fun onUnitStop() {
        super.onUnitStop()
        presenter?.unitStopped()
    }

    /**
     * Forces the expired state without checking the stored request time.
     */
    fun otpTimerFinish() {
        presenter?.otpCodeExpire()
    }

    fun retryOtp() {
        // The presenter is told the code changed before the retry starts, then requestOtp receives
        // the new result on success.
        presenter?.otpCodeChanged()
        presenter?.otpRetryStart()

        viewModelScope.launch {
            getDeleteAccountOTPUseCase.getDeleteAccountOTP().then(
                onSuccess = { presenter?.requestOtp(it) }
            ).catchServerError {
                // All three failure kinds end in the same otpFailed call, so the view cannot tell
                // them apart.
                presenter?.otpFailed()
            }.catchUnknownError {
                presenter?.otpFailed()
            }.catchConnectionError {
                presenter?.otpFailed()
            }
        }
    }

    fun verifyDeleteAccount() {
        // Only the length is checked: null, empty, or any length other than 6 is rejected. For
        // example, "12345" fails, while six letters would pass.
        if (otpCode.isNullOrEmpty() || otpCode?.length != 6) {
            presenter?.otpInvalid()
            return
        }

        // If no reason is selected, or the reason has no reasonId, the method returns silently,
        // without showing progress or an error.
        getSelectedReasonUseCase.getSelectedReason()?.reasonId?.let { reasonId ->
            val reasonDescription =
                if (arguments?.containsKey("DELETE_ACCOUNT_REASON_DESCRIPTION_KEY") == true) {
                    arguments?.getString("DELETE_ACCOUNT_REASON_DESCRIPTION_KEY")
                } else {
                    null
                }

            presenter?.verifyDeleteAccountStart()

            // otpCode is non-null here because of the length check above, so toString passes the
            // code itself.
            val request = VerifyDeleteAccountRequest(
                otpCode.toString(),
                reasonId,
                reasonDescription
            )

            viewModelScope.launch {
                verifyDeleteAccountOTPUseCase.verifyDeleteAccount(request).then(
                    onSuccess = { presenter?.confirmOtp(it) }
                ).catchServerError {
                    // Server, connection and unknown failures are all shown as an invalid code.
                    presenter?.otpInvalid()
                }.catchConnectionError {
                    presenter?.otpInvalid()
                }.catchUnknownError {
                    presenter?.otpInvalid()
                }
            }
        }
    }

    fun verifyOtpClicked() {
        // The warning is read before the event is sent, so the event is logged even when no
        // warning exists, and the confirmation dialog then does not appear.
        val warning = getDeleteAccountDataUseCase.getDetails()?.warning
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            "FinalDialogForDeleteAccount"
        )

        warning?.let {
            presenter?.onConfirmDeleteAccount(it)
        }
    }

    companion object {
        /**
         * 90000 ms is a 90-second validity window; ONE_MILLI_SECOND (1000) serves as the
         * milliseconds-per-second divisor in updateOtpTimer.
         */
        const val OTP_DURATION = 90000L
        const val ONE_MILLI_SECOND = 1000L
    }
}
