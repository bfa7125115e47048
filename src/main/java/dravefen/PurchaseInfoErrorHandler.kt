/*
 * Handles a failed purchase-info request: takes the configured generic error text, else the
 * server-error string when an activity exists, dismisses the amount selector, then sends the
 * message if there is one.
 */
package dravefen

import cab.tallano.passenger.PassengerStringResources as PaymentStrings

internal class PurchaseInfoErrorHandler(private val interactor: CydeNixInteractor) {
    suspend operator fun invoke(exception: Throwable?) {
        val errorMessage = interactor.paymentManager.gallaRoPurchaseConfigErrorTexts?.generic ?:
            interactor.activity?.getString(PaymentStrings.server_error_description)

        interactor.presenter?.dismissAmountSelectorBottomSheet()
        errorMessage?.let {
            interactor.proErrorMessageNotifier.sendErrorMessage(it)
        }
    }
}
