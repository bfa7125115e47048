/*
 * Serves the debt payment calls. Each method builds a request on the base network instance, wraps
 * it with asSafeCoroutineBuilder and executes it inside the suspend call. The result is a
 * NetworkResult typed by either NetworkErrorException or the parsed response class. The GET calls
 * carry no body, while pay posts the chosen wallet type.
 */
package app.payment3

import endpoints.DebtEndpoints
import app.debt2.DebtPayResponse
import app.debt2.DebtPaymentMethodsResponse
import app.debt2.DebtPaymentRequest
import app.debt2.DebtsListResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

internal class DebtRepositoryImpl @Inject constructor(
    private val networkModules: ServiceInstances,
) : BaseNetworkService(), PaymentApi {

    override suspend fun getArrears(): NetworkResult<NetworkErrorException, DebtsListResponse> {
        return asSafeCoroutineBuilder(networkModules.getBaseInstance().GET(DebtEndpoints.getDebts(), DebtsListResponse::class.java)).execute()
    }

    override suspend fun getPayments(): NetworkResult<NetworkErrorException, DebtPaymentMethodsResponse> {
        return asSafeCoroutineBuilder(networkModules.getBaseInstance().GET(DebtEndpoints.getDebtPayments(), DebtPaymentMethodsResponse::class.java)).execute()
    }

    override suspend fun pay(walletType: Int): NetworkResult<NetworkErrorException, DebtPayResponse> {
        // The POST is declared to parse a DebtPayResponse.
        val requestBuilder = networkModules.getBaseInstance().POST(DebtEndpoints.payDebt(), DebtPayResponse::class.java)
        // The body is set on the builder before the wrapper executes it, so the wallet type is
        // part of the request that gets sent.
        requestBuilder.setPostBody(DebtPaymentRequest(walletType))
        return asSafeCoroutineBuilder(requestBuilder).execute()
    }
}
