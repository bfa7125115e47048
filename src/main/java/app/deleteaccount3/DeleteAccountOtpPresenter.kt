package app.deleteaccount3

import account.deletion2.DeleteAccountWarning
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.units.setting.account_security.delete_account.otp.DeleteAccountOtpView
import java.util.concurrent.TimeUnit

/**
 * The delete-account code step's presenter, written from the calls of its interactor and view:
 * the interactor's states go to the view, the view's actions to the interactor.
 */
class DeleteAccountOtpPresenter : BasePresenter<DeleteAccountOtpView, DeleteAccountOtpInteractor>() {

    fun onCellphoneReady(cellphone: String) {
        view?.initView(cellphone)
    }

    /** [remainingSeconds] is what is left of the code's time; the view counts in milliseconds. */
    fun otpCodeActive(remainingSeconds: Long) {
        view?.initActiveOtpState(TimeUnit.SECONDS.toMillis(remainingSeconds))
    }

    fun otpCodeExpire() {
        view?.initExpireOtpState()
    }

    fun otpCodeChanged() {
        view?.removeOtpErrorState()
    }

    fun otpRetryStart() {
        view?.showLoading()
    }

    /** A new code was sent: its time starts now. */
    fun requestOtp(response: Any?) {
        view?.hideLoading()
        interactor?.updateOtpTimer(System.currentTimeMillis())
    }

    fun otpFailed() {
        view?.hideLoading()
        view?.initExpireOtpState()
        view?.showGeneralErrorMessage()
    }

    fun otpInvalid() {
        view?.hideLoading()
        view?.initOtpInvalidState()
    }

    fun verifyDeleteAccountStart() {
        view?.showLoading()
    }

    /** The code was accepted and the account is deleted. */
    fun confirmOtp(response: Any?) {
        view?.hideLoading()
        interactor?.router?.navigateToDeleteAccountResult()
    }

    fun onConfirmDeleteAccount(warning: DeleteAccountWarning) {
        view?.showConfirmDeleteAccountDialog(warning)
    }

    fun unitStopped() {
        view?.hideLoading()
    }

    fun onBackClicked() {
        interactor?.navigateUp()
    }

    fun onOtpCodeChanged(code: String) {
        interactor?.otpCode = code
    }

    fun onPositiveButtonClicked() {
        interactor?.verifyOtpClicked()
    }

    fun onConfirmDeleteAccountClicked() {
        interactor?.verifyDeleteAccount()
    }

    fun onRetryClicked() {
        interactor?.retryOtp()
    }

    fun onOtpTimerFinish() {
        interactor?.otpTimerFinish()
    }
}
