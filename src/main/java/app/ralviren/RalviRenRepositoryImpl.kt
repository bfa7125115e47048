/*
 * Sends three ride-option requests through the injected network module's base instance and returns
 * each parsed reply. Every method follows the same path: build a POST from a version prefix plus
 * an endpoint path, attach the given object as the body, then run it as a suspending call. The
 * call yields a NetworkResult holding either a NetworkErrorException or the response class passed
 * to POST. The class keeps no state of its own beyond the injected ServiceInstances.
 */
package app.ralviren

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ApiEndpoints.ApiVersionPrefixes
import app.network2.ServiceInstances
import app.gartera.DynamicRalviRenData
import app.gartera.UpdateRalviRenData
import cab.tallano.core.data.model.requests.RalviRenRequest
import cab.tallano.core.data.model.responses.EditOptionsResponse
import cab.tallano.core.data.model.responses.UpdateOptionsResponse
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class RalviRenRepositoryImpl @Inject constructor(private val networkModule: ServiceInstances) : MineTiaService {
    /**
     * The id is placed into the v2 passenger path by ApiEndpoints.getUpdateOptions, and updateData
     * becomes the request body.
     */
    override suspend fun applyMineTia(id: String, updateData: UpdateRalviRenData): NetworkResult<NetworkErrorException, UpdateOptionsResponse> {
        return networkModule.baseInstance
            .POST(ApiVersionPrefixes.v2Passenger + ApiEndpoints.getUpdateOptions(id), UpdateOptionsResponse::class.java)
            .apply { setPostBody(updateData) }
            .asSafeCoroutineBuilder().execute()
    }

    /**
     * Same shape as applyMineTia but uses the edit path from getEditOptions(id) and parses an
     * EditOptionsResponse.
     */
    override suspend fun editMineTia(id: String, editData: DynamicRalviRenData): NetworkResult<NetworkErrorException, EditOptionsResponse> {
        return networkModule.baseInstance
            .POST(ApiVersionPrefixes.v2Passenger + ApiEndpoints.getEditOptions(id), EditOptionsResponse::class.java)
            .apply { setPostBody(editData) }
            .asSafeCoroutineBuilder().execute()
    }

    /**
     * Unlike the other two calls, this one takes no id: it posts to a fixed ridePreferences path
     * under the v1 prefix.
     */
    override suspend fun fetchMineTia(data: RalviRenRequest): NetworkResult<NetworkErrorException, RideOptionResponse> {
        return networkModule.baseInstance
            .POST(ApiVersionPrefixes.v1 + ApiEndpoints.ridePreferences, RideOptionResponse::class.java)
            .apply { setPostBody(data) }
            .asSafeCoroutineBuilder().execute()
    }
}
