/*
 * Mediates the in-ride payment screen. The interactor pushes payment lists, loading flags, receipt
 * figures and bottom sheets through this presenter to the view, and view clicks are forwarded back
 * to the interactor. Every call goes through a nullable view or interactor reference, so anything
 * sent while either is absent is silently dropped. Only init builds the unregistered header and
 * picks the prompt text, while setActivePayments later only replaces the payment list.
 */
package cab.snapp.fintech.in_ride_payment

import androidx.annotation.DrawableRes

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.helper.TextResource
import cab.tallano.fintech.R
import cab.snapp.fintech.data.models.PaymentState
import cab.snapp.fintech.data.models.UnRegisteredPayment
import cab.tallano.fintech.payment_manager.models.Gateway

class CydeNixPresenter : BasePresenter<CydeNixView, CydeNixInteractor>() {
    /**
     * An empty unregisteredPayments list means no header and the "choose payment method" prompt.
     * Otherwise the header is built and the "other payment method" prompt is used.
     */
    fun init(activePaymentStates: List<PaymentState>, unregisteredPayments: List<UnRegisteredPayment>) {
        view?.apply {
            if (unregisteredPayments.isNotEmpty()) {
                initHeaderUnregisteredPayments(unregisteredPayments)
                setOtherPaymentMethodText(R.string.payment_in_ride_payments_other_payment_method)
            } else setOtherPaymentMethodText(R.string.payment_in_ride_payments_choose_payment_method)
            // This runs in both branches, so the active list is shown even when there are no
            // unregistered payments.
            setAvailablePayments(activePaymentStates)
        }
    }

    fun setActivePayments(activePaymentStates: List<PaymentState>) {
        view?.setAvailablePayments(activePaymentStates)
    }

    /**
     * Click handlers pass only the gateway type, and the interactor decides what selection, an
     * errored cell or activation leads to.
     */
    fun onActiveCellClicked(type: Gateway) {
        interactor?.onPaymentTypeSelected(type)
    }

    fun onErrorCellClicked(type: Gateway) {
        interactor?.onErrorPaymentTypeClicked(type)
    }

    fun onActivatePaymentButtonClicked(type: Gateway) {
        interactor?.onActivatePaymentButtonClicked(type)
    }

    fun showLoading() {
        view?.showLoading()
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

    /**
     * Activation loading is keyed by gateway type, so the view can target the matching cell
     * instead of the whole screen.
     */
    fun showActivationLoading(type: Gateway) {
        view?.showActivationLoading(type)
    }

    fun hideActivationLoading(type: Gateway) {
        view?.hideActivationLoading(type)
    }

    /**
     * The confirmed amount comes back as a Long, while the selector is opened with Double values;
     * this class does no conversion between them.
     */
    fun onAmountSelectConfirmButtonClicked(amount: Long) {
        interactor?.onAmountSelectConfirmButtonClicked(amount)
    }

    fun openUpAmountSelectorBottomSheet(title: String, amount: Double, minAmount: Double, maxAmount: Double, isSliderFixedMode: Boolean) {
        view?.openUpAmountSelectorBottomSheet(title, amount, minAmount, maxAmount, isSliderFixedMode)
    }

    fun dismissAmountSelectorBottomSheet() {
        view?.dismissAmountSelectorBottomSheet()
    }

    /**
     * Null prices or texts are passed to the view unchanged, and the view decides how to render
     * them.
     */
    fun setReceiptInfo(
        tripPrice: Double?,
        discount: Double?,
        totalPrice: Double?,
        creditDetailsText: TextResource?,
        deepLinkCreditUrl: TextResource?,
        showRemainingBalance: Boolean,
    ) {
        view?.setReceiptInfo(tripPrice, discount, totalPrice, creditDetailsText, deepLinkCreditUrl, showRemainingBalance)
    }

    fun onTopUpButtonClicked() {
        interactor?.onTopUpButtonClicked()
    }

    fun onToolbarBackButtonClicked() {
        interactor?.onToolbarBackButtonClicked()
    }

    fun onCashPaymentConfirmationClicked() {
        interactor?.onCashPaymentConfirmationClicked()
    }

    fun displayErrorMessage(error: TextResource) {
        view?.displayError(error)
    }

    fun showPaymentMethodErrorMessage(title: String, text: TextResource, @DrawableRes icon: Int) {
        view?.openUpPaymentMethodErrorBottomSheet(title, text, icon)
    }

    fun openUpCashPaymentConfirmationBottomSheet() {
        view?.openUpCashPaymentConfirmationBottomSheet()
    }

    /**
     * Uses the same error display as displayErrorMessage, with a fixed no-internet string.
     */
    fun displayNoInternetErrorMessage() {
        view?.displayError(TextResource.from(R.string.no_internet_connection))
    }
}
