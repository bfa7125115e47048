/*
 * Sits between the debt-inquiry view and its interactor. Clicks such as cancel, close, pay, delete
 * and retry are forwarded to the interactor. Results from the interactor are turned into view
 * states: loading, owed debt with its amount, pay state, inquiry error and OTP error. Every call
 * goes through nullable references, so it does nothing while the view or interactor is detached.
 */
package deleteaccount.debtinquiry

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.side.units.setting.account_security.delete_account.debt_inquiry.DeleteAccountDebtInquiryView

class DebtInquiryPresenter : BasePresenter<DeleteAccountDebtInquiryView, DebtInquiryInteractor>() {

    fun onDebtInquiryStart() {
        view?.startLoading()
    }

    fun onDebtInquiryFinish() {
        view?.stopLoading()
    }

    fun onDebtToSnapState(debt: Long) {
        view?.initDebtToSnapState(debt)
    }

    fun onDebtToSnapPayState() {
        view?.initDebtToSnapPayState()
    }

    fun debtInquiryError() {
        view?.showDebtInquiryErrorState()
    }

    fun onCancelPressed() {
        interactor?.cancelClick()
    }

    fun onClosePressed() {
        interactor?.closeClick()
    }

    fun onPayDebtClick() {
        interactor?.payDebt()
    }

    fun onDeleteAccountBtnClick() {
        interactor?.requestOtp()
    }

    fun requestOtpStart() {
        view?.showDeleteAccountLoading()
    }

    fun requestOtpStop() {
        view?.hideDeleteAccountLoading()
    }

    /**
     * A null message is passed as is, so the view must cope with having no server text.
     */
    fun requestOtpError(errorMessage: String? = null) {
        view?.showErrorMessage(errorMessage)
    }

    fun onRetryDebtInquiryClick() {
        interactor?.debtInquiry()
    }

}
