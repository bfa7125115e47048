/*
 * Implements the SOS data-layer contract as HTTP calls on the base network instance. Each method
 * builds a request for an endpoint from SosEndpoints and names the response class to parse into.
 * The status, note and request calls are suspend functions that return a NetworkResult through
 * asSafeCoroutineBuilder().execute(). The location call is instead wrapped by createNetworkSingle
 * into an Rx Single.
 */
package sos

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import app.sos.model.SosEndpoints
import app.sos.model.SOSNoteRequest as SosNoteRequest
import app.sos.model.SOSRequest as SosRequest
import app.sos.model.SOSResponse as SosResponse
import app.sos.model.SosStatusResponse
import app.sos.model.SOSLocationRequest as SosLocationRequest
import app.error.model.BaseResponse
import io.reactivex.Single
import sosdata.SosDataLayer as SosNetworkContract
import result.NetworkResult
import javax.inject.Inject

class SosNetworkDataSource @Inject constructor(private val networkModules: ServiceInstances) : BaseNetworkService(), SosNetworkContract {

    /**
     * A null sosId is not checked here and goes straight to the endpoint builder; this GET carries
     * no body.
     */
    override suspend fun getSosStatus(sosId: String?): NetworkResult<NetworkErrorException, SosStatusResponse> {
        return networkModules.getBaseInstance().GET(SosEndpoints.getSosStatus(sosId), SosStatusResponse::class.java)
            .asSafeCoroutineBuilder().execute()
    }

    /**
     * This is the one method returning a Single, which callers consume by subscribing, as
     * SosStateFunction id 5 does. The location becomes the POST body.
     */
    override fun sendSosLocation(sosId: String?, location: SosLocationRequest): Single<BaseResponse> {
        return createNetworkSingle(
            networkModules.getBaseInstance()
                .POST(SosEndpoints.sendSosLocation(sosId), BaseResponse::class.java)
                .setPostBody(location)
        )
    }

    override suspend fun sendSosNote(sosId: String?, note: SosNoteRequest?): NetworkResult<NetworkErrorException, BaseResponse> {
        return networkModules.getBaseInstance()
            .POST(SosEndpoints.sendSosNote(sosId), BaseResponse::class.java)
            .setPostBody(note)
            .asSafeCoroutineBuilder()
            .execute()
    }

    override suspend fun sendSosRequest(sosRequest: SosRequest?): NetworkResult<NetworkErrorException, SosResponse> {
        return networkModules.getBaseInstance()
            .POST(SosEndpoints.sendSosRequest(), SosResponse::class.java)
            .setPostBody(sosRequest)
            .asSafeCoroutineBuilder()
            .execute()
    }
}
