/*
 * Declares the SOS feature's data contract in two parts. The first is the passenger's settings:
 * reads come back as Flows and writes are suspend calls. The second is the calls to the safety
 * service. They suspend and return a NetworkResult holding either a NetworkErrorException or the
 * response. The one exception is the location send, which is an RxJava Single.
 */
package sosdata

import android.location.Location
import app.error.model.BaseResponse
import app.sos.model.SOSResponse
import app.sos.model.SosStatusResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/** The SOS's stored settings (whether the passenger can talk, their message) and its calls to the safety service. */
interface SOSRepository {
    /**
     * The setting comes back as a Flow rather than a single value, so the caller collects it
     * instead of reading it once.
     */
    suspend fun getCanTalk(): Flow<Boolean>

    suspend fun saveCanTalk(canTalk: Boolean)

    suspend fun getSOSMessage(): Flow<String>

    suspend fun saveSOSMessage(message: String?)

    suspend fun deleteSOSMessage()

    suspend fun sendSosNote(id: String?, note: String?): NetworkResult<NetworkErrorException, BaseResponse>

    fun sendSosLocation(sosId: String, location: Location): Single<BaseResponse>

    /**
     * The caller passes canTalk in rather than this call reading getCanTalk; orderId and
     * packageName may be null.
     */
    suspend fun submitSosRequest(canTalk: Boolean, orderId: String?, packageName: String?): NetworkResult<NetworkErrorException, SOSResponse>

    suspend fun getSosStatus(id: String?): NetworkResult<NetworkErrorException, SosStatusResponse>
}
