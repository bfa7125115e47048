/*
 * Sends vehicle drawing commands through one PublishSubject: callers push ShowAll, RemoveAll,
 * AddAll or StartFadeInOutVehicles, and subscribers read them from commands().
 */
package app.featureflags

import app.map.model.ZoomInfo
import app.ride.type.RideType
import app.ride4.Vehicle2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jalranor.VehicleAction

class DrawCommandEmitter @Inject constructor() {

    /**
     * Keeps no history, so a subscriber receives only the commands sent after it subscribes.
     */
    private val commandSubject: PublishSubject<VehicleAction> = PublishSubject.create()

    fun showAll() {
        commandSubject.onNext(VehicleAction.ShowAll)
    }

    fun clear() {
        commandSubject.onNext(VehicleAction.RemoveAll)
    }

    fun addAll(vehicles: Map<RideType, List<Vehicle2>>, vehiclesZoomInfo: ZoomInfo) {
        commandSubject.onNext(VehicleAction.AddAll(vehicles, vehiclesZoomInfo))
    }

    fun startFadeInOutVehicles() {
        commandSubject.onNext(VehicleAction.StartFadeInOutVehicles)
    }

    fun commands(): Observable<VehicleAction> {
        // hide() stops subscribers from casting back to the subject to push commands.
        return commandSubject.hide()
    }
}
