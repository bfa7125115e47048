/*
 * Turns one PaymentType into a GallaRoApWalletPaymentMethod and appends it to the paymentMethods
 * list shared with the caller. The rest of the entry's state is read from the manager's
 * rideReceiptResponse at the moment of the call.
 */
package cab.tallano.fintech.payment_manager.gallaRo

import cab.tallano.core.data.model.PaymentTexts
import cab.tallano.core.data.model.responses.PaymentType
import cab.snapp.fintech.payment_manager.gallaRo.payments.GallaRoApWalletPaymentMethod
import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod

    class GallaRoCreatePaymentMethods1(
    private val paymentManager: CydeNixManagerImpl,
    private val paymentMethods: MutableList<CydeNixMethod>,
    private val paymentTexts: PaymentTexts?
) : (PaymentType) -> Unit {

    /**
     * The arguments are positional, so their order must match the constructor. The last flag is
     * true when either the receipt status or the authorized status equals 2. Both registration
     * texts are null when paymentTexts is null.
     */
    override operator fun invoke(paymentType: PaymentType) {
        paymentMethods.add(
            GallaRoApWalletPaymentMethod(
                paymentType.title,
                paymentManager.rideReceiptResponse.currentPaymentType == 5,
                paymentManager.rideReceiptResponse.apReceipt,
                paymentManager.rideReceiptResponse.isApWalletRegistered,
                paymentTexts?.appWalletRegistrationContent,
                paymentTexts?.appWalletRegistrationLink,
                paymentManager.rideReceiptResponse.apReceipt.status == 2 ||
                    paymentManager.rideReceiptResponse.apAuthorizedStatus == 2
            )
        )
    }
}
