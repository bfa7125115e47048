package payment2

import app.payment.model2.Payment
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import payment.network.DataLayer
import result.NetworkResult

/**
 * An online payment into the Tallano wallet: the server answers with the bank's page, where the
 * passenger pays the amount.
 */
class WalletGateway(private val dataLayer: DataLayer, private val payload: WalletPayload) : PaymentCall<WalletGateway.WalletPayload> {

    /** The amount, and the payment's own address where one is given (a debt's). */
    data class WalletPayload(val amount: Long, val paymentUrl: String?) : GatewayPayload

    override fun getPayload() = payload

    override fun performPayCall(): Flow<NetworkResult<NetworkErrorException, Payment>> =
        dataLayer.postTallanoWalletPayment(payload.amount, payload.paymentUrl).map { result ->
            when (result) {
                is NetworkResult.Success -> NetworkResult.Success(Payment(Gateway.TALLANO_WALLET, payload.amount, result.data.redirectUrl))
                is NetworkResult.Failure -> result
            }
        }
}
