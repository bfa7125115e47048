/*
 * Presenter for the debts' payment page, and a thin relay in both directions: view actions go to
 * the interactor and interactor results go to the view. Both the view and the interactor are
 * nullable, so any call made while one of them is detached is dropped silently.
 */
package debts.payment

import app.debt.payment.DebtPayment
import app.debt.payment.PaymentError
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.fintech.units.debts.debt_payment.DebtsPaymentView
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import text.TextResource

/**
 * The debts' payment page's presenter.
 */
class AppUpdateRepository : BasePresenter<DebtsPaymentView, DebtsPaymentInteractor>() {

    fun onBeforeDataRequest() {
        view?.showLoading()
    }

    /**
     * The list and the spinner are both hidden first, so only the error shows.
     */
    fun onDataRequestError() {
        view?.run {
            hideRecycler()
            hideLoading()
            showRequestError()
        }
    }

    /** The methods, and the details of the chosen one. */
    fun onPaymentMethodsReady(paymentMethods: List<DebtPayment>) {
        view?.run {
            hideLoading()
            showRecycler()
            // The details shown are those of the first selected method; if none is selected, for
            // example when no method is usable, an empty details list is passed.
            submitPaymentMethodsAndDetails(paymentMethods, paymentMethods.firstOrNull { it.selected }?.details.orEmpty())
        }
    }

    fun onPaymentMethodClicked(paymentMethod: DebtPayment) {
        interactor?.onPaymentMethodClicked(paymentMethod)
    }

    fun onUnRegisteredPaymentClicked(type: String) {
        interactor?.onUnRegisteredPaymentClicked(type)
    }

    fun requestForPayment() {
        interactor?.requestForPayment()
    }

    fun retryRequest() {
        interactor?.retryRequest()
    }

    /** After a wallet's error the methods are fetched again. */
    fun restartFintech() {
        // Makes the same call as retryRequest, so the view goes through onBeforeDataRequest's
        // loading state again.
        interactor?.retryRequest()
    }

    fun onToolbarBackPressed() {
        interactor?.navigateUp()
    }

    fun showPayButtonLoading() {
        view?.showPayButtonLoading()
    }

    fun hidePayButtonLoading() {
        view?.hidePayButtonLoading()
    }

    fun showPaymentWalletError(error: PaymentError) {
        view?.showPaymentWalletError(error)
    }

    fun onPaymentSuccess() {
        view?.displaySuccess(TextResource.from(PaymentStrings.payment_debt_success_payment_message))
    }
}
