/*
 * performPayCall posts the payload's amount and maps each result. A success becomes an AP_WALLET
 * Payment with that same amount and the server's redirect URL, which may be null, and a failure
 * passes through unchanged. PaymentGatewayBuilder makes this gateway for AP_WALLET transactions
 * whose payload is not the in-ride one.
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
 * A payment from the AP wallet: the server answers with the AP wallet's page, where the passenger
 * confirms it.
 */
class ApWalletGateway(private val dataLayer: DataLayer, private val payload: ApWalletPayload) : PaymentCall<ApWalletGateway.ApWalletPayload> {

    data class ApWalletPayload(val amount: Long) : GatewayPayload

    override fun getPayload() = payload

    override fun performPayCall(): Flow<NetworkResult<NetworkErrorException, Payment>> =
        dataLayer.postApWalletPayment(payload.amount).map { result ->
            when (result) {
                is NetworkResult.Success -> NetworkResult.Success(Payment(Gateway.AP_WALLET, payload.amount, result.data.redirectUrl))
                is NetworkResult.Failure -> result
            }
        }
}
