/*
 * Wraps the account-deletion endpoints as suspend calls. Each method builds a request on the
 * shared base service instance, aimed at the passenger v2 prefix plus an endpoint constant, and
 * names the class its reply is parsed into. It then runs the request through
 * asSafeCoroutineBuilder. Results come back as a NetworkResult holding either a
 * NetworkErrorException or a possibly null parsed body. The class keeps no state of its own, so
 * the calls need no particular order.
 */
package account.deletion

import account.deletion2.AccountDeletionResponse
import account.deletion2.VerifyDeleteAccountRequest
import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ApiEndpoints.ApiVersionPrefixes
import app.network2.ServiceInstances
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class AccountApiImpl
    @Inject
    constructor(private val networkModules: ServiceInstances) : AccountDeletionApi {
        // Sends a PUT with no body and parses the reply as BaseResponse.
        override suspend fun deleteAccount(): NetworkResult<NetworkErrorException, BaseResponse?> {
            val accountCall =
                networkModules.baseInstance.PUT(
                    ApiVersionPrefixes.v2Passenger + ApiEndpoints.deleteAccount,
                    BaseResponse::class.java,
                )
            return asSafeCoroutineBuilder(accountCall).execute()
        }

        // Uses PATCH rather than PUT, again with no request body.
        override suspend fun forceLogout(): NetworkResult<NetworkErrorException, BaseResponse?> {
            val accountCall =
                networkModules.baseInstance.PATCH(
                    ApiVersionPrefixes.v2Passenger + ApiEndpoints.forceLogout,
                    BaseResponse::class.java,
                )
            return asSafeCoroutineBuilder(accountCall).execute()
        }

        // Uses the same prefix, instance and call builder as the other calls.
        override suspend fun getDeleteAccountData(): NetworkResult<NetworkErrorException, AccountDeletionResponse?> {
            val accountCall =
                networkModules.baseInstance.GET(
                    ApiVersionPrefixes.v2Passenger + ApiEndpoints.deleteAccountData,
                    AccountDeletionResponse::class.java,
                )
            return asSafeCoroutineBuilder(accountCall).execute()
        }

        override suspend fun verifyDeleteAccount(request: VerifyDeleteAccountRequest): NetworkResult<NetworkErrorException, BaseResponse?> {
            val callBuilder =
                networkModules.baseInstance.POST(
                    ApiVersionPrefixes.v2Passenger + ApiEndpoints.verifyDeleteProfile,
                    BaseResponse::class.java,
                )
            // The request is attached to the builder before the builder is wrapped, so it goes out
            // as the POST body.
            callBuilder.setPostBody(request)
            return asSafeCoroutineBuilder(callBuilder).execute()
        }
    }
