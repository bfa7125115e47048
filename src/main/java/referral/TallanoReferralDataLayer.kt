/*
 * Fetches referral content and super-app referral info from the network on the IO dispatcher,
 * returning each as a NetworkResult. Both calls build an endpoint from the shared API base and v1
 * prefix, send a GET through the base instance and run it through the safe coroutine builder.
 */
package referral

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.ReferralResponseDTO
import cab.tallano.core.data.model.responses.SuperAppReferralInfoResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.NetworkResult

class TallanoReferralDataLayer @Inject constructor(private val networkModule: ServiceInstances) : ReferralDataSource {
    override suspend fun fetchReferralContent(isSuperApp: Boolean): NetworkResult<NetworkErrorException, ReferralResponseDTO> {
        return withContext(Dispatchers.IO) {
            var endpoint = "${ApiEndpoints.api}${ApiEndpoints.ApiVersionPrefixes.v1}referral/info"
            // The super-app flag only adds a source query parameter, so both cases use the same
            // path.
            if (isSuperApp) {
                endpoint = "$endpoint?source=superapp"
            }

            networkModule.baseInstance.GET(endpoint, ReferralResponseDTO::class.java)
                .asSafeCoroutineBuilder()
                .execute()
        }
    }

    override suspend fun fetchSuperAppReferralInfo(): NetworkResult<NetworkErrorException, SuperAppReferralInfoResponse> {
        return withContext(Dispatchers.IO) {
            // Unlike the content call, this endpoint never takes a query parameter.
            val endpoint = ApiEndpoints.api + ApiEndpoints.ApiVersionPrefixes.v1 + "referral/super-app/info"
            networkModule.baseInstance.GET(endpoint, SuperAppReferralInfoResponse::class.java)
                .asSafeCoroutineBuilder().execute()
        }
    }
}
