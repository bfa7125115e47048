/*
 * Supplies the pro home page content from the server as a stream of network results, each holding
 * either a network error or the raw response.
 */
package pro.home.datasource

import app.layout.dto.FaqResponse2
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

interface HomeRemoteDataSource {
    fun getHomeContent(): Flow<NetworkResult<NetworkErrorException, FaqResponse2>>
}
