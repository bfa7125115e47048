/*
 * Passkey registration calls on the tallano service instance. registerInit posts the caller's
 * request and parses a RegisterInitResponse. registerVerify parses only a BaseResponse, so the
 * caller gets nothing beyond what that type holds. Neither call adds client credentials here, and
 * each outcome is a NetworkResult of either a NetworkErrorException or the parsed body.
 */
package auth.service

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import passkey.model.RegisterInitRequest
import passkey.model.RegisterInitResponse
import passkey.model.RegisterVerifyRequest
import result.NetworkResult

class RegisterApiClient @Inject constructor(private val networkModules: ServiceInstances) : RegisterService {
    override suspend fun registerInit(request: RegisterInitRequest): NetworkResult<NetworkErrorException, RegisterInitResponse> {
        return networkModules.tallanoInstance.POST(
            ApiEndpoints.webAuthRegisterInit,
            RegisterInitResponse::class.java
        ).setPostBody(request)
            .asSafeCoroutineBuilder()
            .execute()
    }

    override suspend fun registerVerify(request: RegisterVerifyRequest): NetworkResult<NetworkErrorException, BaseResponse> {
        return networkModules.tallanoInstance.POST(
            ApiEndpoints.webAuthRegisterVerify,
            BaseResponse::class.java
        ).setPostBody(request)
            .asSafeCoroutineBuilder()
            .execute()
    }
}
