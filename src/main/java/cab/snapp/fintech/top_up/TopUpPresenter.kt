/*
 * Relays between the top-up screen and its logic. User events go from the view to the interactor,
 * and the interactor's results come back as view calls. Every call goes through the nullable view
 * or interactor with ?., so a call made while either one is unset does nothing instead of
 * throwing. The presenter keeps no state of its own.
 */
package cab.snapp.fintech.top_up

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.helper.TextResource
import cab.tallano.fintech.R
import cab.snapp.fintech.data.models.PaymentState
import cab.snapp.fintech.data.models.UnRegisteredPayment
import cab.tallano.fintech.payment_manager.models.Gateway

internal class TopUpPresenter : BasePresenter<TopUpView, TopUpInteractor>() {

    /**
     * Fills the header of unregistered payments first, then the active payments, then the balance.
     * All three are skipped together when the view is null.
     */
    fun init(activePaymentStates: List<PaymentState>, unregisteredPayments: List<UnRegisteredPayment>, balance: Long?, title: TextResource) {
        view?.let {
            it.initHeaderUnregisteredPayments(unregisteredPayments)
            it.showAvailablePayments(activePaymentStates)
            it.setCurrentBalance(balance, title)
        }
    }

    fun showPaymentMethodErrorMessage(text: TextResource) {
        view?.openUpPaymentMethodErrorBottomSheet(text)
    }

    /**
     * The two wallet cells report their Gateway through the shared onCellClicked, unlike the card
     * cell below.
     */
    fun onApWalletCellClicked() {
        interactor?.onCellClicked(Gateway.AP_WALLET)
    }

    fun onTallanoWalletCellClicked() {
        interactor?.onCellClicked(Gateway.TALLANO_WALLET)
    }

    /**
     * The Tallano card goes through its own interactor method instead of onCellClicked with a
     * Gateway.
     */
    fun onIxroZoCellClicked() {
        interactor?.onIxroZoCellClicked()
    }

    fun setCurrentBalance(balance: Long?, title: TextResource) {
        view?.setCurrentBalance(balance, title)
    }

    fun openUpAmountSelectorBottomSheet(title: String, amount: Long) {
        view?.openUpAmountSelectorBottomSheet(title, amount)
    }

    fun dismissAmountSelectorBottomSheet() {
        view?.dismissAmountSelectorBottomSheet()
    }

    fun openUpPaymentLimitedBottomSheet(amount: Long, message: String?) {
        view?.openUpPaymentLimitedBottomSheet(amount, message)
    }

    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    /**
     * Maps to the view's showError with a title and a description, which is separate from the
     * single-text displayError.
     */
    fun showLoadingError(title: TextResource, description: TextResource) {
        view?.showError(title, description)
    }

    fun displayErrorMessage(error: TextResource) {
        view?.displayError(error)
    }

    fun displayNoInternetErrorMessage() {
        // Builds the no-internet text from a string resource and reuses the same displayError path
        // as displayErrorMessage.
        val noInternetMsg = TextResource.from(R.string.no_internet_connection)
        view?.displayError(noInternetMsg)
    }

    fun onToolbarBackButtonClicked() {
        interactor?.onToolbarBackButtonClicked()
    }

    fun onTransactionsButtonClicked() {
        interactor?.onTransactionsButtonClicked()
    }

    fun onTopUpButtonClicked() {
        interactor?.onTopUpButtonClicked()
    }

    fun onAmountSelectConfirmButtonClicked(amount: Long) {
        interactor?.onAmountSelectConfirmButtonClicked(amount)
    }

    fun onActivatePaymentButtonClicked(type: Gateway) {
        interactor?.onActivatePaymentButtonClicked(type)
    }

    /**
     * Takes the Gateway so that showing and hiding activation loading apply to one payment type at
     * a time.
     */
    fun showActivationLoading(type: Gateway) {
        view?.showActivationLoading(type)
    }

    fun hideActivationLoading(type: Gateway) {
        view?.hideActivationLoading(type)
    }

    fun setSelectedCell(type: Gateway) {
        view?.setSelectedCell(type)
    }

    /**
     * Pay-button loading is separate from the screen-wide showLoading and hideLoading.
     */
    fun showPayButtonLoading(){
        view?.showPayButtonLoading()
    }

    fun hidePayButtonLoading(){
        view?.hidePayButtonLoading()
    }

    fun onRetryButtonClicked() {
        interactor?.onRetryButtonClicked()
    }
}
