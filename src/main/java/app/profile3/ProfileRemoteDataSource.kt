/*
 * Sends passenger profile calls over the shared base network instance and hands back each call's
 * NetworkResult without further handling. Every method builds its URL by joining the v2 passenger
 * prefix with an endpoint path and names the class the response body is parsed into. PUT and POST
 * calls also attach the request model as the body. Each call then runs through
 * asSafeCoroutineBuilder().execute() inside the caller's coroutine. No state is kept between
 * calls, so deciding what to cache is left to the caller.
 */
package app.profile3

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import app.user.model.ImpairmentsRequestModel
import app.user.model.ProfileResponseModel
import app.user.model.RegisterEmailRequest
import app.user.model.UpdateProfileRequest
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class ProfileRemoteDataSource @Inject constructor(
    private val networkModules: ServiceInstances
) : ProfileService {

    override suspend fun editProfile(request: UpdateProfileRequest): NetworkResult<NetworkErrorException, BaseResponse> {
        // This is a PUT to the same profile path that requestGetProfile reads with GET. The reply
        // is parsed only as a BaseResponse, so the updated profile does not come back from this
        // call.
        return networkModules.baseInstance.PUT(
            ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.profile,
            BaseResponse::class.java
        ).setPostBody(request).asSafeCoroutineBuilder().execute()
    }

    override suspend fun registerEmail(request: RegisterEmailRequest): NetworkResult<NetworkErrorException, BaseResponse> {
        return networkModules.baseInstance.POST(
            ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.postRegisterEmail(),
            BaseResponse::class.java
        ).setPostBody(request).asSafeCoroutineBuilder().execute()
    }

    override suspend fun requestGetProfile(): NetworkResult<NetworkErrorException, ProfileResponseModel> {
        val baseInstance = networkModules.baseInstance
        return baseInstance.GET(
            ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.profile,
            ProfileResponseModel::class.java
        ).asSafeCoroutineBuilder().execute()
    }

    override suspend fun updateImpairments(request: ImpairmentsRequestModel): NetworkResult<NetworkErrorException, BaseResponse> {
        return networkModules.baseInstance.PUT(
            ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.userAccessibility,
            BaseResponse::class.java
        ).setPostBody(request).asSafeCoroutineBuilder().execute()
    }
}
