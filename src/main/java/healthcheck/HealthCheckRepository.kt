/*
 * Passes the remote data source's health-state result on unchanged, as a NetworkResult holding
 * either the response or a NetworkErrorException, with no caching or mapping.
 */
package healthcheck

import app.healthstate.HealthStateResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import healthcheck.remote.HealthCheckRemoteDataSource
import result.NetworkResult

/**
 * The service's state as the health-check endpoint reports it.
 */
class HealthCheckRepository(private val remoteDataSource: HealthCheckRemoteDataSource) {
    suspend fun getHealthState(): NetworkResult<NetworkErrorException, HealthStateResponse> =
        remoteDataSource.getHealthState()
}
