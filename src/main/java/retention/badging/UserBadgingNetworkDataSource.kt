/*
 * Implements DataLayer by fetching badging data with a GET on the v3 passenger badging endpoint,
 * parsed into UserBadgesResponseDTO. The request runs on the injected IO dispatcher and goes
 * through asSafeCoroutineBuilder, whose NetworkResult holds either the DTO or a
 * NetworkErrorException.
 */
package retention.badging

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.UserBadgesResponseDTO
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.NetworkResult
import javax.inject.Inject

internal class UserBadgingNetworkDataSource @Inject constructor(
    private val networkModule: ServiceInstances,
    private val ioDispatcher: CoroutineDispatcher
) : DataLayer {
    override suspend fun fetchBadgingData(): NetworkResult<NetworkErrorException, UserBadgesResponseDTO> {
        return withContext(ioDispatcher) {
            networkModule
                .baseInstance
                .GET(ApiEndpoints.ApiVersionPrefixes.v3Passenger + ApiEndpoints.userBadging, UserBadgesResponseDTO::class.java)
                .asSafeCoroutineBuilder<UserBadgesResponseDTO>()
                .execute()
        }
    }
}
