/*
 * Sends the two ride history requests through the base service instance, each for one page number,
 * and returns each outcome as a NetworkResult. The first request uses the getSafely helper and the
 * second builds a GET request by hand.
 */
package app.ridehistory

import app.network.call.getSafely
import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class RideHistoryRemoteDataSourceImpl @Inject constructor(
    private val networkModule: ServiceInstances,
) : RideHistoryApi {

    override suspend fun getRideHistory(page: Int): NetworkResult<NetworkErrorException, RideHistoryResponse> {
        val baseInstance = networkModule.baseInstance
        // The v2 passenger prefix and the page path go to getSafely as separate arguments.
        return getSafely(
            ApiEndpoints.ApiVersionPrefixes.v2Passenger,
            ApiEndpoints.getRideHistoryPage(page),
            baseInstance,
            RideHistoryResponse::class.java,
        )
    }

    override suspend fun getMimeTro(page: Int): NetworkResult<NetworkErrorException, MimeTroResponse> {
        // The URL is the ride scheduling base, then the v2 passenger prefix, then the page path.
        return networkModule.baseInstance.GET(
            "${ApiEndpoints.rideScheduling}${ApiEndpoints.ApiVersionPrefixes.v2Passenger}${ApiEndpoints.getMimeTroPage(page)}",
            MimeTroResponse::class.java,
        ).asSafeCoroutineBuilder().execute()
    }
}
