/*
 * Passes calls between the payment screen's view and its interactor. The show, hide, init, update
 * and display methods go to the view, and the click handlers and retryRequest go to the
 * interactor. Each call goes through a safe call, so it does nothing while its view or interactor
 * is null.
 */
package app.vallerio.payment

import app.payment.model2.UnRegisteredPayment
import app.welredor.payment.PaymentMethodSheetData
import app.welredor.payment.PaymentUiState
import app.welredor.payment.WalletPaymentModel
import cab.snapp.fintech.units.snapp_pro_payment.WelreDorPaymentView
import cab.tallano.arch.protocol.BasePresenter
import text.TextResource

class WelreDorPaymentPresenter : BasePresenter<WelreDorPaymentView, WelreDorPaymentInteractor>() {

    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun init(state: PaymentUiState) {
        // Shows the main content first, then fills it with the payment methods from the state.
        view?.apply {
            showMainContent()
            initPaymentMethods(state)
        }
    }

    fun showDataRequestError() {
        // Clears the loading indicator as part of showing the error, so callers need not call
        // hideLoading first.
        view?.apply {
            hideLoading()
            showRequestError()
        }
    }

    fun retryRequest() {
        interactor?.retryRequest()
    }

    fun updatePaymentMethodAndDetails(state: PaymentUiState) {
        view?.updatePaymentMethodAndDetails(state)
    }

    fun onPaymentMethodClicked(payment: WalletPaymentModel) {
        interactor?.onPaymentMethodSelected(payment)
    }

    fun onPaymentMethodActivationClicked(payment: UnRegisteredPayment) {
        // Only the payment's type goes to the interactor, not the whole payment.
        interactor?.onUnregisteredPaymentClicked(payment.type)
    }

    /**
     * type picks the payment method whose activation indicator is shown; hideActivationLoading
     * takes the same type to clear it.
     */
    fun showActivationLoading(type: String) {
        view?.showActivationLoading(type)
    }

    fun hideActivationLoading(type: String) {
        view?.hideActivationLoading(type)
    }

    fun onPayClicked() {
        interactor?.onPayButtonClicked()
    }

    fun showConfirmationPaymentBottomSheet(data: PaymentMethodSheetData) {
        view?.openUpConfirmationPaymentBottomSheet(data)
    }

    /**
     * The confirm tap in the sheet that showConfirmationPaymentBottomSheet opens, as distinct from
     * the first pay tap in onPayClicked.
     */
    fun onConfirmedPaymentMethodClicked() {
        interactor?.onConfirmPayButtonClicked()
    }

    fun hidePayConfirmationDialog() {
        view?.dismissPayConfirmationDialog()
    }

    fun showPayButtonLoading() {
        view?.showPayButtonLoading()
    }

    fun hidePayButtonLoading() {
        view?.hidePayButtonLoading()
    }

    fun displayErrorMessage(message: TextResource) {
        view?.displayError(message)
    }

    fun onBackClicked() {
        // Reports the back press, then navigates up; each call is skipped on its own if the
        // interactor is null.
        interactor?.reportOnBackPressed()
        interactor?.navigateUp()
    }
}
