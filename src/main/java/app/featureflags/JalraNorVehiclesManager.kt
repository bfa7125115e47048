/*
 * Keeps map vehicles in step with pin responses. start subscribes to pin responses for the
 * adapter's service type, and each batch becomes an AddAll with fresh zoom info followed by a fade
 * command; consumers read both through output(). refreshVehicles looks up a pin at the current
 * origin and passes it to the same processor. start and stop share one subscription field, so a
 * second start replaces the first subscription.
 */
package app.featureflags

import app.map.ride.PinResponseManager
import app.pin2.PinFinder
import app.pin2.PinResponseListener
import app.resources17.ZoomCalculator
import app.ride.type.MapRideAdapter
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jalranor.MapVehiclesManager
import jalranor.VehicleAction

class JalraNorVehiclesManager @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val pinFinder: PinFinder,
    private val pinProcessor: PinResponseManager,
    private val vehicleZoomGenerator: ZoomCalculator,
    private val drawCommandEmitter: DrawCommandEmitter,
    private val configDataManager: RemoteConfig
) : MapVehiclesManager {
    private var subscription: Disposable? = null

    override fun output(): Observable<VehicleAction> {
        return drawCommandEmitter.commands()
    }

    override fun getPinObserver(): PinResponseListener = pinProcessor

    override suspend fun refreshVehicles() {
        // Does nothing when no origin is set or when findPin returns null.
        mapRideAdapter.originLatLng?.let {
            pinFinder.findPin(it, mapRideAdapter.serviceType.value)?.let(
                pinProcessor::refreshProcessPinResponse
            )
        }
    }

    override fun start() {
        subscription?.dispose()
        subscription = null
        subscription = pinProcessor.processPinResponse(mapRideAdapter.serviceTypeObserver)
            .subscribe { allVehicles ->
                // The zoom the vehicles show from depends on the ride's state.
                val vehiclesZoomInfo = vehicleZoomGenerator.generateZoomInfo()
                drawCommandEmitter.addAll(allVehicles, vehiclesZoomInfo)
                drawCommandEmitter.startFadeInOutVehicles()
            }
    }

    override fun stop() {
        subscription?.dispose()
        subscription = null
    }
}
