/*
 * Fetches the health state with one GET of the given endpoint, wrapped by asSafeCoroutineBuilder
 * and run by execute, returning a NetworkResult of either a NetworkErrorException or the
 * HealthStateResponse.
 */
package healthcheck.remote

import app.healthstate.HealthStateResponse
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import network.api.ApiClient
import result.NetworkResult

/**
 * A GET of [endpoint] on the health-check network module.
 */
class HealthCheckRemoteDataSource(private val networkModule: ApiClient, private val endpoint: String) {
    suspend fun getHealthState(): NetworkResult<NetworkErrorException, HealthStateResponse> =
        asSafeCoroutineBuilder(networkRequest = networkModule.GET(endpoint, HealthStateResponse::class.java)).execute()
}
