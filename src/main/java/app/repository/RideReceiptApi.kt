/*
 * Fetches one ride's receipt for RideReceiptDataLayer with a single GET on the base network
 * instance. It returns a Flow of NetworkResult holding either a RideReceiptResponse or a
 * NetworkErrorException.
 */
package app.repository

import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import cab.tallano.finance.api.data.model.in_ride.RideReceiptResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import endpoints.DebtEndpoints
import executor.flowExecute
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import result.NetworkResult
import receipt.RideReceiptDataLayer

class RideReceiptApi
     @Inject constructor(
    private val networkModules : ServiceInstances

) : BaseNetworkService() , RideReceiptDataLayer
{
     
    override fun getRideReceipt(rideId : String) : Flow<NetworkResult<NetworkErrorException, RideReceiptResponse>>
    {
        // The ride id goes into DebtEndpoints.getRideReceipt, so the endpoint is built per call
        // and no query parameters are added.
        return networkModules.baseInstance
            .GET(DebtEndpoints.getRideReceipt(rideId), RideReceiptResponse::class.java)
            .asSafeCoroutineBuilder()
            .flowExecute()
    }
}
