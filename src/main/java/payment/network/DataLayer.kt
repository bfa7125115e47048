/*
 * Each call pairs a NetworkErrorException failure with its typed response in a NetworkResult. All
 * but registerApWallet return a Flow, which the payment2 gateways map into a Payment.
 * registerApWallet is a suspend call that returns one result.
 */
package payment.network

import app.payment.model2.CydeNixResponse
import app.payment.model2.OnlinePaymentResponse
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.tallano.core.data.model.responses.VoucherResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import payment.apwallet.ApWalletPaymentResponse
import payment.apwallet.ApWalletRegisterResponse
import result.NetworkResult

/**
 * The payment calls on the passenger API.
 */
interface DataLayer {
    fun getRidePaymentStatus(rideId: String): Flow<NetworkResult<NetworkErrorException, RidePaymentStatusResponse>>
    fun postApWalletPayment(totalDebt: Long): Flow<NetworkResult<NetworkErrorException, ApWalletPaymentResponse>>
    /**
     * walletType is the server's payment type code that GallaRoGateway picks from its gateway, and
     * GallaRoGateway passes its payload's debt amount and organization id into currentDebt and
     * maxAllowance, either of which may be null.
     */
    fun postCydeNix(amount: Double, walletType: Int, isChargeAndPay: Boolean, currentDebt: Int?, maxAllowance: Int?): Flow<NetworkResult<NetworkErrorException, CydeNixResponse>>
    /**
     * When endPoint is not null, it is the payment's own address, taken from
     * WalletPayload.paymentUrl.
     */
    fun postTallanoWalletPayment(totalDebt: Long, endPoint: String?): Flow<NetworkResult<NetworkErrorException, OnlinePaymentResponse>>
    fun putIxroZoPayment(code: String): Flow<NetworkResult<NetworkErrorException, VoucherResponse>>
    suspend fun registerApWallet(mobile: String, nationalCode: String): NetworkResult<NetworkErrorException, ApWalletRegisterResponse>
}
