/*
 * Drives the OTP verification screen, turning interactor events into view calls for loading,
 * errors, resend options and the countdown. It owns a single countdown timer: waitForOtpState
 * replaces any running one, each one-second tick writes the formatted remaining time to the view,
 * and onFinish hands control back to the interactor through timerFinish. Every view and interactor
 * call is null-safe, so calls made while either is null do nothing.
 */
package verifyotp

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import cab.tallano.snappuikit.ResourceIds.Attr
import app.resources18.StringResources
import com.google.android.material.color.MaterialColors
import app.ui.extensions.DeviceUtils
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.authentication.units.loginByOTP.verifyOtp.VerifyOtpView
import java.util.concurrent.TimeUnit
import locale.LocaleManager

class VerifyOtpPresenter : BasePresenter<VerifyOtpView, VerifyOtpInteractor>() {

    private var timer: OtpCountDownTimer? = null

    fun setOtpCode(code: String?) {
        view?.setOtpText(code)
    }

    fun verifyOtpStart() {
        view?.showLoadingState()
    }

    fun verifyOtpFinished() {
        view?.hideLoading()
    }

    fun retryOtpStart() {
        view?.showLoadingState()
    }

    fun retryOtpFinished() {
        view?.hideLoading()
    }

    fun onBackClicked() {
        // The back press and the timer cancel run only when an interactor is attached; without
        // one, the timer keeps running.
        interactor?.let {
            it.pressBack()
            cancelTimer()
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        // Clearing the reference lets waitForOtpState and later cancels treat the timer as absent.
        timer = null
    }

    fun initialView() {
        setStatusBarColour()
    }

    @SuppressLint("ResourceType")
    private fun setStatusBarColour() {
        view?.let {
            // The status bar colour is applied only when the view's context is an Activity; any
            // other context leaves it unchanged.
            if (it.context is Activity) {
                DeviceUtils.setStatusBarColor(it.context as Activity, MaterialColors.getColor(it, Attr.colorSurface))
            }
        }
    }

    fun otpChanged(otpCode: String) {
        interactor?.otpCode = otpCode
    }

    fun invalidOtpError() {
        view?.invalidOtpState()
    }

    fun showMethodGuide(title: String?, desc: String?) {
        view?.showMethodGuide(title, desc)
    }

    @SuppressLint("ResourceType")
    fun waitForOtpState(timeToWait: Long) {
        view?.setOtpEditTextError(false, Attr.colorOnSurface)
        view?.showOtpTimeText()
        view?.showKeyboard()
        // Cancelling first keeps only one countdown alive, so an older timer cannot still call
        // timerFinish after a resend starts a new wait.
        timer?.cancel()
        timer = null
        timer = OtpCountDownTimer(timeToWait)
        timer?.start()
    }

    fun timerFinishState() {
        view?.clearInput()
        view?.hideOtpTimeText()
    }

    fun smsMethodAvailable() {
        view?.smsMethodAvailable()
    }

    fun smsMethodState(phoneNumber: String) {
        view?.smsMethodState(phoneNumber)
    }

    fun voiceMethodAvailable() {
        view?.voiceMethodAvailable()
    }

    fun voiceMethodState(phoneNumber: String) {
        view?.voiceMethodState(phoneNumber)
    }

    fun setAllResendMethodsUnavailable() {
        view?.allResendMethodsUnavailable()
    }

    private inner class OtpCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Splits the remainder into minutes and leftover seconds: 125000 ms gives 2 minutes
            // and 125 - 120 = 5 seconds, shown as "02:05".
            val time = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )

            val localeManager = LocaleManager.getInstance()
            // The digits are localized before being inserted into the otp_expire_time template;
            // when the view has no context, the tick updates nothing.
            view?.context?.let { context ->
                val timeToShow =
                    String.format(context.getString(StringResources.otp_expire_time), localeManager.changeNumbersBasedOnCurrentLocale(time))

                view?.timerUpdate(timeToShow)
            }
        }

        override fun onFinish() {
            interactor?.timerFinish()
        }
    }

    fun showError(message: String? = null) {
        // A null or empty message falls back to the general error; serverError below applies the
        // same rule.
        if (message.isNullOrEmpty())
            view?.showGeneralErrorMessage()
        else
            view?.showErrorMessage(message)
    }

    fun onErrorTooManyRequestInVerifyOtp(message: String?) {
        view?.onErrorTooManyRequestInVerifyOtp(message)
    }

    fun onErrorTooManyRetryOtpRequest(message: String?) {
        view?.onErrorTooManyRetryOtpRequest(message)
    }

    fun serverError(errorMessage: String? = null) {
        if (!errorMessage.isNullOrEmpty())
            view?.showErrorMessage(errorMessage)
        else
            view?.showGeneralErrorMessage()
    }

    fun onResendOtpSuccess() {
        view?.showSuccessMessage(StringResources.signup_revamp_otp_resend_success_title)
    }

    fun onOtpChanged() {
        view?.setOtpEditTextError(false, Attr.colorOnSurface)
    }

    fun hideKeyBoard() {
        view?.hideKeyboard()
    }

    fun retrySMSOtp() {
        interactor?.retrySendSMSOtpCode()
    }

    fun retryVoiceOtp() {
        interactor?.retrySendVoiceOtpCode()
    }
}
