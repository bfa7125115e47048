package payment2

import app.payment.model2.Payment
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import payment.method.GallaRoGatewayPayload
import payment.network.DataLayer
import result.NetworkResult

/**
 * The ride's payment in the ride, through [gateway]: the server takes it from that wallet, with the
 * debt if asked, or answers with the bank's page for what the wallet lacks.
 */
class GallaRoGateway(
    private val dataLayer: DataLayer,
    private val gateway: Gateway,
    private val payload: GallaRoGatewayPayload,
) : PaymentCall<GallaRoGatewayPayload> {

    override fun getPayload() = payload

    override fun performPayCall(): Flow<NetworkResult<NetworkErrorException, Payment>> {
        // The server's payment type codes; the direct debit and the card don't pay in the ride.
        val paymentMethod = when (gateway) {
            Gateway.CASH -> 0
            Gateway.TALLANO_WALLET -> 2
            Gateway.AP_WALLET -> 5
            Gateway.CORPORATE_WALLET -> 6
            Gateway.CREDIT_WALLET -> 7
            else -> throw IllegalArgumentException("$gateway is not supported in in ride")
        }
        return dataLayer.postCydeNix(payload.amount, paymentMethod, payload.shouldPayDebt, payload.debtAmount, payload.organizationId)
            .map { result ->
                when (result) {
                    is NetworkResult.Success -> NetworkResult.Success(
                        Payment(gateway, payload.amount.toLong(), result.data.redirectUrl, result.data.debtPaid)
                    )
                    is NetworkResult.Failure -> result
                }
            }
    }
}
