/*
 * Declares the raw network calls for an SOS. Three are suspend calls returning a NetworkResult of
 * NetworkErrorException or response, and the location send is an RxJava Single. Every call except
 * the request takes the SOS id, which may be null.
 */
package sosdata

import app.error.model.BaseResponse
import app.sos.model.SOSLocationRequest
import app.sos.model.SOSNoteRequest
import app.sos.model.SOSRequest
import app.sos.model.SOSResponse
import app.sos.model.SosStatusResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Single
import result.NetworkResult

/** The SOS calls on the safety service: the request, its status, the passenger's note and location. */
interface SosDataLayer {
    suspend fun getSosStatus(sosId: String?): NetworkResult<NetworkErrorException, SosStatusResponse>

    fun sendSosLocation(sosId: String?, location: SOSLocationRequest): Single<BaseResponse>

    suspend fun sendSosNote(sosId: String?, note: SOSNoteRequest?): NetworkResult<NetworkErrorException, BaseResponse>

    /**
     * Takes the whole request object, whereas SOSRepository.submitSosRequest takes its separate
     * fields.
     */
    suspend fun sendSosRequest(sosRequest: SOSRequest?): NetworkResult<NetworkErrorException, SOSResponse>
}
