/*
 * Filters incoming pin responses and turns them into maps from ride type to vehicles. Accepted
 * pins from onNewPinResponse, and any pin given to refreshProcessPinResponse, go into one
 * PublishSubject. processPinResponse combines that subject with a ride-type stream and maps each
 * pin's service types to vehicles.
 */
package app.map.ride

import io.reactivex.subjects.PublishSubject
import app.navigation.screen.ScreenStack2
import app.pin2.PinPayload
import app.pin2.PinResponseListener
import app.ride.type.MapRideAdapter
import app.ride.type.RideType
import app.ride4.PinResponse
import app.ride4.Vehicle2
import app.vehicle.VehicleStrategyFactory
import javax.inject.Inject
import io.reactivex.Observable

class PinResponseManager @Inject constructor(
    val mapScreenStack: ScreenStack2,
    val vehicleStrategyFactory: VehicleStrategyFactory,
    val mapRideAdapter: MapRideAdapter
) : PinResponseListener {

    var lastOriginProcessedPinResponse: PinResponse? = null
        private set
    internal val pinEmitter: PublishSubject<PinResponse> = PublishSubject.create()

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload) {
        // Emits only while the ride adapter is idle; on the main screen only pins of the current map are emitted
        if ((!mapScreenStack.isCurrentMain || mapScreenStack.currentScreen.mapId == payload.currentScreen.mapId

                    ) && mapRideAdapter.isIdle) {
            pinEmitter.onNext(response)
            lastOriginProcessedPinResponse = response
        }
    }

    fun processPinResponse(serviceTypeObservable: Observable<RideType>): Observable<Map<RideType, List<Vehicle2>>> {
        // combineLatest waits for a value from both sides. startWith seeds the adapter's current
        // ride type, so the first pin emits at once, and each later ride-type change re-emits the
        // latest pin. The subject replays nothing, so pins sent before subscribing are lost.
        return Observable
            .combineLatest(pinEmitter, serviceTypeObservable.startWith(mapRideAdapter.serviceType))
            { lastPinResponse, serviceType -> lastPinResponse }

            .filter { !it.availableServiceTypesList.isNullOrEmpty() }
            .map { pinResponse: PinResponse ->
                val vehicleList = pinResponse.availableServiceTypesList ?: emptyList()
                return@map vehicleStrategyFactory.createStrategy().getVehicles(vehicleList)
            }
    }

    fun refreshProcessPinResponse(pinResponse: PinResponse) {
        // Bypasses the screen and idle checks and leaves lastOriginProcessedPinResponse unchanged.
        pinEmitter.onNext(pinResponse)
    }
}
