/*
 * Implements the ride contract by passing each call unchanged to one of its three injected
 * collaborators, with no caching, threading or error handling of its own. Ride requests,
 * cancellations, payment status, refresh and first-ride acknowledgement return the data layer's
 * Observables as they are. Init, start and stop of the event manager are exposed as separate
 * calls, and boarding and analytics flags read and write preference keys that the caller supplies.
 */
package cab.snapp.passenger.data_managers

import cab.snapp.SnappEventManager
import cab.snapp.model.EventManagerError
import cab.snapp.model.TallanoEventModel
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import cab.snapp.passenger.data_access_layer.network.requests.RideRequest
import cab.snapp.passenger.data_access_layer.network.responses.AcknowledgeFirstRideResponse
import cab.snapp.passenger.data_access_layer.network.responses.CancelRideRequestResponse
import cab.snapp.passenger.data_access_layer.network.responses.GifResponse
import cab.snapp.passenger.data_access_layer.network.responses.RefreshRideResponse
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.snapp.passenger.data_access_layer.network.responses.RideResponse
import preferences.SharedPreferencesManager
import app.error.model.BaseResponse as SnappNetworkResponseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Thin delegate: network calls go to TallanoDataLayer, real-time events to SnappEventManager, and
 * flags to shared preferences.
 */
class CabRideRepository @Inject constructor(
    private val tallanoDataLayer: TallanoDataLayer,
    private val tallanoEventManager: SnappEventManager,
    private val sharedPreferencesManager: SharedPreferencesManager
) : CabRideRepositoryContract {

    override fun getRidePaymentStatus(rideId: String): Observable<RidePaymentStatusResponse> {
        return tallanoDataLayer.getRidePaymentStatus(rideId)
    }

    override fun cancelRideRequest(rideId: String): Observable<CancelRideRequestResponse> {
        return tallanoDataLayer.cancelRideRequest(rideId)
    }

    override fun sendRideRequest(rideRequest: RideRequest): Observable<RideResponse> {
        return tallanoDataLayer.requestRide(rideRequest)
    }

    override fun getCityWiseGif(): Observable<GifResponse> {
        return tallanoDataLayer.cityWiseGif
    }

    override fun refreshRideData(): Observable<RefreshRideResponse> {
        return tallanoDataLayer.refreshRideData()
    }

    override fun cancelRide(rideId: String): Observable<SnappNetworkResponseModel> {
        return tallanoDataLayer.cancelRide(rideId)
    }

    override fun getRideEventObservable(): Observable<TallanoEventModel> {
        return tallanoEventManager.observable
    }

    override fun getRideEventErrorObservable(): Observable<EventManagerError> {
        return tallanoEventManager.eventManagerErrorObservable
    }

    /**
     * The vararg array is spread back into the event manager's vararg, so calling with no names
     * passes an empty array through.
     */
    override fun stopRideRealTimeEventChannel(vararg channelName: String) {
        tallanoEventManager.stop(*channelName)
    }

    override fun startRideRealTimeEvent() {
        tallanoEventManager.init()
    }

    override fun startRideRealTimeEventChannel(vararg channelName: String) {
        tallanoEventManager.start(*channelName)
    }

    /**
     * The safe cast yields null when the stored value is null or is not a String, instead of
     * throwing.
     */
    override fun getLastRideEventAnalytics(prefKey: String): String? {
        return sharedPreferencesManager.get(prefKey) as? String
    }

    /**
     * Null means no Boolean came back for the key; isFirstTimePassengerBoardedSaved tells whether
     * the key exists at all.
     */
    override fun isFirstTimePassengerBoarded(prefKey: String): Boolean? {
        return sharedPreferencesManager.get(prefKey) as? Boolean
    }

    /**
     * Both save methods accept Any and return the preferences manager's put result unchanged; only
     * the key decides which flag is written.
     */
    override fun saveFistTimePassengerBoarded(prefKey: String, value: Any): Boolean {
        return sharedPreferencesManager.put(prefKey, value)
    }

    override fun saveLastRideEventAnalytics(prefKey: String, value: Any): Boolean {
        return sharedPreferencesManager.put(prefKey, value)
    }

    /**
     * Checks only that the key is present, whatever the type of its value, unlike the typed reads
     * above.
     */
    override fun isFirstTimePassengerBoardedSaved(prefKey: String): Boolean {
        return sharedPreferencesManager.containsKey(prefKey)
    }

    override fun acknowledgeFirstRide(): Observable<AcknowledgeFirstRideResponse> {
        return tallanoDataLayer.acknowledgeFirstRide()
    }
}
