/*
 * Completes a wallet purchase by POSTing to a pro endpoint path derived from the order params, and
 * wraps the outcome as a NetworkResult inside a Flow.
 */
package payment.purchase

import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.WelreDorNetworkModule
import order.completion.CompleteOrderParams
import order.completion.CompleteOrderResponse
import result.NetworkResult

class WalletCompletePurchaseDataSource @Inject constructor(private val welreDorNetworkModule: WelreDorNetworkModule) :
    CompletePurchaseDataSource {
    override fun complete(completeOrderParams: CompleteOrderParams): Flow<NetworkResult<NetworkErrorException, CompleteOrderResponse>> {
        val completePurchaseRequestBuilder =
            welreDorNetworkModule.getProInstance().POST("pro/v1/${WelreDorNetworkModule.Endpoints.completePurchase(completeOrderParams)}", CompleteOrderResponse::class.java)
                .asSafeCoroutineBuilder()
        // The request is built when complete is called but sent only when the flow is collected,
        // emitting one result per collection.
        return flow { emit(completePurchaseRequestBuilder.execute()) }
    }
}
