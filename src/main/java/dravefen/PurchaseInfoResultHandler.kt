/*
 * Routes a purchase-info result through CurrencyFormatter.handleResult with a result handler for
 * success and PaymentCallbacks built with 1 for failure; the nested notifier sends a network
 * error's message through the interactor's shared error notifier.
 */
package dravefen

import app.network.error.getNetworkErrorMessage
import app.currency.formatter.CurrencyFormatter
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import payment.method.PaymentMethod
import result.NetworkResult
import ride.purchase.model.GallaRoPurchaseInfoResponse

internal class PurchaseInfoResultHandler(private val paymentMethod: PaymentMethod, private val interactor: CydeNixInteractor) {

    suspend operator fun invoke(result: NetworkResult<NetworkErrorException, GallaRoPurchaseInfoResponse>) {
        // Success goes to GallaRoPurchaseResultHandler and failure to PaymentCallbacks.
        CurrencyFormatter.handleResult(result, GallaRoPurchaseResultHandler(paymentMethod, interactor), PaymentCallbacks(interactor, 1))
    }

    /**
     * No emptiness check is made, so an empty description is sent as it is.
     */
    class NetworkErrorNotifier(
        private val interactor: CydeNixInteractor,
        private val exception: NetworkErrorException
    ) {
        suspend fun notify() {
            interactor.proErrorMessageNotifier.sendErrorMessage(exception.getNetworkErrorMessage())
        }
    }
}
