/*
 * Keeps the SOS state of a ride in one mutable SosInfo and republishes it through a
 * BehaviorSubject, which replays the latest value to new subscribers. The init block turns JSON
 * SOS events from the ride into SosInfo values, clears the SOS id and observant when a request
 * ends or returns to NONE, and feeds the subject. Repository calls for status, submit, message,
 * note and can-talk mirror their successful results into sosInfo, and the status and submit calls
 * also publish it. sendSosLocation derives a boolean from the subject and starts or drops a
 * location subscription to match, storing each fix in sosInfo.
 */
package sos

import android.content.Context
import android.location.Location

import io.reactivex.subjects.BehaviorSubject
import app.location3.NullLocationListener
import app.location3.PermissionChecker
import app.location.LocationPermissionView
import result.NetworkResult
import result.catch
import result.then
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.SosEventSource
import app.sos.model.SosInfo
import app.sos.model.SosStatusResponse
import cab.snapp.core.infra.location.LocationService
import cab.tallano.safety.sos.api.SOSState
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import sosdata.SOSRepository
import sosdata.SosInternalDataManager
import android.util.Log
import app.sos.model.SosEventModel
import cab.tallano.passenger.R
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SOSDataManagerImpl @Inject constructor(
    internal val sosRepository: SOSRepository,
    internal val rideInfoManager: RideStateManager,
    rideSosManager: SosEventSource,
    private val configDataManager: RemoteConfig,
    private val locationManager: LocationService,
    internal val crashlytics: CrashlyticsLogger,
    private val rideStatusManager: RideStateMachine,
) : SosInternalDataManager {
    /**
     * The one running location subscription; null or disposed means none, which sendSosLocation
     * checks so that it never starts a second one.
     */
    private var locationDisposable: Disposable? = null
    /**
     * Ensures sendSosLocation copies the SOS data from remote config at most once per instance.
     */
    private var sosInfoLoaded: Boolean = false
    override var hasNavigatedFromRideHistory: Boolean = false

    override var rideId: String? = null
        get() {
            // The stored field is used only after navigating from ride history; otherwise the live
            // ride's id wins, so assigning rideId during a live ride has no visible effect.
            return if (hasNavigatedFromRideHistory) field else rideInfoManager.rideId
        }

    /**
     * Replaced when disposed, because a disposed CompositeDisposable immediately disposes anything
     * added to it.
     */
    private var sosLocationDisposables: CompositeDisposable = CompositeDisposable()
    internal val sosInfoSubject: BehaviorSubject<SosInfo> = BehaviorSubject.create()

    /**
     * Most methods change this object in place, and the same instance is passed to onNext, so a
     * subscriber holding an earlier emission also sees the later field changes.
     */
    override var sosInfo: SosInfo = SosInfo()
        private set

    init {
        rideSosManager
            .sosEventDataObservable
            .map { Gson().fromJson(it, SosEventModel::class.java) }
            .map {
                SosInfo(
                    it.sosId,
                    it.rideId,
                    if (it.state != null) {
                        SOSState.stringToSosState(it.state!!)
                    } else {
                        SOSState.NONE
                    },
                    it.observant ?: null,
                    error = null,
                    message = null,
                )
            }.map { sosInfo ->
                val lastState = this.sosInfo.state
                // sosInfo is replaced before the filter below, so an event without a ride id still
                // overwrites the local state even though it is never published.
                this.sosInfo = sosInfo
                // A request that ends after being active goes back to NONE: previous SUBMITTED
                // plus event FINISHED gives state NONE with no id or observant, while previous
                // NONE plus event FINISHED keeps FINISHED.
                if ((sosInfo.state == SOSState.REJECTED || sosInfo.state == SOSState.FINISHED) && (
                        lastState == SOSState.SUBMITTED || lastState == SOSState.PICKED
                    )
                ) {
                    this.sosInfo.state = SOSState.NONE
                    this.sosInfo.observant = null
                    this.sosInfo.sosId = null
                } else if (sosInfo.state == SOSState.NONE) {
                    // A NONE event carries no live request, so stale ids are dropped.
                    this.sosInfo.observant = null
                    this.sosInfo.sosId = null
                }
                return@map this.sosInfo
            }.filter {
                // Events without a ride id are not published, and only changes of state pass
                // distinctUntilChanged, so an event that alters only the observant or id under the
                // same state is not emitted.
                it.rideId != null
            }.distinctUntilChanged { t1, t2 -> t1.state == t2.state }
            .doOnError {
                // After logging, retry resubscribes to the event source with no limit, so an error
                // such as a JSON parse failure never reaches sosInfoSubject.
                crashlytics.logExceptionMessage("SOSDataManagerImpl sosInfoSubject error handler", it)
            }.doOnNext { Log.d("SOSDataManagerImpl", it.toString()) }
            .retry()
            .subscribeWith(sosInfoSubject)
    }

    /**
     * Refreshes the status first, which publishes on success, then emits true for each SosInfo
     * whose state is not NONE while SOS is allowed for rating; for example SUBMITTED with a live
     * ride id and isGallaRo false gives true.
     */
    suspend fun getRequiredSosStatus(): Observable<Boolean> {
        val status = getSosStatusAndUpdateSosInfo(rideId)
        // Failures of the status request are ignored here
        status.catch { }
        return getSosInfoObservable()
            .onErrorResumeNext(getSosInfoObservable())
            .map {
                it.state
            }.map {
                it != SOSState.NONE
            }.map {
                // Evaluated on every emission, so a change in ride id or ride status shows up only
                // when the subject emits again.
                it && shouldAllowSOSForRating()
            }
    }

    override suspend fun deleteSOSMessage() {
        sosRepository.deleteSOSMessage()
        // Cleared only after the repository delete returns without throwing.
        sosInfo.sosMessage = null
    }

    /**
     * On error the flow emits SOS_CAN_TALK_VALUE (false) and then completes.
     */
    override suspend fun getCanTalk(): Flow<Boolean> = sosRepository.getCanTalk().catch { emit(SOS_CAN_TALK_VALUE) }

    /**
     * Because onEach comes after catch, the fallback value from catch is also written to
     * sosMessage.
     */
    override suspend fun getSOSMessage(): Flow<String> = sosRepository
        .getSOSMessage()
        .catch { emit("") }
        .onEach { message -> sosInfo.sosMessage = message }

    /**
     * The ride id getter is read for each item, so the filter follows the current ride or the ride
     * chosen from history; any error becomes a single default SosInfo.
     */
    override fun getSosInfoForCurrentRide() = sosInfoSubject.filter { info ->
        rideId == info.rideId
    }.hide()
        .asFlow()
        .catch { emit(SosInfo()) }

    override fun getSosInfoObservable(): Observable<SosInfo> = sosInfoSubject.hide()

    /**
     * A null ride id fails without a network call. A success with a body replaces and publishes
     * sosInfo, while a failure leaves it unchanged; the result is returned either way.
     */
    override suspend fun getSosStatusAndUpdateSosInfo(rideId: String?): NetworkResult<NetworkErrorException, SosStatusResponse> {
        if (rideId == null) {
            return NetworkResult.Failure(NetworkErrorException.UnknownErrorException("Ride-ID is null."))
        }
        return sosRepository.getSosStatus(rideId).also { response ->
            response.then(
                onSuccess = { info ->
                    info?.let {
                        sosInfo = info.toEntity(rideId)
                        sosInfoSubject.onNext(sosInfo)
                    }
                },
            )
        }
    }

    /**
     * FINISHED and REJECTED share one header text, and any other state gives null.
     */
    override fun getSosStatusByStateInHeader(context: Context, status: SOSState) = when (status) {
        SOSState.PICKED -> context.getString(R.string.cab_silent_sos_agent_picked_request_header)
        SOSState.SUBMITTED -> context.getString(R.string.cab_silent_sos_connecting_to_agent)
        SOSState.FINISHED, SOSState.REJECTED -> context.getString(R.string.cab_silent_sos_finished_rejected_message_in_header)
        else -> null
    }

    override fun getSosStatusByStateInRalvaVia(context: Context, status: SOSState): String? {
        return when (status) {
            // Only PICKED shows the observant, placed before the picked-request text.
            SOSState.PICKED -> sosInfo.observant + " " + context.getString(R.string.cab_silent_sos_agent_picked_request)
            SOSState.SUBMITTED -> context.getString(R.string.cab_silent_sos_connecting_to_agent)
            else -> null
        }
    }

    override fun hasAnyActiveSOS(): Boolean {
        // An SOS stored for another ride, for example one loaded from history, does not count for
        // the live ride.
        if (sosInfo.rideId != rideInfoManager.rideId) {
            return false
        }
        return sosInfo.state != SOSState.NONE
    }

    override fun isAnyChannelConnected(): Boolean {
        return rideInfoManager.isAnyChannelConnected()
    }

    override fun isRideForFriend(): Boolean {
        return rideInfoManager.isRideForMyFriend
    }

    override fun isRalvaViaAvailable(): Boolean {
        // A missing config or A/B test section gives false.
        return configDataManager.config?.abTest?.isRalvaViaAvailable() ?: false
    }

    override fun requestEditLocationSetting(activity: LocationPermissionView?, exception: Exception?) {
        if (exception != null && activity != null) {
            // Nothing happens unless both the view and the exception are present.
            locationManager.requestEditLocationSetting(activity, exception, 1401)
        }
    }

    override fun requestToTurnGPSOn(oldLocation: Location?, retryLocationListener: NullLocationListener?) {
        // The null-location prompt is shown only while location services are off.
        if (!locationManager.isLocationEnabled()) {
            PermissionChecker.INSTANCE
                .presentNullLocation(
                    retryLocationListener,
                    oldLocation,
                    locationManager.isLocationEnabled(),
                )
        }
    }

    override suspend fun resetStates() {
        // A fresh object replaces the old one, so the ids, observant and location are dropped
        // before the reset is published and the stored message is deleted.
        sosInfo = SosInfo(state = SOSState.NONE)
        sosInfoSubject.onNext(sosInfo)
        deleteSOSMessage()
    }

    override suspend fun saveCanTalk(canTalk: Boolean) {
        sosRepository.saveCanTalk(canTalk)
    }

    override suspend fun saveSOSMessage(message: String?) {
        sosRepository.saveSOSMessage(message)
        sosInfo.sosMessage = message
    }

    override suspend fun sendSosLocation(activity: LocationPermissionView?): CompositeDisposable {
        // The SOS info is taken from the config only once
        if (!sosInfoLoaded) {
            // sosInfoLoaded is set even when the config has no SOS info, so later calls never read
            // the config again.
            configDataManager.configSOSInfo?.let { configSOSInfo ->
                if (configSOSInfo.status != null) {
                    // also runs even when the config has no ride id, so rideId can be set to null
                    // here.
                    configDataManager.config?.ride?.rideInformation?.rideId.also { rideInfo ->
                        sosInfo.rideId = rideInfo
                        sosInfo.sosId = configSOSInfo.id
                        sosInfo.observant = configSOSInfo.observant
                        sosInfo.state = SOSState.stringToSosState(configSOSInfo.status)
                        sosInfoSubject.onNext(sosInfo)
                    }
                }
            }
            sosInfoLoaded = true
        }
        if (sosLocationDisposables.isDisposed) {
            sosLocationDisposables = CompositeDisposable()
        }
        sosLocationDisposables
            .add(
                getRequiredSosStatus()
                    .distinctUntilChanged()
                    .subscribe(
                        {
                            // distinctUntilChanged upstream means this runs only when the answer
                            // flips: true starts location updates if none run, and false removes
                            // the subscription.
                            if (it) {
                                if (locationDisposable == null || locationDisposable!!.isDisposed) {
                                    locationDisposable =
                                        updateLocationAvailability(activity).subscribe({ location -> updateSosLocation(location) }, { error ->
                                            crashlytics.logExceptionMessage("SOSDataManagerImpl sos location error handler", error)
                                        })
                                    sosLocationDisposables.add(locationDisposable!!)
                                }
                            } else {
                                if (locationDisposable != null && !locationDisposable!!.isDisposed) {
                                    // remove also disposes the subscription, which stops the
                                    // location updates.
                                    sosLocationDisposables.remove(locationDisposable!!)
                                    locationDisposable = null
                                }
                            }
                        },
                        { error ->
                            crashlytics.logExceptionMessage("SOSDataManagerImpl sos status error handler", error)
                        },
                    ),
            )
        // The caller owns this container, and disposing it stops both the status and the location
        // subscriptions; the next call builds a new one.
        return sosLocationDisposables
    }

    /**
     * The note is stored locally only when the request succeeds.
     */
    override suspend fun sendSosNote(message: String?) = sosRepository
        .sendSosNote(sosInfo.sosId, message)
        .also { result ->
            result.then(
                onSuccess = {
                    sosInfo.note = message
                },
            )
        }

    /**
     * SOS is offered only during a live ride that is not in the isGallaRo state.
     */
    override fun shouldAllowSOSForRating(): Boolean = rideInfoManager.rideId != null && !rideStatusManager.isGallaRo

    override fun shouldAllowSOSForRideHistory(): Boolean {
        // Allowed only when no ride is live and the config permits SOS for the last ride.
        return (configDataManager.config?.canSubmitSOSForLastRide() ?: false) && rideInfoManager.rideId == null
    }

    override suspend fun submitSosRequestAndUpdateSosInfo(rideId: String?, note: String?) = sosRepository
        .submitSosRequest(false, rideId, note)
        .also { result ->
            result.then(
                onSuccess = {
                    it?.let {
                        // A success with a body marks the request SUBMITTED in place and publishes
                        // it; a failure changes nothing.
                        sosInfo.sosId = it.sosId
                        sosInfo.rideId = rideId
                        sosInfo.state = SOSState.SUBMITTED
                        sosInfo.lastUpdatedAt = it.createdAt
                        sosInfoSubject.onNext(sosInfo)
                    }
                },
            )
        }

    override fun updateLocationAvailability(activity: LocationPermissionView?): Observable<Location> = locationManager.getLocationObservable(activity, true)

    override fun updateSosLocation(location: Location) {
        // Stored only; the location is not published to subscribers.
        sosInfo.sosLocation = location
    }

    companion object {
        /**
         * Fallback emitted by getCanTalk when the repository flow fails.
         */
        const val SOS_CAN_TALK_VALUE = false
    }
}
