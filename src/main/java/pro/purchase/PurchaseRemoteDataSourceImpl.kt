/*
 * Sends a purchase request to the pro API as a POST and passes the result to callers through a
 * cold flow, either a PurchaseDto or a network error.
 */
package pro.purchase

import app.network.request.SafeCoroutineRequestBuilder
import app.network.request.asSafeCoroutineBuilder
import app.purchase.PurchaseRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pro.network.WelreDorNetworkModule
import purchase.PurchaseDto
import result.NetworkResult

class PurchaseRemoteDataSourceImpl @Inject constructor(private val welreDorNetworkModule: WelreDorNetworkModule) :
    PurchaseRemoteDataSource {

    override fun purchase(purchaseRequest: PurchaseRequest): Flow<NetworkResult<NetworkErrorException, PurchaseDto>?> {
        // The request is built when purchase() is called and executed on collection
        val safeBuilder: SafeCoroutineRequestBuilder<PurchaseDto> = welreDorNetworkModule.proInstance
            .POST("pro/v1/${WelreDorNetworkModule.ProApiPaths.purchase()}", PurchaseDto::class.java)
            .setPostBody(purchaseRequest)
            .asSafeCoroutineBuilder()
        // Each collection runs this block and calls execute on the same builder again, and its
        // result is emitted once even when it is null.
        return flow {
            emit(safeBuilder.execute())
        }
    }
}
