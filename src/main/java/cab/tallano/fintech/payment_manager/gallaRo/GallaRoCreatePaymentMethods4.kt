/*
 * Appends a cash entry for the given PaymentType to the shared paymentMethods list.
 */
package cab.tallano.fintech.payment_manager.gallaRo

import cab.tallano.core.data.model.responses.PaymentType
import cab.tallano.fintech.payment_manager.gallaRo.payments.CashPaymentMethod
import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod

    class GallaRoCreatePaymentMethods4(
    private val paymentManager: CydeNixManagerImpl,
    private val paymentMethods: MutableList<CydeNixMethod>
) : (PaymentType) -> Unit {

    /**
     * The entry is preferred when the receipt's current payment type code is 0. hasError keeps its
     * default of false.
     */
    override operator fun invoke(paymentType: PaymentType) {
        paymentMethods.add(
            CashPaymentMethod(
                title = paymentType.title,
                isPreferredMethod = paymentManager.rideReceiptResponse.currentPaymentType == 0
            )
        )
    }
}
