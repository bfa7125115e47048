/*
 * Passkey login calls against the tallano service instance. loginInit starts a login for a phone
 * number, and loginVerify sends the caller's verify request and parses a GrantResponseModel. Each
 * call is a suspending POST with a JSON body, and its outcome comes back as a NetworkResult
 * holding either a NetworkErrorException or the parsed response.
 */
package auth.service

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.NetworkHeaders
import app.network2.ServiceInstances
import app.auth.GrantResponseModel
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import passkey.model.LoginInitRequest
import passkey.model.LoginInitResponse
import passkey.model.LoginVerifyRequest
import result.NetworkResult

class AuthApiClient @Inject constructor(private val networkModules: ServiceInstances) : LoginService {
    override suspend fun loginInit(phone: String): NetworkResult<NetworkErrorException, LoginInitResponse> {
        // The client id and secret from NetworkHeaders go into the body with the phone number.
        // Only the init call adds them, because loginVerify posts the caller's request unchanged.
        val clientId = NetworkHeaders.getClientId()
        val clientSecret = NetworkHeaders.getClientSecret()
        val request = LoginInitRequest(clientId, clientSecret, phone)
        return networkModules.tallanoInstance.POST(
            ApiEndpoints.webAuthLoginInit,
            LoginInitResponse::class.java
        ).setPostBody(request)
            .asSafeCoroutineBuilder()
            .execute()
    }

    override suspend fun loginVerify(request: LoginVerifyRequest): NetworkResult<NetworkErrorException, GrantResponseModel> {
        return networkModules.tallanoInstance.POST(
            ApiEndpoints.webAuthLoginVerify,
            GrantResponseModel::class.java
        ).setPostBody(request)
            .asSafeCoroutineBuilder()
            .execute()
    }
}
