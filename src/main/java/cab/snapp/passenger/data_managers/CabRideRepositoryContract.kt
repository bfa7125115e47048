/*
 * Contract for ride data access, so callers depend on an interface rather than on the concrete
 * repository that combines network calls, real-time ride events and preference-backed flags.
 * Network operations return RxJava Observables, and event methods start, stop and observe named
 * channels. Preference methods take the key from the caller, so the same key must be used to save
 * a flag and later read it.
 */
package cab.snapp.passenger.data_managers

import cab.snapp.model.EventManagerError
import cab.snapp.model.TallanoEventModel
import cab.snapp.passenger.data_access_layer.network.requests.RideRequest
import cab.snapp.passenger.data_access_layer.network.responses.AcknowledgeFirstRideResponse
import cab.snapp.passenger.data_access_layer.network.responses.CancelRideRequestResponse
import cab.snapp.passenger.data_access_layer.network.responses.GifResponse
import cab.snapp.passenger.data_access_layer.network.responses.RefreshRideResponse
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.snapp.passenger.data_access_layer.network.responses.RideResponse
import app.error.model.BaseResponse as SnappNetworkResponseModel
import io.reactivex.Observable

interface CabRideRepositoryContract {
    fun getRidePaymentStatus(rideId: String): Observable<RidePaymentStatusResponse>
    fun cancelRideRequest(rideId: String): Observable<CancelRideRequestResponse>
    fun sendRideRequest(rideRequest: RideRequest): Observable<RideResponse>
    fun getCityWiseGif(): Observable<GifResponse>
    fun refreshRideData(): Observable<RefreshRideResponse>
    fun cancelRide(rideId: String): Observable<SnappNetworkResponseModel>
    /**
     * Channel names are varargs, so one call can stop or start several channels.
     */
    fun stopRideRealTimeEventChannel(vararg channelName: String)
    fun getRideEventObservable(): Observable<TallanoEventModel>
    fun getRideEventErrorObservable(): Observable<EventManagerError>
    fun startRideRealTimeEvent()
    fun startRideRealTimeEventChannel(vararg channelName: String)
    fun getLastRideEventAnalytics(prefKey: String): String?
    fun saveLastRideEventAnalytics(prefKey: String, value: Any): Boolean
    fun saveFistTimePassengerBoarded(prefKey: String, value: Any): Boolean
    /**
     * Returns null rather than false when no Boolean is stored, so callers must handle three
     * states.
     */
    fun isFirstTimePassengerBoarded(prefKey: String): Boolean?
    fun isFirstTimePassengerBoardedSaved(prefKey: String): Boolean
    fun acknowledgeFirstRide(): Observable<AcknowledgeFirstRideResponse>
}
