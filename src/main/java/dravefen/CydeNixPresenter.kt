/*
 * Connects an in-ride payment screen's view to its interactor. Methods called by the interactor
 * push payment options, debts, receipts, loading states, snackbars, dialogs and bottom sheets to
 * the view. Click and confirm handlers pass user actions back to the interactor. Every method
 * reaches the view or interactor through a null-safe call, so nothing happens while the matching
 * one is unset. The class declares no fields of its own.
 */
package dravefen

import app.debt2.DebtModel
import app.payment.model2.PaymentOption
import app.payment.model2.UnRegisteredPayment
import app.payment.receipt.AmountSelectorData
import app.payment.receipt.ChangePaymentMethodModalData
import app.payment.receipt.DebtSettlementPaymentInfo
import app.receipt.ReceiptInfo
import cab.tallano.passenger.PassengerStringResources as str
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.units.common.views.model.InRideDebtState
import cab.snapp.fintech.units.in_ride_payment.CydeNixView
import illustration.IllustrationResource
import text.TextResource

class CydeNixPresenter :
    BasePresenter<CydeNixView, CydeNixInteractor>() {

    fun init(
        activePaymentStates: List<PaymentOption>,
        unregisteredPayments: List<UnRegisteredPayment>
    ) {
        // With an empty list the header call is skipped, and the view is not told to clear any
        // header set earlier.
        if (unregisteredPayments.isNotEmpty()) {
            view?.initHeaderUnregisteredPayments(unregisteredPayments)
        }
        // The choose-method text and the payment list are set on every init, whether or not the
        // header was shown.
        view?.setOtherPaymentMethodText(str.payment_in_ride_payments_choose_payment_method)
        view?.setAvailablePayments(activePaymentStates)
    }

    fun displayErrorMessage(error: TextResource) {
        // Leaves isSuccess at the view's default, unlike the success variant below, which passes
        // true.
        view?.showSnackBar(error)
    }

    fun displaySuccessfulMessage(text: TextResource) {
        view?.showSnackBar(text, isSuccess = true)
    }

    fun setBannerVisibility(visible: Boolean) {
        view?.setBannerVisibility(visible)
    }

    fun onActiveCellClicked(type: Gateway) {
        interactor?.onPaymentTypeSelected(type = type)
    }

    fun setActivePayments(activePaymentStates: List<PaymentOption>) {
        // Refreshes only the payment list, leaving the header and the choose-method text as init
        // left them.
        view?.setAvailablePayments(activePaymentStates)
    }

    fun onErrorCellClicked(type: Gateway) {
        interactor?.onErrorPaymentTypeClicked(type = type)
    }

    fun onRetryButtonClicked() {
        interactor?.onRetryButtonClicked()
    }

    fun showLoading() {
        view?.showLoading()
    }

    fun showLoadingError(
        title: TextResource,
        description: TextResource
    ) {
        view?.showError(title, description)
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun onCashPaymentConfirmationClicked() {
        interactor?.onCashPaymentConfirmationClicked()
    }

    fun showActivationLoading(type: String) {
        // The type string identifies which cell shows loading, so hideActivationLoading has to be
        // given the same string to clear it.
        view?.showActivationLoading(type)
    }

    fun hideActivationLoading(type: String) {
        view?.hideActivationLoading(type)
    }

    fun onActivatePaymentButtonClicked(type: String) {
        interactor?.onActivatePaymentButtonClicked(type)
    }

    fun onTopUpButtonClicked() {
        interactor?.onTopUpButtonClicked()
    }

    fun onToolbarBackButtonClicked() {
        interactor?.onToolbarBackButtonClicked()
    }

    fun setupTotalDebtsItems(debts: List<DebtModel>) {
        view?.setupTotalDebtsItems(debts)
    }

    fun clearReceiptDebtInfo() {
        view?.clearTopReceiptInfo()
    }

    fun initGallaRoDebt(
        credit: Long,
        onDebtDetailsClick: () -> Unit,
        onCheckChange: (isChecked: Boolean) -> Unit
    ) {
        // Both callbacks are handed to the view unchanged, and the view decides when to invoke
        // them.
        view?.initGallaRoDebt(credit, onDebtDetailsClick, onCheckChange)
    }

    /*
     * Payment Bottom Sheets
     * */


    fun openUpAmountSelectorBottomSheet(
        title: String,
        data: AmountSelectorData,
        action: (Long, String?) -> Unit
    ) {
        // The action takes the amount and an optional coupon code. This is the same pair that
        // onAmountSelectConfirmButtonClicked forwards to the interactor.
        view?.openUpAmountSelectorBottomSheet(title, data, action)
    }

    fun setAmountSelectBottomSheetData(
        data: AmountSelectorData,
        action: (Long, String?) -> Unit
    ) {
        // Supplies new data and a new action to the amount selector through a separate view call
        // from the one that opens it, so its content can be set again after it is open.
        view?.setAmountSelectorBottomSheetData(data, action)
    }

    fun showAmountSelectBottomSheetLoading(title: String) {
        view?.showAmountSelectBottomSheetLoading(title)
    }

    fun dismissAmountSelectorBottomSheet() {
        view?.dismissAmountSelectorBottomSheet()
    }

    fun sendAmountSelectorEvent(value: String) {
        // The value passes to the interactor as the raw string it was given.
        interactor?.sendAmountSelectorEvent(value)
    }

    fun onAmountSelectConfirmButtonClicked(amount: Long, couponCode: String?) {
        interactor?.onAmountSelectConfirmButtonClicked(amount, couponCode)
    }

    fun openUpCashPaymentConfirmationBottomSheet(
        description: TextResource,
        onCancel: () -> Unit
    ) {
        // Only a cancel callback is passed here. Confirmation reaches the interactor through
        // onCashPaymentConfirmationClicked.
        view?.openUpCashPaymentConfirmationBottomSheet(description, onCancel)
    }

    fun openUpChangePaymentMethodBottomSheet(data: ChangePaymentMethodModalData) {
        view?.openUpChangePaymentMethodBottomSheet(data)
    }

    fun showCarpoolingPriceWarning(
        title: TextResource,
        text: TextResource,
        errorCode: Int
    ) {
        view?.openUpCarpoolingPriceWarningBottomSheet(title, text, errorCode)
    }

    fun showPaymentMethodErrorMessage(
        title: TextResource,
        text: TextResource,
        errorCode: Int,
        onBtnRetryClick: (() -> Unit)? = null,
        onBtnCloseClick: (() -> Unit)? = null
    ) {
        // Both callbacks default to null, so callers that omit them pass null straight through to
        // the view.
        view?.openUpPaymentMethodErrorBottomSheet(
            title,
            text,
            errorCode,
            onBtnRetryClick,
            onBtnCloseClick
        )
    }

    fun openUpTotalDebtsDialog(
        totalDebts: Double,
        actionTitle: TextResource,
        action: () -> Unit
    ) {
        // The total is passed as a Double, while the credit given to initGallaRoDebt is a Long.
        view?.setupTotalDebtsDialog(totalDebts, actionTitle, action)
    }

    fun closeTotalDebtsDialog() {
        view?.closeTotalDebtsDialog()
    }

    fun openUpGallaRoPurchaseResultDialog(
        resource: IllustrationResource,
        titleRes: TextResource,
        descriptionRes: TextResource
    ) {
        view?.showGallaRoPurchaseResultDialog(resource, titleRes, descriptionRes)
    }

    fun displayNoInternetErrorMessage() {
        // Wraps a fixed string resource in a TextResource and uses the default snackbar style,
        // with no isSuccess flag.
        view?.showSnackBar(TextResource.from(str.no_internet_connection))
    }

    fun setReceiptInfoItems(receiptInfoItems: DebtSettlementPaymentInfo) {
        view?.setReceiptInfoItems(receiptInfoItems)
    }

    fun showPayButtonLoading() {
        view?.showPayButtonLoading()
    }

    fun hidePayButtonLoading() {
        view?.hidePayButtonLoading()
    }

    fun setReceiptInfo(receiptInfo: ReceiptInfo) {
        view?.setReceiptInfo(receiptInfo)
    }

    fun setDebtComponentStates(vararg states: InRideDebtState) {
        // The spread operator forwards the vararg array to the view as separate arguments, so zero
        // states is also a valid call.
        view?.setDebtComponentStates(*states)
    }
}
