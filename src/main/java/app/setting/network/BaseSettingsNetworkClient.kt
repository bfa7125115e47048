/*
 * Sends the passenger settings requests under the v2 passenger prefix: a PATCH that changes one
 * setting, addressed by key and value, with an empty BaseRequest body, and a GET that reads all
 * settings. Both go through asSafeCoroutineBuilder and return a NetworkResult instead of throwing.
 */
package app.setting.network

import app.error.model.BaseRequest
import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import app.setting.data.SettingsDataLayer as SettingsNetworkApi
import app.setting.data.SettingsResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

open class BaseSettingsNetworkClient @Inject constructor(private val networkModuleContract: ServiceInstances) : BaseNetworkService(), SettingsNetworkApi {

    override suspend fun changeSetting(key: String?, value: String?): NetworkResult<NetworkErrorException, BaseResponse> {
        // Both key and value are forced non-null with !!, so a null argument throws
        // NullPointerException before any request is built.
        return networkModuleContract.baseInstance.PATCH(ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.patchChangeSettings(key!!, value!!), BaseResponse::class.java).setPostBody(BaseRequest()).asSafeCoroutineBuilder().execute()
    }

    override suspend fun getSettings(): NetworkResult<NetworkErrorException, SettingsResponse> {
        return networkModuleContract.baseInstance.GET(ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.settings, SettingsResponse::class.java).asSafeCoroutineBuilder().execute()
    }
}
