/*
 * Posts the payload's amount to the data layer and turns the answer into a wallet payment that
 * carries that same amount and the redirect URL the server returned.
 */
package cab.snapp.fintech.payment_manager.payments

import cab.snapp.fintech.data.PaymentDataLayer
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.payment_manager.models.Payment
import io.reactivex.Single
import payment2.GatewayPayload

/**
 * An online payment into the Tallano wallet: the server answers with the bank's page.
 */
class SnappWalletPaymentGateway(
    val dataLayer: PaymentDataLayer,
    override val payload: TallanoWalletPayload,
) : PaymentGateway<SnappWalletPaymentGateway.TallanoWalletPayload> {

    data class TallanoWalletPayload(val amount: Long) : GatewayPayload

    /**
     * The amount comes from the payload, not the response; only the redirect URL is read from the
     * answer.
     */
    override fun performPayCall(): Single<Payment> =
        dataLayer.postTallanoWalletPayment(payload.amount)
            .map { Payment(Gateway.TALLANO_WALLET, payload.amount, it.redirectUrl) }
}
