package cab.snapp.fintech.payment_manager.payments

import cab.snapp.fintech.data.PaymentDataLayer
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.payment_manager.models.Payment
import io.reactivex.Single
import payment2.GatewayPayload

/**
 * A Tallano card's code redeemed into the wallet: the payment is the credit it added.
 */
class SnappCardPaymentGateway(
    val dataLayer: PaymentDataLayer,
    override val payload: IxroZoPayload,
) : PaymentGateway<SnappCardPaymentGateway.IxroZoPayload> {

    data class IxroZoPayload(val cardCode: String) : GatewayPayload

    override fun performPayCall(): Single<Payment> =
        dataLayer.putIxroZoPayment(payload.cardCode)
            .map { Payment(Gateway.TALLANO_CARD, it.amount, null) }
}
