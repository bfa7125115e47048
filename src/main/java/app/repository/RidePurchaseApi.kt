/*
 * Implements RideInfoRepository on the base network instance. Each method builds a GET or POST
 * request for a DebtEndpoints route, giving the response class to parse into. It then wraps the
 * request with asSafeCoroutineBuilder and returns the Flow from flowExecute. The NetworkResult in
 * that Flow carries either the parsed response or a NetworkErrorException.
 */
package app.repository

import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import ride.purchase.model.GallaRoPurchaseConfigResponse
import ride.purchase.model.GallaRoPurchaseInfoResponse
import ride.purchase.model.GallaRoPurchasePayRequest
import ride.purchase.model.GallaRoPurchasePayResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import endpoints.DebtEndpoints
import executor.flowExecute
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

class RidePurchaseApi
     @Inject constructor(
    private val networkModules : ServiceInstances

) : BaseNetworkService() , RideInfoRepository
{
     
    override fun getConfig() : Flow<NetworkResult<NetworkErrorException, GallaRoPurchaseConfigResponse>>
    {
        return networkModules.baseInstance
            .GET(DebtEndpoints.gallaRoPurchaseConfig(), GallaRoPurchaseConfigResponse::class.java)
            .asSafeCoroutineBuilder()
            .flowExecute()
    }

     
    override fun getInfo(type : String) : Flow<NetworkResult<NetworkErrorException, GallaRoPurchaseInfoResponse>>
    {
        // The type argument is sent as the only query parameter, under TYPE_QUERY_PARAM_KEY. It is
        // set on the request before the request is wrapped and executed.
        val query = mutableMapOf(TYPE_QUERY_PARAM_KEY to type)
        val request = networkModules.baseInstance
            .GET(DebtEndpoints.gallaRoPurchaseInfo(), GallaRoPurchaseInfoResponse::class.java)
        request.queryParameter = query
        return request
            .asSafeCoroutineBuilder()
            .flowExecute()
    }

     
    override fun pay(request : GallaRoPurchasePayRequest) : Flow<NetworkResult<NetworkErrorException, GallaRoPurchasePayResponse>>
    {
        // The pay request object is attached as the POST body. How it is written to the wire is
        // left to setPostBody.
        return networkModules.baseInstance
            .POST(DebtEndpoints.gallaRoPurchasePay(), GallaRoPurchasePayResponse::class.java)
            .setPostBody(request)
            .asSafeCoroutineBuilder()
            .flowExecute()
    }

    companion object
    {
         
        // Query key that getInfo uses for its type argument.
        const val TYPE_QUERY_PARAM_KEY : String = "type"
    }
}
