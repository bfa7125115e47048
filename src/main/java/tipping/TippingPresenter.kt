/*
 * Relays between TippingView and TippingInteractor. User actions go to the interactor: amount,
 * wallet choice, unregistered wallet, pay, retry and back. The interactor's results go to the
 * view. Every call goes through a nullable view or interactor, so a call made while either is
 * absent does nothing.
 */
package tipping

import app.payment.model2.UnRegisteredPayment
import cab.snapp.fintech.units.tipping.TippingView
import cab.tallano.arch.protocol.BasePresenter
import text.TextResource
import tipping.ui.PaymentMethodSheetData
import tipping.ui.TippingPaymentModel
import tipping.ui.TippingUiState

class TippingPresenter : BasePresenter<TippingView, TippingInteractor>() {

    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    /**
     * Used for the first display of a loaded state. The main content is shown before initView
     * fills it, then the wallets and details are drawn from the same state.
     */
    fun init(state: TippingUiState) {
        view?.apply {
            showMainContent()
            initView(state)
            updatePaymentMethodAndDetails(state)
        }
    }

    /**
     * The loader is hidden as the error appears; retryRequest starts loading again, which shows
     * the loader.
     */
    fun showDataRequestError() {
        view?.apply {
            hideLoading()
            showRequestError()
        }
    }

    fun retryRequest() {
        interactor?.loadPaymentMethods()
    }

    fun updatePaymentMethodAndDetails(state: TippingUiState) {
        view?.updatePaymentMethodAndDetails(state)
    }

    fun onTipAmountChanged(amount: Long) {
        interactor?.onTipAmountChanged(amount)
    }

    fun onPaymentMethodClicked(payment: TippingPaymentModel) {
        interactor?.onPaymentMethodSelected(payment)
    }

    fun openApp(payment: UnRegisteredPayment) {
        interactor?.onUnregisteredPaymentClicked(payment.type)
    }

    fun onPayButtonClicked(amount: Long) {
        interactor?.onPayButtonClicked(amount)
    }

    fun showPayButtonLoading() {
        view?.showPayButtonLoading()
    }

    fun hidePayButtonLoading() {
        view?.hidePayButtonLoading()
    }

    fun showPaymentErrorDialog(data: PaymentMethodSheetData) {
        view?.showPaymentErrorDialog(data)
    }

    fun displayErrorMessage(message: TextResource) {
        view?.displayError(message)
    }

    fun showSuccessPaymentResultDialog() {
        view?.showSuccessPaymentResultDialog()
    }

    fun onBackPressed() {
        interactor?.navigateUp()
    }
}
