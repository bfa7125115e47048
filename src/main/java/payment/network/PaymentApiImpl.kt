/*
 * Builds debt and payment requests on the base network instance and runs them through the safe
 * coroutine builder. Each method takes the same steps: choose an endpoint and response class with
 * GET, POST or PUT, attach a request body with setPostBody where one is sent, then wrap with
 * asSafeCoroutineBuilder. Five methods return a Flow of NetworkResult via flowExecute, while
 * registerApWallet suspends and returns a single NetworkResult via execute.
 */
package payment.network

import executor.flowExecute
import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import app.payment.model2.CydeNixRequest
import app.payment.model2.CydeNixResponse
import app.payment.model2.OnlinePaymentRequest
import app.payment.model2.OnlinePaymentResponse
import cab.tallano.core.data.model.requests.VoucherRequest
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.tallano.core.data.model.responses.VoucherResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import payment.apwallet.ApWalletPaymentResponse
import payment.apwallet.ApWalletRegisterRequest
import payment.apwallet.ApWalletRegisterResponse
import payment.apwallet.PayApWalletBody
import endpoints.DebtEndpoints
import result.NetworkResult

class PaymentApiImpl(
    private val networkModules: ServiceInstances
) : BaseNetworkService(), DataLayer {


    override fun getRidePaymentStatus(rideId: String): Flow<NetworkResult<NetworkErrorException, RidePaymentStatusResponse>> {
        // The ride id goes only to the endpoint builder; this GET attaches no body.
        val requestBuilder = networkModules.baseInstance
            .GET(DebtEndpoints.getRidePaymentStatus(rideId), RidePaymentStatusResponse::class.java)
        return requestBuilder.asSafeCoroutineBuilder().flowExecute()
    }

    override fun postApWalletPayment(totalDebt: Long): Flow<NetworkResult<NetworkErrorException, ApWalletPaymentResponse>> {
        val requestBuilder = networkModules.baseInstance
            .POST(DebtEndpoints.payApWallet(), ApWalletPaymentResponse::class.java)
        // The body is attached before wrapping, so the executed request carries the debt amount.
        requestBuilder.setPostBody(
            PayApWalletBody(
                amount = totalDebt
            )
        )

        return requestBuilder.asSafeCoroutineBuilder().flowExecute()
    }

    override fun postCydeNix(
        amount: Double,
        walletType: Int,
        isChargeAndPay: Boolean,
        currentDebt: Int?,
        maxAllowance: Int?
    ): Flow<NetworkResult<NetworkErrorException, CydeNixResponse>> {
        val requestBuilder = networkModules.baseInstance
            .POST(DebtEndpoints.payGallaRo(), CydeNixResponse::class.java)
        // maxAllowance is sent as organizationId and currentDebt as debtAmount, and either may be
        // null.
        requestBuilder.setPostBody(
            CydeNixRequest(
                type = walletType,
                amount = amount.coerceAtLeast(0.0),
                shouldPayDebt = isChargeAndPay,
                debtAmount = currentDebt,
                organizationId = maxAllowance
            )
        )
        return requestBuilder.asSafeCoroutineBuilder().flowExecute()
    }

    override fun postTallanoWalletPayment(
        totalDebt: Long,
        endPoint: String?
    ): Flow<NetworkResult<NetworkErrorException, OnlinePaymentResponse>> {
        val requestBuilder = networkModules.baseInstance
            .POST(
                endPoint ?: DebtEndpoints.payTallanoWallet(),
                OnlinePaymentResponse::class.java
            )
        requestBuilder.setPostBody(
            OnlinePaymentRequest(amount = totalDebt.toDouble())
        )

        return requestBuilder.asSafeCoroutineBuilder().flowExecute()
    }

    override fun putIxroZoPayment(code: String): Flow<NetworkResult<NetworkErrorException, VoucherResponse>> {
        val requestBuilder = networkModules.baseInstance
            .PUT(DebtEndpoints.payIxroZo(), VoucherResponse::class.java)
        // This PUT still uses setPostBody to carry the voucher code.
        requestBuilder.setPostBody(VoucherRequest(code))
        return requestBuilder.asSafeCoroutineBuilder().flowExecute()
    }

    override suspend fun registerApWallet(
        mobile: String,
        nationalCode: String,
    ): NetworkResult<NetworkErrorException, ApWalletRegisterResponse> {
        val requestBuilder = networkModules.baseInstance
            .POST(DebtEndpoints.registerApWallet(), ApWalletRegisterResponse::class.java)

        requestBuilder.setPostBody(
            ApWalletRegisterRequest(
                mobile = mobile,
                nationalCode = nationalCode
            )
        )
        // This is the one method here that suspends and uses execute, returning one result instead
        // of a Flow.
        return requestBuilder.asSafeCoroutineBuilder().execute()
    }


}
