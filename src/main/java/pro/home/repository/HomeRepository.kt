/*
 * Supplies the pro home's content as a flow of network results, either success or network error.
 */
package pro.home.repository

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import pro.home.model.ContentResponse
import result.NetworkResult

interface HomeRepository {
    fun getHomeContent(): Flow<NetworkResult<NetworkErrorException, ContentResponse>>
}
