/*
 * Pays the payload's amount through the data layer's AP wallet call and maps the reply into a
 * Payment tagged AP_WALLET, carrying the reply's redirect URL.
 */
package cab.snapp.fintech.payment_manager.payments

import cab.snapp.fintech.data.PaymentDataLayer
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.payment_manager.models.Payment
import io.reactivex.Single
import payment2.GatewayPayload

/**
 * A payment from the AP wallet: the server answers with the AP wallet's page.
 */
class AsanPardakhtPaymentGateway(
    val dataLayer: PaymentDataLayer,
    override val payload: ApGatewayPayload,
) : PaymentGateway<AsanPardakhtPaymentGateway.ApGatewayPayload> {

    data class ApGatewayPayload(val amount: Long) : GatewayPayload

    /**
     * The amount comes from the payload, not the reply; failures pass through map unchanged.
     */
    override fun performPayCall(): Single<Payment> =
        dataLayer.postApWalletPayment(payload.amount)
            .map { Payment(Gateway.AP_WALLET, payload.amount, it.redirectUrl) }
}
