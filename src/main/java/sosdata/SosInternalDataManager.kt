/*
 * Extends the public SosRepository with the calls the SOS screens need: the same three message
 * calls as SOSRepository, an Observable of SosInfo, status and request calls keyed by ride id,
 * location-permission and GPS prompts, and a suspend reset. The network calls suspend and return a
 * NetworkResult of NetworkErrorException or response. The info and location streams are RxJava
 * Observables.
 */
package sosdata

import android.content.Context
import android.location.Location
import app.error.model.BaseResponse
import app.location.LocationPermissionView
import app.location3.NullLocationListener
import app.sos.model.SOSResponse
import app.sos.model.SosInfo
import app.sos.model.SosRepository
import app.sos.model.SosStatusResponse
import cab.tallano.safety.sos.api.SOSState
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/**
 * The SOS data manager as the SOS units use it: beside the public SOS interface, the SOS's request, status, note and
 * message, the passenger's location while it is sent, and the ride's channels.
 */
interface SosInternalDataManager : SosRepository {
    suspend fun deleteSOSMessage()

    suspend fun getSOSMessage(): Flow<String>

    suspend fun saveSOSMessage(message: String?)

    fun getSosInfoObservable(): Observable<SosInfo>

    /**
     * Takes the ride id, whereas SOSRepository.getSosStatus takes the SOS id.
     */
    suspend fun getSosStatusAndUpdateSosInfo(rideId: String?): NetworkResult<NetworkErrorException, SosStatusResponse>

    /**
     * Turns an SOSState into display text, which needs a Context, and may return null.
     */
    fun getSosStatusByStateInRalvaVia(context: Context, status: SOSState): String?

    fun isAnyChannelConnected(): Boolean

    fun isRideForFriend(): Boolean

    fun requestEditLocationSetting(activity: LocationPermissionView?, exception: Exception?)

    fun requestToTurnGPSOn(oldLocation: Location?, retryLocationListener: NullLocationListener?)

    suspend fun resetStates()

    /**
     * Takes only the message; unlike SOSRepository.sendSosNote, no id is passed in.
     */
    suspend fun sendSosNote(message: String?): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun submitSosRequestAndUpdateSosInfo(rideId: String?, note: String?): NetworkResult<NetworkErrorException, SOSResponse>

    fun updateLocationAvailability(activity: LocationPermissionView?): Observable<Location>

    /**
     * Takes a non-null Location, while the permission and GPS calls accept null for their
     * activity, location, exception and listener.
     */
    fun updateSosLocation(location: Location)
}
