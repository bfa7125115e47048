package cab.tallano.mapmodule

import cab.tallano.mapmodule.models.commands.AddMarkerCommand
import cab.tallano.mapmodule.models.commands.MapCommand
import cab.tallano.mapmodule.models.commands.MoveAnimatedWithZoomCommand
import cab.tallano.mapmodule.models.commands.RemoveMarkerCommand
import cab.tallano.mapmodule.models.commands.ShowUserLocationIndicatorCommand
import cab.tallano.mapmodule.models.commands.VehicleMarkersCommand
import cab.tallano.mapmodule.models.markers.MapMarker
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * What the app asks of its maps. Each call becomes a MapCommand for the map view whose id it names;
 * the map views take them from the commands observable. Every instance sends on the one stream, so
 * a module that DI creates and the one getInstance() returns reach the same maps. What the map views
 * tell (ready, the camera moving and stopped) comes back on the events observable.
 */
class MapModule {

    val commandsObservable: Observable<MapCommand>
        get() = commands.hide()

    fun executeCommand(command: MapCommand) {
        commands.onNext(command)
    }

    val eventsObservable: Observable<MapMarker>
        get() = events.hide()

    fun publishEvent(event: MapMarker) {
        events.onNext(event)
    }

    fun showUserLocationIndicator(mapViewId: Int) {
        executeCommand(ShowUserLocationIndicatorCommand(mapViewId))
    }

    fun moveAnimatedWithZoom(mapViewId: Int, lat: Double, lng: Double, zoom: Float) {
        executeCommand(MoveAnimatedWithZoomCommand(mapViewId, lat, lng, zoom))
    }

    fun addMarker(tag: String, mapViewId: Int, lat: Double, lng: Double, icon: Int, anchorX: Float, anchorY: Float) {
        executeCommand(AddMarkerCommand(mapViewId, tag, lat, lng, icon, anchorX, anchorY))
    }

    fun removeMarker(mapViewId: Int, tag: String) {
        executeCommand(RemoveMarkerCommand(mapViewId, tag))
    }

    fun showVehicles(mapViewId: Int, points: List<DoubleArray>, icon: Int, minZoom: Float) {
        executeCommand(VehicleMarkersCommand(mapViewId, points, icon, minZoom))
    }

    fun removeAllVehicles(mapViewId: Int) {
        executeCommand(VehicleMarkersCommand(mapViewId, emptyList(), 0, 0f))
    }

    companion object {
        private val commands: PublishSubject<MapCommand> = PublishSubject.create()
        private val events: PublishSubject<MapMarker> = PublishSubject.create()
        private val instance = MapModule()

        @JvmStatic
        fun getInstance(): MapModule = instance
    }
}
