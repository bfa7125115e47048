/*
 * Implements UserBadgeService by handing each call to the shared request helper, which takes a
 * version prefix, an endpoint, a service instance and the class to parse into. It returns a
 * NetworkResult holding either a NetworkErrorException or the parsed body, and the two calls
 * differ in all four arguments.
 */
package passenger.api

import app.error.model.BaseResponse
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import network.request
import result.NetworkResult

class PassengerApiImpl @Inject constructor(private val networkModules: ServiceInstances) : UserBadgeService {

    /**
     * Badges come from the rate endpoint under the v1 prefix on tallanoInstance, unlike resendEmail.
     */
    override suspend fun badges(): NetworkResult<NetworkErrorException, BadgesResponseModel> {
        return request(
            ApiEndpoints.ApiVersionPrefixes.v1Passenger,
            ApiEndpoints.rate,
            networkModules.tallanoInstance,
            BadgesResponseModel::class.java
        )
    }

    override suspend fun resendEmail(): NetworkResult<NetworkErrorException, BaseResponse> {
        // Uses the v2 passenger prefix and baseInstance, and parses the reply only as the shared
        // BaseResponse.
        return request(
            ApiEndpoints.ApiVersionPrefixes.v2Passenger,
            ApiEndpoints.postRegisterEmail(),
            networkModules.baseInstance,
            BaseResponse::class.java
        )
    }
}
