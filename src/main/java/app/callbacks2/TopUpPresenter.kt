/*
 * Sits between the top-up screen and its interactor, forwarding user events from the view to
 * interactor methods and pushing results back as view updates. Every call goes through a nullable
 * view or interactor, so a call made while either is absent does nothing and raises no error. init
 * combines several view updates with a decision, and showPaidSuccessMessage chains two view calls.
 * The remaining methods forward one call each, with three cell clicks mapped to fixed Gateway
 * values.
 */
package app.callbacks2

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.units.top_up.TopUpView
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.payment.model2.PaymentOption
import app.payment.model2.UnRegisteredPayment
import text.TextResource

class TopUpPresenter : BasePresenter<TopUpView, TopUpInteractor>() {

    fun init(
        activePaymentStates: List<PaymentOption>,
        unregisteredPayments: List<UnRegisteredPayment>,
        presetValue: Long?,
        title: TextResource,
        payText: TextResource,
    ) {
        // View updates run in this order: the unregistered-payments header, the full payment list
        // (Tallano cards included), the balance with its title, then the pay button text.
        // handleNoActiveWallet, when needed, comes last.
        view?.initHeaderUnregisteredPayments(unregisteredPayments)
        view?.showAvailablePayments(activePaymentStates)
        view?.setCurrentBalance(presetValue, title)
        view?.setPayButtonText(payText)

        // A Tallano card does not count as an active wallet. An empty list, or one holding only
        // Tallano cards, leads to handleNoActiveWallet.
        val filterActivePaymentList = arrayListOf<PaymentOption>()
        activePaymentStates.forEach { paymentOption ->
            if (paymentOption.type != Gateway.TALLANO_CARD) {
                filterActivePaymentList.add(paymentOption)
            }
        }

        // Example: [TALLANO_CARD, AP_WALLET] keeps one entry, so nothing more happens;
        // [TALLANO_CARD] alone keeps none and triggers handleNoActiveWallet.
        if (filterActivePaymentList.isEmpty()) {
            view?.handleNoActiveWallet()
        }
    }

    fun onToolbarBackButtonClicked() {
        interactor?.onToolbarBackButtonClicked()
    }

    fun onApWalletCellClicked() {
        // Three cells share onCellClicked and differ only in the Gateway they pass: AP_WALLET
        // here, DIRECT_DEBIT and TALLANO_WALLET below.
        interactor?.onCellClicked(Gateway.AP_WALLET)
    }

    fun onDirectDebitCellClicked() {
        interactor?.onCellClicked(Gateway.DIRECT_DEBIT)
    }

    /**
     * The Tallano card cell uses its own interactor call instead of onCellClicked with a gateway.
     */
    fun onIxroZoCellClicked() {
        interactor?.onIxroZoCellClicked()
    }

    fun onTallanoWalletCellClicked() {
        interactor?.onCellClicked(Gateway.TALLANO_WALLET)
    }

    fun onTopUpButtonClicked() {
        interactor?.onTopUpButtonClicked()
    }

    fun onAmountSelectConfirmButtonClicked(amount: Long, minimumAmount: String?) {
        // minimumAmount is passed through unchanged as a string, alongside the numeric amount.
        interactor?.onAmountSelectConfirmButtonClicked(amount, minimumAmount)
    }

    fun sendAmountSelectorEvent(value: String) {
        interactor?.sendAmountSelectorEvent(value)
    }

    fun onRetryButtonClicked() {
        interactor?.onRetryButtonClicked()
    }

    fun onActivatePaymentButtonClicked(type: String) {
        interactor?.onActivatePaymentButtonClicked(type)
    }

    fun onTransactionsButtonClicked() {
        interactor?.onTransactionsButtonClicked()
    }

    fun showLoading() {
        view?.showLoading()
    }

    fun openUpAmountSelectorBottomSheet(title: String, initialAmount: Long) {
        view?.openUpAmountSelectorBottomSheet(title, initialAmount)
    }

    fun displayNoInternetErrorMessage() {
        // Uses the same displayError call as displayErrorMessage, with a fixed no-connection
        // string.
        view?.displayError(TextResource.from(PaymentStrings.no_internet_connection))
    }

    fun showLoadingError(title: TextResource, description: TextResource) {
        view?.showError(title, description)
    }

    fun setCurrentBalance(activeBalance: Long?, title: TextResource) {
        view?.setCurrentBalance(activeBalance, title)
    }

    fun setPayButtonText(text: TextResource) {
        view?.setPayButtonText(text)
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun showPayButtonLoading() {
        view?.showPayButtonLoading()
    }

    fun hidePayButtonLoading() {
        view?.hidePayButtonLoading()
    }

    fun setSelectedCell(type: Gateway) {
        view?.setSelectedCell(type)
    }

    fun showActivationLoading(type: String) {
        view?.showActivationLoading(type)
    }

    fun hideActivationLoading(type: String) {
        view?.hideActivationLoading(type)
    }

    fun displayErrorMessage(error: TextResource) {
        view?.displayError(error)
    }

    fun showPaymentMethodErrorMessage(text: TextResource) {
        // Unlike displayErrorMessage, this shows the text in a bottom sheet rather than through
        // displayError.
        view?.openUpPaymentMethodErrorBottomSheet(text)
    }

    fun openUpPaymentLimitedBottomSheet(
        minimumAmount: Long,
        maximumAmount: String?
    ) {
        view?.openUpPaymentLimitedBottomSheet(minimumAmount, maximumAmount)
    }

    fun dismissAmountSelectorBottomSheet() {
        view?.dismissAmountSelectorBottomSheet()
    }

    fun showPaidSuccessMessage(title: TextResource, message: TextResource) {
        // Any open amount sheet is closed first, so the success message appears after it has been
        // dismissed.
        view?.dismissAmountSelectorBottomSheet()
        view?.showPaidSuccessMessage(title, message)
    }
}
