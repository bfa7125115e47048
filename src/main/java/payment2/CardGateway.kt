/*
 * performPayCall sends the card's code and maps a success into a TALLANO_CARD Payment. The
 * Payment's amount comes from the voucher response, not from the caller, and it carries no
 * redirect URL. Failures pass through unchanged.
 */
package payment2

import app.payment.model2.Payment
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import payment.network.DataLayer
import result.NetworkResult

/**
 * A Tallano card's code redeemed into the wallet: the payment is the credit it added.
 */
class CardGateway(private val dataLayer: DataLayer, private val payload: CardPayload) : PaymentCall<CardGateway.CardPayload> {

    /**
     * PaymentGatewayBuilder casts a TALLANO_CARD transaction's payload to this type, so another
     * payload type there would throw ClassCastException.
     */
    data class CardPayload(val code: String) : GatewayPayload

    override fun getPayload() = payload

    override fun performPayCall(): Flow<NetworkResult<NetworkErrorException, Payment>> =
        dataLayer.putIxroZoPayment(payload.code).map { result ->
            when (result) {
                is NetworkResult.Success -> NetworkResult.Success(Payment(Gateway.TALLANO_CARD, result.data.amount, null))
                is NetworkResult.Failure -> result
            }
        }
}
