/*
 * Appends a GallaRoTallanoWalletPaymentMethod to the shared list. It combines the title and top-up
 * limits of the given PaymentType with the current credit from the manager's receipt.
 */
package cab.tallano.fintech.payment_manager.gallaRo

import cab.tallano.core.data.model.responses.PaymentType
import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod
import cab.snapp.fintech.payment_manager.gallaRo.payments.GallaRoTallanoWalletPaymentMethod

    class GallaRoCreatePaymentMethods3(
    private val paymentManager: CydeNixManagerImpl,
    private val paymentMethods: MutableList<CydeNixMethod>
) : (PaymentType) -> Unit {

    /**
     * The arguments are positional, so their order must match the constructor. The preferred flag
     * is true only when the current payment type code is 2.
     */
    override operator fun invoke(paymentType: PaymentType) {
        paymentMethods.add(
            GallaRoTallanoWalletPaymentMethod(
                paymentManager.rideReceiptResponse.currentCredit,
                paymentType.isTopUpMaxForced,
                paymentType.maxTopUpAmount,
                paymentType.title,
                paymentManager.rideReceiptResponse.currentPaymentType == 2
            )
        )
    }
}
