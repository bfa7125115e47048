/*
 * Adapts ride state held by six injected managers to the MapRideAdapter interface the map reads.
 * Plain getters read a manager field at call time or combine status flags into a yes/no answer.
 * QuaraVanConverter turns ride types and states into their map counterparts. Streams are built as
 * RxJava Observables, and each Flow variant wraps one with asFlow, so both share a source. The
 * status, service-type and reallotment streams all hang off rideInfoManager's update signal and
 * re-read current state when it fires; the adapter holds no state of its own.
 */
package map.adapters

import app.ride.state3.DestinationState
import app.ride.state3.MineTiaState
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.ScheduledRideState
import app.ride.state3.ServiceTypeEtaState
import app.ride.type.EtaState
import app.ride.type.MapRideAdapter
import app.ride.type.RideType as MapRideType
import app.ride.type.QuaraVanConverter
import app.ride4.LocationMetaData
import cab.tallano.core.data.model.Eta
import cab.tallano.core.data.model.LocationInfo
import cab.snapp.core.data.model.MineTia
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.ride_adapter.api.MapRideStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import app.pickup.ZenleRa
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

/**
 * Each manager answers one kind of question: rideStatusManager gives ride phase flags,
 * rideCoordinateManager origin and destination points, rideInfoManager ride, driver and update
 * signals, ralviRenManager the ride options, scheduledRideDataManager the scheduled ride, and
 * ridePricingManager the ETAs for each service type.
 */
class QuaraVanDataSource @Inject constructor(
    private val rideInfoManager: RideStateManager,
    private val rideStatusManager: RideStateMachine,
    private val rideCoordinateManager: DestinationState,
    private val ralviRenManager: MineTiaState,
    private val scheduledRideDataManager: ScheduledRideState,
    private val ridePricingManager: ServiceTypeEtaState
) : MapRideAdapter {

    override fun getCabStateIsPassengerBoarded(): Boolean {
        return rideStatusManager.cabStateIsPassengerBoarded
    }

    override fun getDestinationLatLng(): TallanoLatLng? {
        return rideCoordinateManager.destinationLatLng
    }

    override fun getDestinationMetadata(): LocationMetaData? {
        return rideCoordinateManager.destinationMetaData
    }

    override fun getDriverLocation(): LocationInfo? {
        return rideInfoManager.driverLocationInfo
    }

    override fun getDriverVehicleColorHexCode(): String? {
        return rideInfoManager.driverInfo?.colorHexCode
    }

    /**
     * The two second-destination checks use different sources: this one converts the extra
     * destination address in ralviRenManager's options, while the AldeZa check reads
     * rideCoordinateManager's second destination point.
     */
    override fun getHasGallaRoSecondDestination(): Boolean {
        return getGallaRoSecondDestination() != null
    }

    override fun getHasAldeZaSecondDestination(): Boolean {
        return getAldeZaSecondDestination() != null
    }

    override fun getHasAldeZaWaiting(): Boolean {
        return ralviRenManager.aldeZaOptions.hasWaiting()
    }

    /**
     * A scheduled ride counts as present as soon as scheduledRideId is set; selectedTime and
     * timeStamp are not consulted.
     */
    override fun getHasMireVik(): Boolean {
        return scheduledRideDataManager.scheduledRideId != null
    }

    /**
     * Null when either options or its extra destination address is null; otherwise the address is
     * converted to the map's coordinate type.
     */
    override fun getGallaRoSecondDestination(): TallanoLatLng? {
        return ralviRenManager.options?.extraDestinationAddress?.toMapModuleLatLng()
    }

    /**
     * WithEta only when driver location exists and carries an eta; for example, location info with
     * a null eta, or no location yet, both give WithoutEta.
     */
    override fun getMapRideEta(): EtaState {
        return if (getDriverLocation() != null && getDriverLocation()?.eta != null) {
            EtaState.WithEta(getDriverLocation()!!.eta!!)
        } else {
            EtaState.WithoutEta
        }
    }

    override fun getOriginLatLng(): TallanoLatLng? {
        return rideCoordinateManager.originLatLng
    }

    override fun getOriginMetadata(): LocationMetaData? {
        return rideCoordinateManager.originMetaData
    }

    /**
     * Taken from the ride information's origin rather than rideCoordinateManager's originLatLng;
     * null while no ride information is held.
     */
    override fun getPassengerOrigin(): TallanoLatLng? {
        return rideInfoManager.rideInformation?.origin?.toMapModuleLatLng()
    }

    override fun getAldeZaOptions(): MineTia {
        return ralviRenManager.aldeZaOptions
    }

    /**
     * The manager receives only the map ride type's raw value.
     */
    override fun getAldeZaOptionsCountForServiceType(serviceType: MapRideType): Int {
        return ralviRenManager.getCurrentServiceTypeOptionsCount(serviceType.value)
    }

    override fun getAldeZaSecondDestination(): TallanoLatLng? {
        return rideCoordinateManager.secondDestinationLatLng
    }

    /**
     * Each emitted map is rebuilt: keys go through QuaraVanConverter and each ETA list collapses
     * to its first entry, e.g. {A: ["5 min", "8 min"], B: []} becomes {A: WithEta("5 min"), B:
     * WithoutEta}. If two keys convert to the same map ride type, associate keeps the later entry.
     */
    override fun getPricingEtaObservable(): io.reactivex.Observable<Map<MapRideType, EtaState>> {
        return ridePricingManager.serviceTypeEtaObservable.map { data ->
            data.entries.associate {
                QuaraVanConverter.toMapRideServiceType(it.key) to mapFilterPricingAndEtaUseCaseResultToMapRideEta(it.value)
            }
        }
    }

    /** A service type's first arrival text is its ETA; with none it has no ETA. */
    private fun mapFilterPricingAndEtaUseCaseResultToMapRideEta(etas: List<String>?): EtaState {
        return etas?.firstOrNull()?.let { EtaState.WithEta(Eta(text = it)) } ?: EtaState.WithoutEta
    }

    override fun getRideId(): String? {
        return rideInfoManager.rideId
    }

    /**
     * Wraps the de-duplicated observable, so collectors of the Flow also see only changes.
     */
    override fun getRideOwnerFlow(): Flow<Boolean> {
        return getRideOwnerObservable().asFlow()
    }

    /**
     * Whether the ride is for a friend; equal consecutive values are dropped, so collectors see only
     * changes.
     */
    override fun getRideOwnerObservable(): io.reactivex.Observable<Boolean> {
        return rideInfoManager.rideOwnerObservable.map { it.isForFriend }.distinctUntilChanged()
    }

    /**
     * Signals while the ride is not reallotted are ignored; each signal of a reallotted ride emits
     * a single Unit.
     */
    override fun getRideReAllotmentFlow(): Flow<Unit> {
        // isRideReallotted is read when each signal arrives, not when the flow is built.
        return rideInfoManager.updateSignalObservable
            .filter { rideStatusManager.isRideReallotted }
            .map { Unit }
            .asFlow()
    }

    /**
     * A snapshot of the state machine's current state at call time, converted to a map ride
     * status.
     */
    override fun getRideStatus(): MapRideStatus {
        return QuaraVanConverter.toMapRideStatus(rideStatusManager.currentState)
    }

    override fun getRideStatusFlow(): Flow<MapRideStatus> {
        return getRideStatusObserver().asFlow()
    }

    /**
     * Status is re-read from the state machine on every update signal, with no de-duplication,
     * so the same status can be emitted several times in a row.
     */
    override fun getRideStatusObserver(): io.reactivex.Observable<MapRideStatus> {
        return rideInfoManager.updateSignalObservable
            .map { getRideStatus() }
    }

    override fun getMireVikSelectedTime(): String? {
        return scheduledRideDataManager.selectedTime
    }

    override fun getMireVikTimeStamp(): Long? {
        return scheduledRideDataManager.timeStamp
    }

    override fun getServiceType(): MapRideType {
        // Read at call time; the stream variant below re-reads it on each update signal.
        return rideInfoManager.serviceType.let(QuaraVanConverter::toMapRideServiceType)
    }

    /**
     * Only signals while a scheduled ride is held pass; others are dropped rather than emitted.
     */
    override fun getServiceTypeChangedToMireVikObservable(): io.reactivex.Observable<Unit> {
        // The check reads the scheduled ride id when each signal arrives, and map {} turns the
        // signal into Unit.
        return scheduledRideDataManager.mireVikSignal
            .filter { getHasMireVik() }
            .map {}
    }

    override fun getServiceTypeFlow(): Flow<MapRideType> {
        return getServiceTypeObserver().asFlow()
    }

    /**
     * Uses the same trigger as the status stream; the service type is read fresh on each
     * update signal.
     */
    override fun getServiceTypeObserver(): io.reactivex.Observable<MapRideType> {
        return rideInfoManager.updateSignalObservable
            .map { getServiceType() }
    }

    override fun isDestinationSelected(): Boolean {
        return rideStatusManager.isDestinationSelected()
    }

    /**
     * Depends only on these two flags, not on whether the ride is accepted, so it holds in any
     * phase where neither flag is set.
     */
    override fun isDriverHeadedToFirstDestination(): Boolean {
        return !rideStatusManager.hasDriverArrivedToFirstDestination &&
            !rideStatusManager.isRideFinished
    }

    /**
     * Only the second destination from ride options counts here; a second point held by
     * rideCoordinateManager alone does not make this true.
     */
    override fun isDriverHeadedToSecondDestination(): Boolean {
        return getHasGallaRoSecondDestination() &&
            rideStatusManager.hasDriverArrivedToFirstDestination &&
            !rideStatusManager.hasDriverArrivedToSecondDestination &&
            !rideStatusManager.isRideFinished
    }

    /**
     * && binds tighter than ||, so this reads as (arrived at first and no second destination) or
     * arrived at second, all gated by not finished. E.g. at the first destination with a second
     * one still ahead gives false; the same ride after reaching the second gives true.
     */
    override fun isDriverReturningToOrigin(): Boolean {
        return (
            rideStatusManager.hasDriverArrivedToFirstDestination &&
                !getHasGallaRoSecondDestination() ||
                rideStatusManager.hasDriverArrivedToSecondDestination
            ) &&
            !rideStatusManager.isRideFinished
    }

    override fun isIdle(): Boolean {
        return rideStatusManager.isIdle()
    }

    override fun isGallaRo(): Boolean {
        return rideStatusManager.isGallaRo()
    }

    override fun isGallaRoAllotment(): Boolean {
        // True only when rideInformation exists and isRoutingEnable is explicitly false; a missing
        // rideInformation makes the comparison false.
        return rideInfoManager.rideInformation?.isRoutingEnable == false
    }

    override fun isOriginSelected(): Boolean {
        return rideStatusManager.isOriginSelected()
    }

    override fun isAldeZaRoundTrip(): Boolean {
        return ralviRenManager.aldeZaOptions.isRoundTrip
    }

    override fun isRideAccepted(): Boolean {
        return rideStatusManager.isRideAccepted()
    }

    override fun isRideForMyFriend(): Boolean {
        return rideInfoManager.isRideForMyFriend
    }

    /**
     * Requested but not yet in ride; this turns false as soon as isGallaRo() is true.
     */
    override fun isRideWaiting(): Boolean {
        return rideStatusManager.isRideRequested() && !isGallaRo()
    }

    override fun isSelectingOriginOrDestination(): Boolean {
        return rideStatusManager.isInSelectingRideLocationsState
    }

    /**
     * The pickup suggestions' and personalized places' managers hear their markers' taps from the
     * map's own events, so this adapter relays none.
     */
    override fun getZenleRaClicks(): Flow<ZenleRa> = emptyFlow()

    override fun getPersonalizedPlaceClicks(): Flow<PersonalizedPlace> = emptyFlow()
}
