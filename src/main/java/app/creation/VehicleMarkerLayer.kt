/*
 * Adds, shows, removes and animates vehicle markers on the map identified by mapId, passing each
 * call to a single MapModule that is created lazily. addNewVehicles asks the icon factory for an
 * icon for each vehicle, using its iconTag and ride type, and adds that vehicle's marker only when
 * the factory's callback delivers the icon. The remaining methods act on all vehicle markers of
 * mapId at once.
 */
package app.creation

import android.content.Context
import app.command.MapExtensions.animateFadeInOutVehicles
import app.command.MapExtensions.removeAllVehicles
import app.command.MapExtensions.showVehicleMarkers
import app.map.MapModule
import app.map.model.ZoomInfo
import app.ride.type.RideType
import app.ride4.Vehicle2
import kotlin.time.Duration.Companion.milliseconds

internal class VehicleMarkerLayer(private val mapId: Int) {
    /**
     * lazy delays building MapModule until a method first reads controller.value, and every method
     * then shares that one instance.
     */
    private val controller = lazy {
        MapModule()
    }

    fun addNewVehicles(
        context: Context,
        vehicles: Map<RideType, List<Vehicle2>>,
        vehiclesZoomInfo: ZoomInfo,
        vehicleIconFactory: WaitingInteractor
    ) {
        // An empty map, or an empty list for a ride type, adds no markers.
        for ((rideType, vehicleList) in vehicles) {
            for (vehicle in vehicleList) {
                vehicleIconFactory.create(
                    context,
                    vehicle.iconTag,
                    rideType
                ) { icon ->
                    // Places the marker once its icon has been created
                    controller.value.addVehicleMarker(mapId, vehicle, vehiclesZoomInfo, icon)
                }
            }
        }
    }

    fun removeAllVehicles() {
        controller.value.removeAllVehicles(mapId)
    }

    fun showAllVehicles() {
        controller.value.showVehicleMarkers(mapId)
    }

    fun startFadeInOutVehicles() {
        // Passes two duration ranges, 1–3 seconds and 0.5–1.5 seconds, which
        // animateFadeInOutVehicles uses for the fade animation.
        controller.value.animateFadeInOutVehicles(
            mapId,
            1_000.milliseconds..3_000.milliseconds,
            500.milliseconds..1_500.milliseconds
        )
    }
}
