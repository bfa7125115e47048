/*
 * Appends a CorporateWalletPaymentMethod for the given PaymentType to the shared list, carrying
 * along the corporate receipt from the manager's rideReceiptResponse.
 */
package cab.tallano.fintech.payment_manager.gallaRo

import cab.tallano.core.data.model.responses.PaymentType
import cab.tallano.fintech.payment_manager.gallaRo.payments.CorporateWalletPaymentMethod
import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod

    class GallaRoCreatePaymentMethods5(
    private val paymentManager: CydeNixManagerImpl,
    private val paymentMethods: MutableList<CydeNixMethod>
) : (PaymentType) -> Unit {

    /**
     * The entry is preferred when the current payment type code is 6. hasError is true only for
     * corporate receipt status 3, read from the same receipt that is passed along.
     */
    override operator fun invoke(paymentType: PaymentType) {
        paymentMethods.add(
            CorporateWalletPaymentMethod(
                title = paymentType.title,
                isPreferredMethod = paymentManager.rideReceiptResponse.currentPaymentType == 6,
                corporateReceipt = paymentManager.rideReceiptResponse.corporateReceipt,
                hasError = paymentManager.rideReceiptResponse.corporateReceipt.status == 3
            )
        )
    }
}
