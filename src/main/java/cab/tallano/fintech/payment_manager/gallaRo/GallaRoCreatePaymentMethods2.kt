/*
 * Builds a CreditWalletPaymentMethod from one PaymentType and the manager's current
 * rideReceiptResponse, then appends it to the list shared with the caller. Each call adds a new
 * entry, so two calls add two entries.
 */
package cab.tallano.fintech.payment_manager.gallaRo

import cab.tallano.core.data.model.responses.PaymentType
import cab.tallano.fintech.payment_manager.gallaRo.payments.CreditWalletPaymentMethod
import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod

    class GallaRoCreatePaymentMethods2(
    private val paymentManager: CydeNixManagerImpl,
    private val paymentMethods: MutableList<CydeNixMethod>
) : (PaymentType) -> Unit {

    /**
     * The entry is preferred when the current payment type code is 7. hasError is true when the
     * credit wallet receipt status is 3 or 7.
     */
    override operator fun invoke(paymentType: PaymentType) {
        paymentMethods.add(
            CreditWalletPaymentMethod(
                title = paymentType.title,
                isPreferredMethod = paymentManager.rideReceiptResponse.currentPaymentType == 7,
                creditWalletReceipt = paymentManager.rideReceiptResponse.creditWalletReceipt,
                hasError = paymentManager.rideReceiptResponse.creditWalletReceipt.status == 3 ||
                    paymentManager.rideReceiptResponse.creditWalletReceipt.status == 7
            )
        )
    }
}
